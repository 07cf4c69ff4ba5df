/*
 * Holds a value with a flag that getContentIfNotHandled sets on its first read; hasBeenHandled
 * reports the flag, and peekContent ignores it.
 */
package unnamed

/**
 * A value posted through LiveData that must be acted on once (a login result, a dialog to show):
 * [getContentIfNotHandled] gives it the first time only, so a re-delivered value after a
 * configuration change is not handled twice. [EventObserver] reads it this way.
 */
class ResultWrapper<out T>(private val content: T) {

    private var handled = false

    fun hasBeenHandled(): Boolean = handled

    /** The content the first time, null afterwards. */
    fun getContentIfNotHandled(): T? {
        if (handled) return null
        // For example, over two calls the first returns the content and sets the flag, and the
        // second returns null.
        handled = true
        return content
    }

    /** The content, handled or not. */
    fun peekContent(): T = content
}
