package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

/**
 * 구독시 마다 collector 를 [SubscribedFlowCollector] 로 감싸 [action] 과 함께 [sharedFlow] 에 전달하는 SharedFlow
 */
internal class ActionSharedFlow<T>(
    val sharedFlow: SharedFlow<T>,
    val action: suspend FlowCollector<T>.() -> Unit
): SharedFlow<T> {

    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        // Every collect wraps the incoming collector in a new SubscribedFlowCollector, so each
        // subscriber carries its own collector and action.
        sharedFlow.collect(SubscribedFlowCollector(collector, action))
    }

    /**
     * Replay comes straight from the wrapped flow.
     */
    override val replayCache: List<T> get() = sharedFlow.replayCache

}
