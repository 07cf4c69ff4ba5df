/*
 * Adapts a plain lambda into a CancelHandler, calling it with the cancellation cause, which may be
 * null.
 */
package unnamed

internal class InvokeOnCancel(
    private val handler: (Throwable?) -> Unit
) : CancelHandler() {
    override fun invoke(cause: Throwable?) = handler.invoke(cause)
    override fun toString(): String = "InvokeOnCancel[${handler.classSimpleName}@$hexAddress]"
}
