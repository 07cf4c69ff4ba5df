/*
 * Pushes a filter-detail result's react module into workerAction as ModuleState.Loaded; a null
 * result or null react leaves the LiveData untouched.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.minolio.feature.abcmm.data.entity.module.abcmm.ClientModuleReactDiData
import com.minolio.feature.filter.detail.data.entity.FilterDetailDiData

internal class FilterDetailProcessAction(val workerAction: MutableLiveData<ModuleState>) {

    private suspend fun procReact(data: FilterDetailDiData) {
        data.react?.let { react: ClientModuleReactDiData ->
            withContextMain {
                // LiveData.value may only be assigned on the main thread, hence withContextMain.
                workerAction.value = ModuleState.Loaded(react)
            }
        }
    }

    suspend fun process(data: FilterDetailDiData?) {
        data?.let {
            procReact(it)
        }
    }
}
