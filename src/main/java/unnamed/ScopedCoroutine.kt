/*
 * Declares a CoroutineScope that exposes its Job and a releaseCoroutine hook.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

interface ScopedCoroutine: CoroutineScope {
    val job: Job

    override val coroutineContext: CoroutineContext

    fun releaseCoroutine()
}
