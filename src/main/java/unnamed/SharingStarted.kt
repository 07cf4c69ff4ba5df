/*
 * Defines how a shared flow decides when to start and stop by mapping the subscriber count to a
 * flow of SharingCommand values; the companion provides WhileSubscribed, eagerly and lazily
 * strategies.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface SharingStarted {
    public fun command(subscriptionCount: StateFlow<Int>): Flow<SharingCommand>

    public companion object {
        @Suppress("FunctionName")
        public fun WhileSubscribed(
            stopTimeoutMillis: Long = 0,
            replayExpirationMillis: Long = Long.MAX_VALUE,
        ): SharingStarted =
            WhileSubscribedSharingStarted(stopTimeoutMillis, replayExpirationMillis)

        public val eagerly: SharingStarted = EagerSharingStarted()
        public val lazily: SharingStarted = LazilySharingStarted()
    }
}
