/*
 * Fetches top-keyword suggestions for a query and turns successful results into holder lists. Both
 * entry points launch a coroutine on the Default dispatcher in the supplied scope, call
 * requestTopKeywords, and pass SUCCESS data through processor.procKeyword before invoking
 * onSuccess.
 */
package unnamed

import com.minolio.feature.search.abcmm.presentation.constants.SearchInfo
import com.minolio.feature.search.home.autocomplete.data.entity.AutoSearchEngineDiData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AutoCompleteQueryTopKeywordApiWorker(
    searchInfo: SearchInfo,
    private val scope: CoroutineScope,
    private val repository: AutoSearchDataSource,
    private val bridgeCallback: BridgeCallback
) {
    private val processor = SearchSuggestionProcessor(searchInfo, bridgeCallback)

    /**
     * Suspends until the repository flow completes, forwarding every emitted resource, including
     * non-success states, to onResult in emission order.
     */
    suspend fun requestTopKeywords(query: String, onResult: suspend (Resource2<AutoSearchEngineDiData>) -> Unit) {
        val params = RequestParams.create()
            .apply {
                put("query", query)
                // The request carries the query and the display mall's site number, and the same
                // mall is also handed to loadTopKeyword.
                put("site", bridgeCallback.displayMall.siteNo)
            }

        repository.loadTopKeyword(
            bridgeCallback.displayMall,
            params
        ).collect { resource ->
            onResult(resource)
        }
    }

    fun loadInit(query: String, onSuccess: (ArrayList<ScHolderInfo>) -> Unit) {
        scope.launch(Dispatchers.Default) {
            requestTopKeywords(query) { resource ->
                if (resource.status == LoadState3.SUCCESS) {
                    // A null data or collection is passed to procKeyword as null rather than
                    // skipped, and onSuccess runs on the Default dispatcher, not the caller's
                    // thread.
                    onSuccess(processor.procKeyword(query, resource.data?.collection))
                }
            }
        }
    }

    /**
     * Same pipeline as loadInit, except for a 150 ms pause before the request.
     */
    fun onQueryChanged(query: String, onSuccess: (ArrayList<ScHolderInfo>) -> Unit) {
        scope.launch(Dispatchers.Default) {
            // wait briefly so rapid typing does not fire a request per keystroke
            delay(150)
            requestTopKeywords(query) { resource ->
                if (resource.status == LoadState3.SUCCESS) {
                    onSuccess(processor.procKeyword(query, resource.data?.collection))
                }
            }
        }
    }
}
