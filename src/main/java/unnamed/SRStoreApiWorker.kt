/*
 * Pages through a store search API and turns each response into holder lists through a
 * SearchResultWorker, reporting them to the caller's callbacks. requestApi builds query parameters
 * from the filter cache and the current URL, then collects the repository flow while holding a
 * mutex; each current success advances the stored URL and page. The load entry points other than
 * loadMore first reset paging, then launch a request on Dispatchers.Default and map LOADING,
 * SUCCESS and ERROR to callbacks. The writes to page, generation and urlState happen under
 * synchronized(this); each reset bumps generation so that responses to requests started before it
 * are ignored.
 */
package unnamed

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.minolio.feature.search.abcmm.presentation.constants.SearchInfo
import com.minolio.feature.search.module.abcmm.data.entity.SearchResultModuleDiData
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SRStoreApiWorker(
    private val repository: SearchResultModuleRepository,
    private val scope: CoroutineScope,

    private val searchInfo: SearchInfo,
    isTypo: Boolean,

    private val filterManager: FilterCacheController,
    workerAction: MutableLiveData<ModuleEvent>,

    // 로그 제공
    private val logProvider: ModuleReactTracker,

    private val bridgeCallback: BridgeCallback
) {

    /**
     * Sent as the "page" parameter; set to 1 by resetPaging and advanced by updatePage only after
     * a current successful response.
     */
    private var page: Int = 1
    /**
     * Taken from each processed response, and false when that response carries no data.
     */
    private var hasNext: Boolean = true

    // Serializes requests; generation changes on every paging reset and is guarded by this
    private val requestMutex = Mutex()
    /**
     * A request copies this at its start; a later mismatch means resetPaging ran in between, so
     * that request's URL and page updates and callbacks are skipped.
     */
    private var generation = 0

    private val worker = SearchResultWorker(filterManager, searchInfo, workerAction, bridgeCallback, logProvider)

    // API 요청 URL 상태 관리
    private val urlState = NetObject(searchInfo, bridgeCallback.displayMall)

    init {
        urlState.isTypo = isTypo
    }

    /**
     * The mutex is held until the whole flow finishes, so a second call waits and then builds its
     * parameters from the page and apiUrl left by the first.
     */
    suspend fun requestApi(
        onResult: suspend (Resource2<SearchResultModuleDiData>) -> Unit
    ) = requestMutex.withLock {
        val requestGeneration = synchronized(this) { generation }
        // Fixed keys are put after the filter parameters and replace any with the same name.
        filterManager.getParams(false).apply {
            put("page", page.toString())
            put("siteNo", bridgeCallback.displayMall.siteNo)
            put("query", searchInfo.query)
            if (urlState.isTypo) {
                put("typoErrorYn", "Y")
            }
            if (MallTabHelper.isAdvertMallTab(bridgeCallback.displayMall)) {
                put("adMallYn", "Y")
            }

            put("itemImgSize", ImageUrls.getItemImageWidth())
            put("count", "40")
            if (UnitDisplayConfig.isDisableUnit) {
                put("disableUnit", "Y")
            }

        }.let { params ->
            try {
                // Named, non-empty query values of the stored URL overwrite the built ones: if
                // that URL carries page=3, "page" is sent as 3 whatever the page field holds.
                Uri.parse(urlState.apiUrl?.toDynamicUrl(searchInfo, bridgeCallback.displayMall)).also { uri ->
                    uri.queryParameterNames?.forEach {
                        uri.getQueryParameter(it)?.also { value ->
                            if (!it.isNullOrEmpty() && value.isNullOrEmpty().not())
                                params[it] = value
                        }
                    }
                }.also {
                    // Only the path is kept, because its query values now travel in params; a
                    // reset since the start of the request leaves the URL alone.
                    synchronized(this@SRStoreApiWorker) {
                        if (requestGeneration == generation) urlState.apiUrl= it.path
                    }
                }
            } catch (e: Exception) {
            }

            // When the URL parsing above throws, the exception is swallowed and the request still
            // goes out with the unchanged apiUrl and the built params.
            repository
                .loadApi(urlState.apiUrl, bridgeCallback.displayMall, params)
                .collect {
                    // The generation check and the state update share one lock, so a reset cannot
                    // slip between them.
                    val isCurrent = synchronized(this@SRStoreApiWorker) {
                        (requestGeneration == generation).also { current ->
                            if (current && it.status == LoadState3.SUCCESS) {
                                urlState.update(it.data)
                                updatePage(it.data)
                            }
                        }
                    }
                    // Every status of a request not superseded by a reset, including LOADING and
                    // ERROR, is forwarded to the caller.
                    if (isCurrent) onResult(it)
                }
        }
    }

    /**
     * With isRequestAll the URL returns to the base path and filteringUrl is cleared; otherwise
     * paging restarts from the last recorded filteringUrl, which is null if no success has
     * supplied one.
     */
    fun resetPaging(isRequestAll: Boolean) = synchronized(this) {
        page = 1
        if (isRequestAll) urlState.reset()
        else urlState.apiUrl = urlState.filteringUrl
        generation++
        Unit
    }

    // moreUrl의 page 파라미터가 있으면 그 값으로, 없으면 다음 페이지로 갱신
    private fun updatePage(result: SearchResultModuleDiData?) {
        // For moreUrl "x?page=4" page becomes 4; with no page value or a non-numeric one, or with
        // a null moreUrl, page just goes up by one.
        result?.moreUrl.let {
            it?.let {
                Uri.parse(it).getQueryParameter("page").let {
                    page = if (it == null) page+1 else it.toIntOrNull() ?: page+1
                }
            } ?: page++
        }
    }

    fun loadInit(
        onSuccess: (result: ArrayList<ScHolderInfo>?, hasNext: Boolean) -> Unit,
        onLoading: (loading: Boolean) -> Unit,
        onError: () -> Unit
    ) {
        // Resetting before the launch puts the new generation in place before the request copies
        // it.
        resetPaging(true)
        scope.launch(Dispatchers.Default) {
            requestApi {
                when (it.status) {
                    LoadState3.SUCCESS -> {
                        worker
                            .procInit(it.data, isRequestAll = true)
                            .let { result ->
                                hasNext = it.data?.hasNext ?: false
                                onSuccess(result, hasNext)
                                onLoading(false)
                            }
                    }
                    LoadState3.LOADING -> {
                        // A LOADING status whose isLoading is false or null changes nothing.
                        if (it.isLoading == true) {
                            onLoading(true)
                        }
                    }
                    LoadState3.ERROR -> {
                        onError()
                        onLoading(false)
                    }
                }
            }
        }.invokeOnCompletion {
            logProvider.sendCompleteLog()
        }
    }

    /**
     * No reset: this continues from the page and URL left by the last current success; LOADING and
     * ERROR statuses are ignored.
     */
    fun loadMore(
        onSuccess: (result: ArrayList<ScHolderInfo>?, hasNext: Boolean) -> Unit
    ) {
        scope.launch(Dispatchers.Default) {
            requestApi {
                if (it.status == LoadState3.SUCCESS) {
                    val result = worker
                        .procMore(it.data)
                    hasNext = it.data?.hasNext ?: false

                    onSuccess(result, hasNext)
                }
            }
        }
    }

    fun loadOnRefreshObserved(
        onSuccess: (result: ArrayList<ScHolderInfo>?, hasNext: Boolean) -> Unit,
        onLoading: (loading: Boolean) -> Unit
    ) {
        resetPaging(isRequestAll = true)
        scope.launch(Dispatchers.Default) {
            requestApi {
                when (it.status) {
                    // An error is handled like a success, so procInit gets null or partial data
                    // and the list is rebuilt from it.
                    LoadState3.SUCCESS,
                    LoadState3.ERROR -> {
                        val result = worker
                            .procInit(it.data, isRequestAll = true)
                        hasNext = it.data?.hasNext ?: false

                        onSuccess(result, hasNext)
                        onLoading(false)
                    }
                    LoadState3.LOADING -> {
                        if (it.isLoading == true) {
                            onLoading(true)
                        }
                    }
                }
            }
        }
    }

    /**
     * The same flag picks the reset path and is passed to procInit.
     */
    fun loadOnUpdateObserved(
        isRequestAll: Boolean,
        onSuccess: (result: ArrayList<ScHolderInfo>?, hasNext: Boolean) -> Unit,
        onLoading: (loading: Boolean) -> Unit
    ) {
        resetPaging(isRequestAll)
        scope.launch(Dispatchers.Default) {
            requestApi {
                when (it.status) {
                    LoadState3.SUCCESS,
                    LoadState3.ERROR -> {
                        val result = worker
                            .procInit(it.data, isRequestAll)
                        hasNext = it.data?.hasNext ?: false

                        onSuccess(result, hasNext)
                        onLoading(false)
                    }
                    LoadState3.LOADING -> {
                        if (it.isLoading == true) {
                            onLoading(true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Holds the request path between calls: apiUrl is the path of the next request, and
     * filteringUrl is the restart point used by a partial reset.
     */
    private data class NetObject(
        private val searchInfo: SearchInfo,
        private val displayMall: DisplayMall
    ) {
        var apiUrl: String? = null

        var filteringUrl: String? = null

        var isTypo: Boolean = false

        init {
            reset()
        }

        fun reset() {
            // Base path used for the first page and after a full reset.
            apiUrl = "api/searchStore"
            filteringUrl = null
        }

        /**
         * A null or empty moreUrl or filteringUrl keeps the previous value.
         */
        fun update(data: SearchResultModuleDiData?) {
            if (!data?.moreUrl.isNullOrEmpty()) {
                apiUrl = data?.moreUrl
            }

            if (!data?.filteringUrl.isNullOrEmpty()) {
                filteringUrl = data?.filteringUrl
            }
        }
    }

}
