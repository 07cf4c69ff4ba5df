/*
 * Turns a search result into events on a shared LiveData and copies its meta flag to the tracker;
 * process applies the flag, then, only for full requests, emits the keyword event before the react
 * event.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

import com.minolio.feature.search.module.abcmm.data.entity.SearchResultModuleDiData

class SearchStoreProcessAction(
    private val workerAction: MutableLiveData<ModuleEvent> ,
    private val logProvider: ModuleReactTracker
) {

    fun applyMetaYn(data: SearchResultModuleDiData?) {
        val metaYn = data?.metaYn ?: return
        // Only a value that isTrueY accepts is copied; otherwise the tracker keeps its previous
        // metaYn.
        if( StringUtils4.isTrueY(metaYn) ) {
            logProvider.metaYn = data.metaYn
        }
    }

    suspend fun procReact(data: SearchResultModuleDiData ) {
        val react = data.react ?: return
        // LiveData setValue must run on the main thread, hence the wrapper.
        withContextMain {
            workerAction.value = ModuleEvent.ModuleDataEvent(react)
        }
    }

    suspend fun procReplaceKeyword(data: SearchResultModuleDiData) {
        val replaceKeyword = data.replaceKeyword ?: return
        if(replaceKeyword.isNotEmpty()) {
            withContextMain {
                workerAction.value = ModuleEvent.QueryEvent(replaceKeyword)
            }
        }
    }

    fun procRedirect( data: SearchResultModuleDiData? ):Boolean {
        data?.directUrl?.takeIf { it.isNotEmpty() }?.let {
            // postValue works from any thread; returning true tells the caller a redirect was
            // queued.
            workerAction.postValue( ModuleEvent.UrlEvent(it) )
            return true
        }
        return false
    }

    suspend fun process( data: SearchResultModuleDiData?, isRequestAll:Boolean ) {
        if(data == null) return

        applyMetaYn(data)
        if(!isRequestAll) return

        procReplaceKeyword(data)
        procReact(data)
    }

}
