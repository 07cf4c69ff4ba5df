/*
 * Loads paged search results for one query on the given coroutine scope and hands them to result
 * callbacks. Each public load takes the mutex, sets the paging state, then calls requestApi.
 * requestApi builds the request parameters, turns the current URL into a path plus query
 * parameters and collects the repository flow. On each success it updates the URL state and the
 * page number before the caller's handler passes the data to SRGeneralProcess. page, hasNext and
 * urlState are shared by all loads; loadMore continues from whatever the previous successful load
 * left behind.
 */
package unnamed

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.minolio.feature.search.abcmm.presentation.constants.SearchInfo
import com.minolio.feature.search.module.abcmm.data.entity.SearchResultModuleDiData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SRGeneralApiWorker(
    private val repository: SearchResultApi,
    private val scope: CoroutineScope,
    private val searchInfo: SearchInfo,
    isTypo: Boolean,
    private val filterManager: FilterManager2,
    workerAction: MutableLiveData<ModuleAction>,
    private val logProvider: ModuleReactTracker,
    private val bridgeCallback: BridgeCallback
) {
    companion object {
        /**
         * Page size, sent as the "count" parameter of every request.
         */
        private const val COUNT = "40"
    }

    /**
     * Page number for the next request; set back to 1 by resetPaging and moved forward after each
     * successful response.
     */
    private var page = 1
    /**
     * Taken from the latest processed response and passed to onSuccess; it is false whenever the
     * response carries no data.
     */
    private var hasNext = true
    /**
     * Each load holds this lock until its whole flow has been collected, so a second load cannot
     * change page or urlState while the first is still running.
     */
    private val mutex = Mutex()
    private val resultProcessor = SRGeneralProcess(
        filterManager,
        searchInfo,
        workerAction,
        bridgeCallback,
        logProvider
    )
    private val urlState = NetObject(searchInfo, bridgeCallback.displayMall).also {
        it.isTypo = isTypo
    }

    /**
     * With a full reset the base endpoint is used again; otherwise the last filteringUrl is
     * reused, which leaves apiUrl null if no response has supplied one yet.
     */
    private fun resetPaging(isRequestAll: Boolean) {
        page = 1
        if (isRequestAll) {
            urlState.reset()
        } else {
            urlState.apiUrl = urlState.filteringUrl
        }
    }

    private fun updatePageFromResult(data: SearchResultModuleDiData?) {
        data?.moreUrl?.let { url ->
            page = Uri.parse(url).getQueryParameter("page")?.toIntOrNull() ?: (page + 1)
            return
        }
        // Reached only when there is no data or no moreUrl.
        page += 1
    }

    private suspend fun requestApi(onResult: suspend (Resource2<SearchResultModuleDiData>) -> Unit) {
        val params = withContextMain { filterManager.makeParams() }
        // These fixed parameters are added after the filter parameters from makeParams.
        params.put("page", "$page")
        params.put("siteNo", bridgeCallback.displayMall.siteNo)
        params.put("query", searchInfo.query)
        if (urlState.isTypo) params.put("typoErrorYn", "Y")

        if (MallTabHelper.isAdvertMallTab(bridgeCallback.displayMall)) {
            params.put("adMallYn", "Y")
        }
        params.put("itemImgSize", ImageUrls.getItemImageWidth())
        params.put("count", COUNT)
        if (UnitDisplayConfig.isDisableUnit) {
            params.put("disableUnit", "Y")
        }
        // If building or parsing the URL throws, apiUrl keeps its previous value and only the
        // parameters set above are sent.
        try {
            // Copy the query parameters of the dynamic URL into params and keep only its path as the API URL
            val uri =
                Uri.parse(urlState.apiUrl?.toDynamicUrl(searchInfo, bridgeCallback.displayMall))
            uri?.let {
                it.queryParameterNames?.forEach { paramName ->
                    val paramValue = it.getQueryParameter(paramName)
                    if (!paramName.isNullOrEmpty() && !paramValue.isNullOrEmpty()) {
                        params.put(paramName, paramValue)
                    }
                }
            }
            // Only the path is kept because the query parameters were already moved into params.
            urlState.apiUrl = uri.path
        } catch (e: Exception) {
        }
        repository.loadApi(urlState.apiUrl,
            bridgeCallback.displayMall,
            params)
            .collect { res ->
                if (res.status == LoadState3.SUCCESS) {
                    // State is updated before onResult runs, so the next loadMore uses this
                    // response's moreUrl and page.
                    urlState.update(res.data)
                    updatePageFromResult(res.data)
                }
                onResult.invoke(res)
            }
    }

    fun loadInit(
        onSuccess: (result: ArrayList<ScHolderInfo>, hasNext: Boolean) -> Unit,
        onLoading: (isLoading: Boolean) -> Unit,
        onError: () -> Unit
    ) {
        // invokeOnCompletion runs the completion log once this job ends, whether it finishes,
        // fails or is cancelled.
        scope.launch(Dispatchers.Default) {
            mutex.withLock {
            resetPaging(isRequestAll = true)
            requestApi { res ->
                when (res.status) {
                    LoadState3.SUCCESS -> {
                        val result = resultProcessor.procInit(res.data, true)
                        hasNext = res.data?.hasNext ?: false
                        // Null: a redirect was handled and there is nothing to show.
                        if (result != null) onSuccess(result, hasNext)
                        onLoading(false)
                    }

                    LoadState3.LOADING -> {
                        // A LOADING emission only shows the indicator when its isLoading flag is
                        // true.
                        if (res.isLoading == true) onLoading(true)
                    }

                    LoadState3.ERROR -> {
                        onError()
                        onLoading(false)
                    }
                    else -> {}
                }
            }
            }
        }.invokeOnCompletion {
            logProvider.sendCompleteLog()
        }
    }

    /**
     * Continues from the current page and apiUrl without resetting anything; LOADING and ERROR
     * emissions are ignored here.
     */
    fun loadMore(onSuccess: (result: ArrayList<ScHolderInfo>, hasNext: Boolean) -> Unit) {
        scope.launch(Dispatchers.Default) {
            mutex.withLock {
            requestApi { res ->
                if (res.status == LoadState3.SUCCESS) {
                    val result = resultProcessor.procMore(res.data)
                    hasNext = res.data?.hasNext ?: false
                    onSuccess(result, hasNext)
                }
            }
            }
        }
    }

    fun loadOnChangedFilter(
        isReset: Boolean,
        onSuccess: (result: ArrayList<ScHolderInfo>, hasNext: Boolean) -> Unit,
        onLoading: (isLoading: Boolean) -> Unit
    ) {
        scope.launch(Dispatchers.Default) {
            mutex.withLock {
            resetPaging(isReset)
            requestApi { res ->
                when (res.status) {

                    // Errors take the same path as success, so procInit may receive null data, and
                    // hasNext then becomes false.
                    LoadState3.SUCCESS, LoadState3.ERROR -> {
                        val result = resultProcessor.procInit(res.data, isReset)
                        hasNext = res.data?.hasNext ?: false
                        if (result != null) onSuccess(result, hasNext)
                        onLoading(false)
                    }

                    LoadState3.LOADING -> {
                        if (res.isLoading == true) onLoading(true)
                    }

                    else -> {}
                }
            }
            }
        }
    }


    /**
     * Holds the URL state that carries over between requests; moreUrl and filteringUrl from
     * responses replace the starting endpoint.
     */
    data class NetObject(val searchInfo: SearchInfo, val displayMall: DisplayMall) {
        var apiUrl: String? = null
        var filteringUrl: String? = null
        var isTypo: Boolean = false

        init {
            reset()
        }

        fun reset() {
            apiUrl = "api/searchAll/v2"
        }

        fun update(data: SearchResultModuleDiData?) {
            data?.moreUrl?.let {
                // Empty values are ignored, so the previous URL is kept.
                if (it.isNotEmpty()) apiUrl = it
            }
            data?.filteringUrl?.let {
                if (it.isNotEmpty()) filteringUrl = it
            }
        }
    }
}
