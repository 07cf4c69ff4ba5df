/*
 * Fetches special-shop autocomplete data for a query on Dispatchers.Default inside the given scope
 * and hands successful results to a caller callback. Both entry points go through querySpcShop,
 * which builds the request params and collects the repository's flow through ResultCollector. A
 * handler made for each call then runs keywordProcessor on SUCCESS results. onQueryChanged differs
 * from loadInit only by waiting 150 ms before querying.
 */
package unnamed

import com.minolio.feature.search.abcmm.presentation.constants.SearchInfo
import com.minolio.feature.search.home.autocomplete.data.entity.AutoSearchEngineDiData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AutoCompleteQueryWorker(
                              private val searchInfo: SearchInfo,
                              private val scope: CoroutineScope,
                              private val repository: AutoSearchDataSource,
                              private val bridgeCallback: BridgeCallback) {
    val keywordProcessor = SearchSuggestionProcessor(searchInfo, bridgeCallback)

    private suspend fun querySpcShop(
        query: String,
        onResult: suspend (resource: Resource2<AutoSearchEngineDiData>) -> Unit
    ) {
        val param = RequestParams.create()
        param.put("query", query)
        param.put("site", bridgeCallback.displayMall.siteNo)
        // spcShopId is read with a safe call, so it is null when searchInfo has no spcShopInfo.
        param.put("spcshopId", searchInfo.spcShopInfo?.spcShopId)
        repository.loadSpcShop(bridgeCallback.displayMall, param)
            .collect(ResultCollector(onResult = onResult))
    }

    fun loadInit(query: String, onSuccess: (ArrayList<ScHolderInfo>) -> Unit) {
       // The handler, and so onSuccess, runs inside this coroutine on a Default dispatcher thread.
       scope.launch(Dispatchers.Default) {
           querySpcShop(query, LoadInitResultHandler(onSuccess, this@AutoCompleteQueryWorker, query))
       }
    }

    fun onQueryChanged(query: String, onSuccess: (ArrayList<ScHolderInfo>) -> Unit) {
        scope.launch(Dispatchers.Default) {
            delay(150)
            querySpcShop(query, QueryChangedResultHandler(onSuccess, this@AutoCompleteQueryWorker, query))
        }
    }
}
