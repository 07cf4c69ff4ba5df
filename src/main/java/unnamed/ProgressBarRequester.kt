/*
 * Declares a cancellable task that, given a shipping type, may return a flow of wrapped progress
 * bar data, or null.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import com.minolio.base.data.entity.progressbar.ProgressBarDiData

interface ProgressBarRequester : CancellableTask {
    override fun removeTask()

    suspend fun reqProgressBar(shppType: ShppType): Flow<Resource2<ProgressBarDiData>>?
}
