/*
 * Declares a sealed main dispatcher that also implements Delay, so each subclass must give its
 * immediate variant and delayed resumption.
 */
package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Delay

sealed class ImmediateDispatcher : MainDispatcherBase(), Delay {

    /**
     * Returns the immediate variant of this dispatcher.
     */
    public abstract val immediate: ImmediateDispatcher

    abstract override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>)
}
