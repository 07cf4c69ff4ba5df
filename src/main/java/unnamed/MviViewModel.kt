/*
 * View model contract pairing intent sending with a handler coroutine from startChannelFlow, and
 * events published as a shared flow.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharedFlow

interface MviViewModel<INTENT, EVENT> {
    fun startChannelFlow(
        scope: CoroutineScope,
        intent: suspend (INTENT) -> Unit
    ): Job?

    val eventChannelFlow: SharedFlow<EVENT>

    fun sendIntent(intent: INTENT)

    suspend fun sendEvent(event: EVENT)

    fun cancelChannel()
}
