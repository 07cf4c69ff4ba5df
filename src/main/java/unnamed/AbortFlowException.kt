package unnamed

import java.util.concurrent.CancellationException

/**
 * Thrown to abort a flow from its producer when no more elements are needed.
 */
public class AbortFlowException(public val owner: FlowCollector<*>) :
    CancellationException("Flow was aborted, no more elements needed") {

    /**
     * Skipping stack capture keeps the throw cheap, since it marks an early stop rather than an
     * error.
     */
    override fun fillInStackTrace(): Throwable {
        // The stack trace is never captured
        stackTrace = emptyArray()
        return this
    }
}
