package unnamed

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * job 완료 시 job의 상태에 따라 [continuation]을 예외 또는 결과 값으로 재개합니다.
 */
class ResumeOnCompletion<T>(
    private val continuation: CancellableContinuationImpl<T>
) : JobNodeBase() {
    override fun invoke(cause: Throwable?) {
        // The result comes from job.state, not cause. A failed state resumes with its cause, and
        // any other state is unboxed and cast to T.
        val state = job.state
        @Suppress("UNCHECKED_CAST")
        if (state is FailedState) continuation.resumeWithException(state.cause) else continuation.resume(unboxState(state) as T)
    }
}
