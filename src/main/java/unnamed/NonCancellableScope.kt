package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/*
    일부 코루틴이 작업이 실패했을 때 전체 스코프를 실패하지 않아야 하는 경우가 있습니다.
    이 때 일반 스코프 대신 사용할 수 있습니다.
 */
class NonCancellableScope<T>(
    context: CoroutineContext,
    uCont: Continuation<T>,
) : CancellableContinuation2<T>(
    context, uCont
) {
    /**
     * Returning false keeps a failed child from cancelling this scope, so the sibling coroutines
     * keep running.
     */
    override fun childCancelled(cause: Throwable) = false
}
