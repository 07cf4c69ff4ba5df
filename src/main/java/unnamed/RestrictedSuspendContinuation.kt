/*
 * A continuation base tied to the empty context: construction throws IllegalArgumentException when
 * a non-null completion carries any other context.
 */
package unnamed

abstract class RestrictedSuspendContinuation(completion: SuspendContinuation<Any?>?) : BaseContinuation(completion) {
    init {
        if (completion != null && completion.getContext() !== EmptyContext) {
            throw IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext")
        }
    }

    override fun getContext(): ExecutionContext {
        return EmptyContext
    }
}
