package unnamed

import com.minolio.base.data.entity.progressbar.ProgressBarDiData
import kotlinx.coroutines.flow.Flow as DataFlow

interface ProgressBarRequester : CancellableTask {
    override fun removeTask()

    /**
     * A null return means no flow was produced for this delivery type.
     */
    suspend fun reqProgressBar(shppType: ShppType): DataFlow<Resource2<ProgressBarDiData>>?
}
