/*
 * A cancellation exception that skips stack capture, so its trace stays empty.
 */
package unnamed

import java.util.concurrent.CancellationException

class ChildCancelledException : CancellationException("Child of the scoped flow was cancelled") {
    override fun fillInStackTrace(): Throwable {
        stackTrace = emptyArray()
        return this
    }
}
