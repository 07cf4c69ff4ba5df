/*
 * Computes a value on its first read, with no locking, and caches it in _value, where
 * UninitializedValue marks the unset state.
 */
package unnamed

import java.io.Serializable

internal class UnsafeLazyImpl<out T>(initializer: () -> T) : LazyHolder<T>, Serializable {
    private var initializer: (() -> T)? = initializer
    private var _value: Any? = UninitializedValue

    override val value: T
        get() {
            if (_value === UninitializedValue) {
                _value = initializer!!()
                // Drops the initializer so that whatever it captured can be collected; because
                // _value no longer holds the marker, the initializer is never needed again.
                initializer = null
            }
            @Suppress("UNCHECKED_CAST")
            return _value as T
        }

    override fun isInitialized(): Boolean = _value !== UninitializedValue

    override fun toString(): String = if (isInitialized()) value.toString() else "Lazy value not initialized yet."

    /**
     * On serialization this writes an ImmediateLazy holding the value, which forces initialization
     * first.
     */
    private fun writeReplace(): Any = ImmediateLazy(value)
}
