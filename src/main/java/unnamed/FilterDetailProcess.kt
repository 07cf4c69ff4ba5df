/*
 * Turns filter detail data into a tab model and a list of section infos. procInit first runs an
 * init action that reports to the given LiveData, then builds both results with one section
 * builder. Null data is passed through to every step.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

import com.minolio.feature.filter.detail.data.entity.FilterDetailDiData

class FilterDetailProcess constructor(workerAction: MutableLiveData<ModuleState>) {
    private val initProcess : FilterDetailProcessAction = FilterDetailProcessAction(workerAction)
    private val tabItemProcess : FilterDetailSectionBuilder = FilterDetailSectionBuilder()

    suspend fun procInit(data : FilterDetailDiData?): Pair<FilterDetailTabUiData?, ArrayList<ScSectionInfo>?> {
        initProcess.process(data)
        return Pair(
            tabItemProcess.procTab(data),
            tabItemProcess.procItem(data?.dataList)
        )
    }

    /**
     * Hands the log provider to the same section builder that procInit uses.
     */
    fun setProperty(logProvider: ReactBuilderFactory) {
        tabItemProcess.setLogProvider(logProvider)
    }
}
