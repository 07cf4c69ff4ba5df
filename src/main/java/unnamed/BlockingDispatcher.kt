/*
 * Sends every block to DefaultScheduler with BlockingContext; dispatchYield differs from dispatch
 * only by passing true as the last flag.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

internal object BlockingDispatcher : ExperimentalCoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        DefaultScheduler.dispatchWithContext(block, BlockingContext, false)
    }

    override fun dispatchYield(context: CoroutineContext, block: Runnable) {
        DefaultScheduler.dispatchWithContext(block, BlockingContext, true)
    }
}
