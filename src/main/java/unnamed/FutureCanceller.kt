package unnamed

import java.util.concurrent.Future

/** JobNode that cancels given future on cancellation.  */
class FutureCanceller(private val future: Future<*>) : JobNode() {
    override fun invoke(cause: Throwable?) {
        // Cancels only when there is a cause, and without interrupting a running task.
        if (cause != null) future.cancel(false)
    }
}
