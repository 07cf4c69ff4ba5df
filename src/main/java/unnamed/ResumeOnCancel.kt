/*
 * Job completion handler that resumes the continuation successfully whatever the cause, including
 * cancellation.
 */
package unnamed

import kotlin.coroutines.Continuation

class ResumeOnCancel(private val cont: Continuation<Unit>) : JobNode() {

    override fun invoke(cause: Throwable?) {
        cont.resumeWith(Result.success(Unit))
    }
}
