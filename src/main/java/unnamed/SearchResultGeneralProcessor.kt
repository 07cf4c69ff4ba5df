/*
 * Turns a search-module response into actions on the shared workerAction LiveData and passes its
 * meta flag to the tracker. process ignores null data and always checks the flag. On full requests
 * it also emits the replacement keyword, then the react payload. procRedirect runs separately and
 * posts a URL action.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.minolio.feature.search.module.abcmm.data.entity.SearchResultModuleDiData

class SearchResultGeneralProcessor(
    private val workerAction: MutableLiveData<ModuleAction>,
    private val logProvider: ModuleReactTracker
) {
    suspend fun process(data: SearchResultModuleDiData?, isRequestAll: Boolean) {
        data?.let {
            updateMetaYn(data)
            if (isRequestAll) {
                procReplaceKeyword(data)
                procReact(data)
            }
        }
    }

    /**
     * Returns false for null data or a missing or empty directUrl.
     */
    fun procRedirect(data: SearchResultModuleDiData?): Boolean {
        if (data?.directUrl.isNullOrEmpty().not()) {
            workerAction.postValue(ModuleAction.UrlAction(data!!.directUrl!!))
            return true
        }
        return false
    }

    /**
     * A flag that is not Y leaves any earlier tracker value unchanged.
     */
    private fun updateMetaYn(data: SearchResultModuleDiData?) {
        if (data?.metaYn?.isTrueY() == true)
            logProvider.metaYn = data.metaYn
    }

    private suspend fun procReact(data: SearchResultModuleDiData) {
        data.react?.let {
            withContextMain {
                workerAction.value = ModuleAction.ModuleDataAction(it)
            }
        }
    }

    private suspend fun procReplaceKeyword(data: SearchResultModuleDiData) {
        // An empty keyword emits no QueryAction.
        data.replaceKeyword?.takeIf { it.isNotEmpty() }?.let {
            withContextMain {
                workerAction.value = ModuleAction.QueryAction(it)
            }
        }
    }
}
