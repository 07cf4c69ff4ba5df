/*
 * Describes a Flow exposing a replay cache, whose collect never returns normally.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

interface ReplayableProgressBarFlow<T> : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>): Nothing
    val replayCache: List<T>
}
