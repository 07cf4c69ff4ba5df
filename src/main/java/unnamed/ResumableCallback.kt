package unnamed

import kotlin.coroutines.CoroutineContext

/**
 *
 * @see [kotlin.coroutines.Continuation]
 * 과 거의 같은 코드이다.
 * 차이점은
 * Coroutine / Suspend 관련 함수가 정의되어 있지 않다는 점이다.
 *
 * 'resumeWith' 함수만을 가진다.
 */
interface ResumableCallback<in T> {
    /**
     * The context of the coroutine that corresponds to this continuation.
     */
    public val context: CoroutineContext

    /**
     * Resumes the execution of the corresponding coroutine passing a successful or failed [result] as the
     * return value of the last suspension point.
     */
    public fun resumeWith(result: Result<T>)
}
