/*
 * Holds a value known up front, so it always reports being initialized.
 */
package unnamed

import java.io.Serializable

class ImmediateLazy<T>(value: T) : LazyHolder<T>, Serializable {
    override val value: T = value
    override fun isInitialized() = true
    override fun toString() = value.toString()
}
