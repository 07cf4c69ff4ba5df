/*
 * Acts as a keyboard-height listener that passes each change on to every listener in its set. An
 * exception thrown during dispatch stops the remaining listeners for that event. It is rethrown
 * only when BuildConfig.SEVER_MODE is nonzero and is otherwise swallowed.
 */
package unnamed

import androidx.collection.ArraySet

class CallbackDispatcher : KeyboardVisibilityCallback {

    val callbacks = ArraySet<KeyboardVisibilityCallback>()

    override fun onKeyboardHeightChanged(isShown: Boolean, height: Int, orientation: Int) {
        try {
            callbacks.forEach { it.onKeyboardHeightChanged(isShown, height, orientation) }
        } catch (e: Exception) {
            rethrowDispatchError(e)
        }
    }

    /**
     * Returns false for null. ArraySet ignores a listener that is already present, so adding it
     * again also returns false.
     */
    fun addCallback(callback: KeyboardVisibilityCallback?) = callback?.let { callbacks.add(it) } ?: false

    fun removeCallback(callback: KeyboardVisibilityCallback?) = callback?.let { callbacks.remove(it) } ?: false

    fun clear() = callbacks.clear()

    private fun rethrowDispatchError(e: Exception) {
        if (BuildConfig.SEVER_MODE != 0)
            throw IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported :\n$e", e)
    }
}
