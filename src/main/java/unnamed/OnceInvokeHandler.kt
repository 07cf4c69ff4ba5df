/*
 * Wraps a handler so that, across any number of threads and calls, it runs at most once. Only the
 * caller whose compare-and-set flips the flag from 0 to 1 runs it.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

class OnceInvokeHandler(
    val handler: (Throwable?) -> Unit
) : InvokeHandlerBase() {
    @Volatile
    private var _invoked = 0

    override fun invoke(cause: Throwable?) {
        if (invokedUpdater.compareAndSet(this, 0, 1)) {
            handler(cause)
        }
    }
    companion object {
        private val invokedUpdater =
            AtomicIntegerFieldUpdater.newUpdater(OnceInvokeHandler::class.java, "_invoked")
    }
}
