/*
 * Copies a meta flag accepted by StringUtils4.isTrueY into the log provider, and sends any react
 * value on as a log-data worker action.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.minolio.feature.search.home.keyin.module.data.entity.SearchKeyInDiData

class SearchKeyInMetaProcessor(
    val workerAction: MutableLiveData<WorkerAction>,
    private val logProvider: LogProvider
){

    fun procMeta(data: SearchKeyInDiData?) {
        // Null data or a null flag leaves the log provider unchanged.
        val isTargetDomain = (data?.metaYn != null && StringUtils4.isTrueY(data.metaYn))
        if (isTargetDomain) {
            logProvider.metaYn = data!!.metaYn
        }
    }

    fun procReact(data: SearchKeyInDiData?) {
        data?.react?.let {
            workerAction.setOrPostValue(WorkerAction.SetLogData(it))
        }
    }
}
