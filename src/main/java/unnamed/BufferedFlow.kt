/*
 * Plain holder that pairs an upstream Flow with its extra buffer capacity, buffer-overflow policy
 * and coroutine context, adding no behavior of its own.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext

class BufferedFlow<T>(
    @JvmField val upstream: Flow<T>,
    @JvmField val extraBufferCapacity: Int,
    @JvmField val onBufferOverflow: BufferOverflow,
    @JvmField val context: CoroutineContext
)
