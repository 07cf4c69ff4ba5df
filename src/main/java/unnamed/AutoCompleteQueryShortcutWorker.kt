/*
 * Fetches autocomplete shortcut suggestions for a query in the background and passes the processed
 * holder list to a caller callback. Both public entry points launch a coroutine in the given scope
 * on Dispatchers.Default. Each builds request params, collects the repository flow through a small
 * FlowCollector adapter, and sends only SUCCESS results through
 * SearchSuggestionProcessor.procShortcut. onQueryChanged waits 150 ms before its request. Each
 * call starts its own coroutine, and onSuccess runs on the Default dispatcher.
 */
package unnamed

import com.minolio.feature.search.abcmm.presentation.constants.SearchInfo
import com.minolio.feature.search.home.autocomplete.data.entity.AutoSearchEngineDiData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class AutoCompleteQueryShortcutWorker(
    searchInfo: SearchInfo,
    private val scope: CoroutineScope,
    private val repository: AutoSearchDataSource,
    private val bridgeCallback: BridgeCallback
) {
    private val shortcutProcessor = SearchSuggestionProcessor(searchInfo, bridgeCallback)

    /**
     * Suspends until the repository flow completes, passing each emitted Resource2 to onResult in
     * emission order.
     */
    private suspend fun fetchShortcuts(query: String, onResult: suspend (Resource2<AutoSearchEngineDiData?>) -> Unit) {
        val shortcutParams = RequestParams.create().apply {
            put("query", query)
            put("mediaCd", "20")
            // The site number comes from the callback's current display mall, the same mall that
            // is passed to loadShortcut.
            put("site", bridgeCallback.displayMall.siteNo)
        }
        repository.loadShortcut(bridgeCallback.displayMall, shortcutParams).collect(
            ResultFlowCollector(onResult)
        )
    }

    fun loadInit(query: String, onSuccess: (ArrayList<ScHolderInfo>) -> Unit) {
        scope.launch(Dispatchers.Default) {
            fetchShortcuts(query) { response ->
                if (response.status == LoadState3.SUCCESS) {
                    // A null data or collection reaches procShortcut as null, while non-SUCCESS
                    // statuses are dropped, so onSuccess is not called for them.
                    onSuccess(shortcutProcessor.procShortcut(query, response.data?.collection))
                }
            }
        }
    }

    fun onQueryChanged(query: String, onSuccess: (ArrayList<ScHolderInfo>) -> Unit) {
        scope.launch(Dispatchers.Default) {
            // short pause before requesting while the query is still being typed
            delay(150L)
            fetchShortcuts(query) { response ->
                if (response.status == LoadState3.SUCCESS) {
                    onSuccess(shortcutProcessor.procShortcut(query, response.data?.collection))
                }
            }
        }
    }

    /**
     * Adapts a suspend lambda to FlowCollector so collect can take it.
     */
    private class ResultFlowCollector(private val onResult: suspend (Resource2<AutoSearchEngineDiData?>) -> Unit) :
        FlowCollector<Resource2<AutoSearchEngineDiData?>> {
        override suspend fun emit(value: Resource2<AutoSearchEngineDiData?>) {
            onResult.invoke(value)
        }
    }
}
