/*
 * When invoked, disposes the wrapped handle whatever the cause, null included.
 */
package unnamed

class DisposeOnCancel(private val handle: Disposable3) : AbstractFunction1() {
    override fun invoke(cause: Throwable?) {
        handle.dispose()
    }

    override fun toString(): String = "DisposeOnCancel[$handle]"
}
