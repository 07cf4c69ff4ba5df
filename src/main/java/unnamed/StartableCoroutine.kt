/*
 * Deferred whose block is built at construction but runs only when started, because the base is
 * created with active = false.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.intrinsics.startCoroutineCancellable

/**
 * 지연 시작 코루틴: [onStart] 가 호출될 때 블록을 시작함
 */
@PublishedApi
internal class StartableCoroutine<T>(
    parentContext: CoroutineContext,
    block: suspend CoroutineScope.() -> T
) : CompletableDeferredImpl2<T>(parentContext, active = false) {
    /**
     * Created unintercepted with this as both receiver scope and completion, so the block's result
     * completes this deferred.
     */
    private val coroutineBlock: Continuation<Unit>
            = block.createCoroutineUnintercepted(this, this)

    override fun onStart() {
        // The block is dispatched through the context, and a job that is already cancelled resumes
        // it with cancellation.
        coroutineBlock.startCoroutineCancellable(this)
    }
}
