package unnamed

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.minolio.feature.category.module.data.entity.CategoryModuleDiData
import com.minolio.feature.category.module.presentation.constants.CategoryModuleInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * API 호출 및 데이터 처리 Worker
 */
class CategoryModuleApiWorker(
    /* API 호출을 위한 Repository */
    val repository: CategoryModuleApi2,
    /* 코루틴 호출 Scope */
    val scope: CoroutineScope,
    /* 카테고리 정보 */
    val categoryInfo: CategoryModuleInfo,
    /* 필터 셋팅 값 */
    val filterManager: FilterCacheController,
    /* URL 특정 파라미터 관리 */
    val urlParamManager: UriQueryParams,
    /* Data, 상태값, 액션 LiveData 전달 */
    workerAction: MutableLiveData<ModuleResult>,
    /* 로그 관리 */
    val logProvider: ReactLogManager,
    /* 디스플레이 몰 정보 */
    val bridgeCallback: BridgeCallback
) {

    /* 네트워크 유틸 */
    internal data class ApiUrlState(var apiUrl: String? = "api/category/categoryAll") {
        var filteringUrl: String? = null

        fun reset() {
            apiUrl = "api/category/categoryAll"
            filteringUrl = null
        }

        fun update(data: CategoryModuleDiData?) {
            // Only non-empty values replace the stored URLs, so a response without moreUrl keeps
            // the previous apiUrl and the next page is requested from it.
            if (!data?.moreUrl.isNullOrEmpty()) {
                apiUrl = data?.moreUrl
            }
            if (!data?.filteringUrl.isNullOrEmpty()) {
                filteringUrl = data?.filteringUrl
            }
        }

        /**
         * Only apiUrl is printed; filteringUrl is left out.
         */
        override fun toString(): String = "NetObject(apiUrl=$apiUrl)"
    }

    // 페이지 번호
    private var page = 1

    // 다음 페이지 유무
    private var hasNext = true

    // Requests run one at a time, so each reads the page and URL the previous one left
    private val mutex = Mutex()

    private val dataProcessor = CategoryModuleProcess(categoryInfo, filterManager, urlParamManager, workerAction, bridgeCallback, logProvider)

    // 카테고리 API Url 관리
    internal val urlState = ApiUrlState()


    private suspend fun requestApi(onResult: suspend (Resource2<CategoryModuleDiData>) -> Unit) = mutex.withLock {
        // 필터 셋팅 값 가져옴
        val params = filterManager.getParams(false)
        // URL 파라메터 추가
        urlParamManager.appendParams(params)
        params.put("page", page.toString())
        params.put("siteNo", bridgeCallback.displayMall.origin)
        params.put("dispCtgId", categoryInfo.dispCtgId)
        params.put("itemImgSize", ImageUrls.getItemImageWidth())
        /*
        * apiUrl 을 기준으로 params 파라메터와 조합한다*/
        try {
            // Query parameters already in apiUrl overwrite the same keys set above, so values from
            // a server-supplied moreUrl or filteringUrl win over the local page, siteNo and filter
            // values. A parse failure leaves params as built and the request still goes out.
            val uri = Uri.parse(urlState.apiUrl)
            uri?.queryParameterNames?.forEach { paramName ->
                uri.getQueryParameter(paramName).let { paramValue ->
                    if (!paramName.isNullOrEmpty() && !paramValue.isNullOrEmpty()) {
                        params.put(paramName, paramValue)
                    }
                }
            }
        } catch (e: Exception) {
            // ignore
        }
        repository.loadApi(
            urlState.apiUrl,
            bridgeCallback.displayMall,
            params
        )
            ?.collect(PageCollector(this, onResult))
    }

    private fun prepareRequest(isRequestAll: Boolean) {
        // 카테고리 Api Param Page 처리
        page = 1
        // API Url 이 리프레시 플래그를 받아 값이 필요한 경우에는 기존 값을 리셋하고 아닌 경우에는 기존 값을 필터링 url 로 변경처리
        if (isRequestAll) {
            urlState.reset()
        } else {
            // When filteringUrl was never set by a response, apiUrl becomes null here and
            // requestApi passes null to Uri.parse and loadApi.
            urlState.apiUrl = urlState.filteringUrl
        }
    }

    /**
     * The page number in moreUrl takes priority; for example moreUrl "...?page=3" sets page to 3,
     * while a missing or non-numeric page just increments the counter.
     */
    internal fun updatePage(result: CategoryModuleDiData?) {
        /*
        * moreUrl 이 null 이 아니면 moreUrl 에서 page 를 가져와 설정
        * */
        result?.moreUrl?.let { moreUrl ->
            val page = Uri.parse(moreUrl).getQueryParameter("page")?.toIntOrNull()
            if (page != null) {
                this.page = page
                return
            }
        }
        this.page++
    }

    /** 카테고리 init 데이터 */
    fun loadInit(
        onSuccess: (ArrayList<ScHolderInfo>, Boolean) -> Unit,
        onLoading: (Boolean) -> Unit,
        onError: () -> Unit
    ) {
        /*
        * 전체 요청
        * */
        prepareRequest(true)

        scope.launch(Dispatchers.Default) {
            requestApi { resource ->
                when (resource.status) {
                    LoadState3.SUCCESS -> {
                        /** 성공 시 응답 데이터를 ArrayList<ScHolderInfo> 로 변환하여 처리 */
                        val diDataList = dataProcessor.procInit(resource.data, true)
                        // 다음 페이지 여부 처리
                        hasNext = resource.data?.hasNext ?: false

                        onSuccess(diDataList, hasNext)
                        onLoading(false)
                    }
                    LoadState3.LOADING -> {
                        if (resource.isLoading == true) {
                            onLoading(true)
                        }
                    }
                    LoadState3.ERROR -> {
                        onError()
                        onLoading(false)
                    }
                    else -> {}
                }
            }
        }.invokeOnCompletion {
            // Runs when the coroutine finishes, whether it completed, failed or was cancelled.
            logProvider.sendCompleteLog()
        }
    }


    /** 카테고리 more 데이터 */
    fun loadMore(
        onSuccess: (ArrayList<ScHolderInfo>, Boolean) -> Unit
    ) {
        // Unlike loadInit, this does not call prepareRequest, so it continues from the page and
        // apiUrl left by the previous response. Loading and error states are ignored.
        scope.launch(Dispatchers.Default) {
            requestApi { resource ->
                when (resource.status) {
                    LoadState3.SUCCESS -> {
                        /** 성공 시 응답 데이터를 ArrayList<ScHolderInfo> 로 변환하여 처리 */
                        val diDataList = dataProcessor.procMore(resource.data)
                        // 다음 페이지 여부 처리
                        hasNext = resource.data?.hasNext ?: false

                        onSuccess(diDataList, hasNext)
                    }
                    else -> {}
                }
            }
        }
    }

    /** 리프레시 */
    fun loadOnRefreshObserved(
        onSuccess: (ArrayList<ScHolderInfo>, Boolean) -> Unit,
        onLoading: (Boolean) -> Unit
    ) {
        /*
        * 전체 요청
        * */
        prepareRequest(true)

        // Clearing the extra URL parameters after prepareRequest means the refresh request carries
        // only filter values and the fixed keys.
        urlParamManager.clear()

        scope.launch(Dispatchers.Default) {
            requestApi { resource ->
                when (resource.status) {
                    // An error response is handled like success here: procInit receives null data
                    // and hasNext becomes false, so the list is rebuilt instead of showing an
                    // error.
                    LoadState3.SUCCESS, LoadState3.ERROR -> {
                        /** 응답 데이터를 ArrayList<ScHolderInfo> 로 변환하여 처리 */
                        val diDataList = dataProcessor.procInit(resource.data, true)
                        // 다음 페이지 여부 처리
                        hasNext = resource.data?.hasNext ?: false

                        onSuccess(diDataList, hasNext)
                        onLoading(false)
                    }
                    LoadState3.LOADING -> {
                        if (resource.isLoading == true) {
                            onLoading(true)
                        }
                    }
                    else -> {}
                }
            }
        }

    }

    /** 업데이트 */
    fun loadOnUpdateObserved(
        isRequestAll: Boolean, /*ALL 요청 여부 false -> 필터 적용된 url 요청, true -> 전체 요청*/
        onSuccess: (ArrayList<ScHolderInfo>, Boolean) -> Unit,
        onLoading: (Boolean) -> Unit
    ) {
        prepareRequest(isRequestAll)

        urlParamManager.clear()

        scope.launch(Dispatchers.Default) {
            requestApi { resource ->
                when (resource.status) {
                    LoadState3.SUCCESS, LoadState3.ERROR -> {
                        /** 응답 데이터를 ArrayList<ScHolderInfo> 로 변환하여 처리 */
                        val diDataList = dataProcessor.procInit(resource.data, isRequestAll)
                        // 다음 페이지 여부 처리
                        hasNext = resource.data?.hasNext ?: false

                        onSuccess(diDataList, hasNext)
                        onLoading(false)
                    }
                    LoadState3.LOADING -> {
                        if (resource.isLoading == true) {
                            onLoading(true)
                        }
                    }
                    else -> {}
                }
            }
        }
    }
}
