/*
 * Job node that forwards its cause, which may be null, to the wrapped callback.
 */
package unnamed

class ThrowableHandler(
    val handler: UnaryCallback<Throwable?, Unit>
) : JobNodeBase() {

    override fun invoke(cause: Throwable?) {
        handler.invoke(cause)
    }
}
