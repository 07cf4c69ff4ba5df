/*
 * Supplies a coroutine context that combines the given dispatcher with one SupervisorJob;
 * releaseCoroutine cancels the children while the job stays active for later launches.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlin.coroutines.CoroutineContext

class ScopedCoroutineHolder constructor(
    private val dispatchers: CoroutineContext = AppDispatchers.main
) : ScopedCoroutine {

    override val job: Job = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = dispatchers + job

    override fun releaseCoroutine() {
        job.cancelChildren()
    }

}
