package unnamed

import java.util.concurrent.Future

/**
 * A handler for [CancellableContinuation] that cancels the specified [future]
 * unless it is already completed.
 */
internal class CancelFutureOnCancel(
    private val future: Future<*>
) : CancelHandler() {
    /**
     * A null cause means normal completion, so the future is only cancelled on failure or
     * cancellation.
     */
    override fun invoke(cause: Throwable?) {
        if (cause != null) {
            // Passing false lets a running task finish instead of being interrupted.
            future.cancel(false)
        }
    }

    override fun toString(): String = "CancelFutureOnCancel[$future]"
}
