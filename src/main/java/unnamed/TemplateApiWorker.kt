/*
 * Drives paged loading of template section lists. Public entry points pick a request, and a
 * Mutex-guarded coroutine on Dispatchers.Default sends it through repository.loadApi. Each
 * response goes first to applyResult and then to a per-mode handler, which builds SectionInfo
 * lists through TemplateProcess and passes them to the caller's success callback along with the
 * current hasNext. Scroll loads reuse the shared request and advance page, while tab, filter and
 * sorting clicks send a fresh TemplateNetObject pinned to page 1 by forcePage. hasNext, page,
 * loadType, categoryTab and the shared request's page, category and filter data carry over between
 * calls, and reset() returns them to the first-load state.
 */
package unnamed

import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData
import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.datastore.ReqSsgLiveNoti
import com.minolio.base.data.entity.result.Result
import com.minolio.base.data.entity.template.BaseTemplateAreaItem
import com.minolio.base.data.entity.template.TemplateAreaList
import com.minolio.base.data.entity.template.unit.filter.TFilterDiData
import com.minolio.feature.product.detail.data.datastore.ReqCouponDown
import com.minolio.feature.product.detail.data.entity.cmm.coupon.GetCouponDown
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/**
 * 섹션영역을 활용한 템플릿 API-Worker
 */
class TemplateApiWorker(
    sectionHelper: SectionKeyRegistry,
    logProvider: ReactBuilderFactory2,
    private val scope: CoroutineScope,
    private val repository: TemplateAreaApi,
    fragmentAction: MutableLiveData<ScreenUiState>,
    var apiUrl: String,
    private val bridgeCallback: BridgeCallback
) {
    /** API 호출 타입 구분
     * LOAD_01 최초 API호출 (endless.hasNext 참조)
     * LOAD_02 기획전 API (더보기 사용)
     * LOAD_ENDLESS 페이징 처리 API (endless.hasNext 참조)
     * */
    private enum class LoadMode { LOAD_01, LOAD_02, LOAD_ENDLESS }

    /**
     * Passed with every success callback. applyResult, applyTabResult and applyPageResult set it
     * from the response, and the waiting path of loadApi skips the load while it is false.
     */
    private var hasNext = true              // 다음페이지 정보
    /**
     * requestApi advances it before each scroll request, so the first request after reset sends 1.
     * loadApiEndless overwrites it with the tab's apiIndex, and applyResult sets it back to 1 or 0
     * when the next page comes from another API URL.
     */
    private var page = 0                    // 다음페이지 정보 (endless) - 페이지 수
    /**
     * Running total of body rows built by LOAD_01 responses since reset, handed to
     * manipulateApi01. No other mode adds to it.
     */
    private var pageCount = 0               // 기획전 pageIndex
    /**
     * Sent as the state parameter of every request. Click handlers and reset set it to null.
     */
    private var state: String? = null       // 페이지 state 정보
    /**
     * When it carries a dispSiteNo that StringUtils4 accepts, buildParams sends that value instead
     * of the one read from apiUrl.
     */
    var convoyData: MenuSiteInfo? = null  // 매장정보
    /**
     * Set by the section processor through callbacks in procApi01 and procApi02. Its nextReqItem
     * holds the endless index and flag that loadApiEndless and applyResult read and advance.
     */
    private var categoryTab: TCategoryTabUiData? = null     // 카테고리 탭 정보(페이지전환용)
    // 섹션처리 클래스
    private val sectionProcessor = TemplateProcess(fragmentAction, bridgeCallback, logProvider, sectionHelper)
    /**
     * Held for the whole request coroutine and released in invokeOnCompletion, so loads never
     * overlap, including after failure or cancellation. Each load locks with its own Job as owner
     * and unlocks only as that owner, so a load that ends after reset() cannot release the lock
     * of a later load.
     */
    private val mutex = Mutex()                        // Lock(API-Call)
    /**
     * Shared request for scroll loads. The response handlers rewrite its apiUrl and its page,
     * category and filter data, and reset restores apiUrl from the apiUrl property.
     */
    private val request = TemplateNetObject(apiUrl)      // HTTP-Request
    /**
     * Handed to createParam and to every setFilterData call that takes it; reset clears it.
     */
    private val paramCache = ArrayMap<String?, RequestParams>()
    /**
     * Only applyResult moves it from LOAD_01 to LOAD_02, and applyResult or loadApiEndlessOnClick
     * move it to LOAD_ENDLESS. Only reset returns it to LOAD_01.
     */
    private var loadType = LoadMode.LOAD_01

    /** 비워주기(clear) - 상태구분관련 */
    private fun clearState() {
        this.state = null
    }

    /** Api-Call 시 HTTP Parameter 구성 */
    private fun buildParams(netObject: TemplateNetObject): RequestParams {
        // forcePage is one-shot: it overrides the worker's page for this request and is then
        // cleared, so a reused object falls back to page.
        val nextPage = netObject.forcePage ?: this.page
        netObject.forcePage = null
        // params
        val params = RequestParams.create().apply {
            put("page", nextPage.toString())
            put("siteNo", bridgeCallback.displayMall.siteNo)
            // curDate is added only when the stored template date is non-empty.
            if (!AppPreferences2.getTemplateCurDate().isNullOrEmpty()) {
                put("curDate", AppPreferences2.getTemplateCurDate())
            }
            put("state", this@TemplateApiWorker.state)
        }
        // api_url param.
        setParametersFromUrl(params, netObject.apiUrl)
        // api_data param.
        params.putAll(netObject.createParam(nextPage, paramCache) as Map<String, Any>)
        // The dispSiteNo from convoyData is used when valid. Otherwise it is read from the
        // worker's apiUrl property, not from netObject.apiUrl, with an empty default.
        val dispSiteNo = convoyData?.dispSiteNo?.run {
            if (StringUtils4.isValid(this)) this else null
        } ?: AppConfig.getInstance().getDispSiteNoFromUrl(apiUrl, "")
        params.put("dispSiteNo", dispSiteNo)
        return params
    }

    // 최초 API 호출
    private fun loadApi01(
        isForceReload: Boolean,
        success: (ArrayList<SectionInfo>, Boolean) -> Unit,
        onLoading: (Boolean) -> Unit,
        fail: () -> Unit
    ) {
        // All five loaders share this shape: launch on Dispatchers.Default, take the lock,
        // request, and release in invokeOnCompletion. They differ only in which net object is sent
        // and which handler reads the result.
        val disposable = scope.launch(Dispatchers.Default) {
            // Waiting here rather than before launch lets the caller return at once while the load
            // queues behind any running one.
            mutex.lock(coroutineContext.job)
            request.requestApi { result -> onLoadApi01(result, isForceReload, success, onLoading, fail) }
        }
        disposable.invokeOnCompletion { mutex.safeUnlock(disposable) }
    }

    // 다음페이지 정보의 endless가 false인 경우 처리
    private fun loadApi02(
        success: (ArrayList<SectionInfo>, Boolean) -> Unit,
        onLoading: (Boolean) -> Unit,
        fail: () -> Unit
    ) {
        val disposable = scope.launch(Dispatchers.Default) {
            mutex.lock(coroutineContext.job)
            request.requestApi { result -> onLoadApi02(result, success, onLoading, fail) }
        }
        disposable.invokeOnCompletion { mutex.safeUnlock(disposable) }
    }

    // 다음페이지 정보의 endless가 true인 경우 처리(탭)
    private fun loadApiEndless(
        success: (ArrayList<SectionInfo>, Boolean) -> Unit,
        fail: () -> Unit
    ) {
        val disposable = scope.launch(Dispatchers.Default) {
            mutex.lock(coroutineContext.job)
            // The tab's endless index and flag replace page and hasNext before the request. With
            // forcePage unset, requestApi then adds one, so an apiIndex of 2 sends page 3.
            categoryTab?.nextReqItem?.let {
                this@TemplateApiWorker.page = it.apiIndex
                this@TemplateApiWorker.hasNext = it.apiHasNext
            }
            request.requestApi { result -> onLoadApiEndless(result, success, fail) }
        }
        disposable.invokeOnCompletion { mutex.safeUnlock(disposable) }
    }

    // OnClick(페이지전환) - 엔드리스 처리(탭)
    private fun loadApiEndlessOnClick(
        netObj: TemplateNetObject,
        tabData: TCategoryTabUiData,
        procSection: (TemplateAreaList?) -> ArrayList<SectionInfo>,
        success: (ArrayList<SectionInfo>, Boolean) -> Unit,
        onLoading: (Boolean) -> Unit
    ) {
        // Set before launching, so applyResult for this response takes its LOAD_ENDLESS branch
        // even when the worker was in LOAD_01 or LOAD_02.
        loadType = LoadMode.LOAD_ENDLESS
        // The indicator is shown on the caller's thread, before the lock is awaited.
        onLoading.invoke(true)
        val disposable = scope.launch(Dispatchers.Default) {
            mutex.lock(coroutineContext.job)
            // readyApi runs under the lock, after any earlier load has finished with the tab.
            tabData.readyApi()
            netObj.requestApi { result -> onLoadApiEndlessOnClick(result, procSection, tabData, success, onLoading) }
        }
        disposable.invokeOnCompletion { mutex.safeUnlock(disposable) }
    }

    // OnClick(페이지전환) - 엔드리스 처리 x(단일 API)
    private fun loadApiOnClick(
        netObj: TemplateNetObject,
        pageData: BaseTemplateAreaItem,
        procSection: (TemplateAreaList?) -> ArrayList<SectionInfo>,
        success: (ArrayList<SectionInfo>, Boolean) -> Unit,
        onLoading: (Boolean) -> Unit
    ) {
        onLoading.invoke(true)
        val disposable = scope.launch(Dispatchers.Default) {
            mutex.lock(coroutineContext.job)
            netObj.requestApi { result -> onLoadApiOnClick(result, procSection, pageData, success, onLoading) }
        }
        disposable.invokeOnCompletion { mutex.safeUnlock(disposable) }
    }

    // 타입별 처리(API Call 구분)
    private fun loadByType(
        isForceReload: Boolean,
        success: (ArrayList<SectionInfo>, Boolean) -> Unit,
        onLoading: (Boolean) -> Unit,
        fail: () -> Unit
    ) {
        // Dispatches on the mode that the last applyResult left. LOAD_01 holds before any
        // response, LOAD_02 after a non-endless page without a top-level next flag, and
        // LOAD_ENDLESS once a response reported endless.
        when (loadType) {
            LoadMode.LOAD_01 -> loadApi01(isForceReload, success, onLoading, fail)
            LoadMode.LOAD_02 -> loadApi02(success, onLoading, fail)
            LoadMode.LOAD_ENDLESS -> loadApiEndless(success, fail)
        }
    }

    /** 최초 API 응답 처리 (applyResult has already run for this response) */
    private suspend fun onLoadApi01(
        result: Resource2<TemplateAreaList?>,
        isForceReload: Boolean,
        success: (ArrayList<SectionInfo>, Boolean) -> Unit,
        onLoading: (Boolean) -> Unit,
        fail: () -> Unit
    ) {
        when (result.status) {
            LoadState3.SUCCESS -> {
                // The two lambdas let the section processor replace the shared request's URL (null
                // becomes empty) and store the category tab for later endless loads.
                val sections = sectionProcessor.procApi01(
                    result.data,
                    isForceReload,
                    page,
                    { url -> request.apiUrl = url ?: "" },
                    { tab -> categoryTab = tab }
                )
                // The running count of built rows decides whether the empty-list row is added.
                pageCount += sections.sumOf { it.bodyList.size }
                // Example: two LOAD_01 responses building 3 and then 2 rows give pageCount 3 and
                // then 5.
                sectionProcessor.manipulateApi01(sections, pageCount, hasNext)
                success(sections, hasNext)
                onLoading(false)
            }
            // The loading indicator is shown for the first page only.
            LoadState3.LOADING -> if (result.isLoading == true && page == 1) onLoading(true)
            // A failure calls fail before hiding the indicator.
            LoadState3.ERROR -> {
                fail()
                onLoading(false)
            }
        }
    }

    /** 기획전 API 응답 처리 */
    private fun onLoadApi02(
        result: Resource2<TemplateAreaList?>,
        success: (ArrayList<SectionInfo>, Boolean) -> Unit,
        onLoading: (Boolean) -> Unit,
        fail: () -> Unit
    ) {
        when (result.status) {
            LoadState3.SUCCESS -> {
                // Unlike LOAD_01, no row count is added and nothing is post-processed before
                // success.
                val sections = sectionProcessor.procApi02(
                    result.data,
                    { url -> request.apiUrl = url ?: "" },
                    { tab -> categoryTab = tab }
                )
                success(sections, hasNext)
                onLoading(false)
            }
            LoadState3.LOADING -> if (result.isLoading == true && page == 1) onLoading(true)
            LoadState3.ERROR -> {
                fail()
                onLoading(false)
            }
        }
    }

    /** 엔드리스 API 응답 처리 (no loading indicator on this path) */
    private fun onLoadApiEndless(
        result: Resource2<TemplateAreaList?>,
        success: (ArrayList<SectionInfo>, Boolean) -> Unit,
        fail: () -> Unit
    ) {
        when (result.status) {
            LoadState3.SUCCESS -> {
                // The tab's nextReqItem, already advanced by applyResult for this response, is
                // passed with the current page.
                val sections = sectionProcessor.procApiEndless(result.data, page, categoryTab?.nextReqItem)
                success(sections, hasNext)
            }
            LoadState3.ERROR -> fail()
            LoadState3.LOADING -> {}
        }
    }

    /** 탭 클릭(엔드리스) 응답 처리 */
    private fun onLoadApiEndlessOnClick(
        result: Resource2<TemplateAreaList?>,
        procSection: (TemplateAreaList?) -> ArrayList<SectionInfo>,
        tabData: TCategoryTabUiData,
        success: (ArrayList<SectionInfo>, Boolean) -> Unit,
        onLoading: (Boolean) -> Unit
    ) {
        when (result.status) {
            LoadState3.SUCCESS -> {
                // Sections are built before applyTabResult resets the next item's index and flag.
                val sections = procSection(result.data)
                // The tab's paging is updated first, so success gets the new hasNext.
                applyTabResult(tabData, result)
                success(sections, hasNext)
                onLoading(false)
            }
            // Click loads take no error callback, so a failure only hides the indicator.
            LoadState3.ERROR -> onLoading(false)
            LoadState3.LOADING -> {}
        }
    }

    /** 클릭(단일 API) 응답 처리 */
    private fun onLoadApiOnClick(
        result: Resource2<TemplateAreaList?>,
        procSection: (TemplateAreaList?) -> ArrayList<SectionInfo>,
        pageData: BaseTemplateAreaItem,
        success: (ArrayList<SectionInfo>, Boolean) -> Unit,
        onLoading: (Boolean) -> Unit
    ) {
        when (result.status) {
            LoadState3.SUCCESS -> {
                val sections = procSection(result.data)
                // A missing hasMorePage on the clicked item counts as no further page.
                applyPageResult(result.data, pageData.hasMorePage.toBoolean())
                // When the clicked item reports no more pages, applyPageResult changes nothing,
                // and success gets hasNext as applyResult left it.
                success(sections, hasNext)
                onLoading(false)
            }
            LoadState3.ERROR -> onLoading(false)
            LoadState3.LOADING -> {}
        }
    }

    /** API 요청 */
    private suspend fun TemplateNetObject.requestApi(onResult: suspend (Resource2<TemplateAreaList?>) -> Unit) {
        // Scroll loads advance the worker's page before building parameters, while click loads set
        // forcePage and leave page alone. After reset, page 0 becomes 1 for the first request.
        if (this.forcePage == null) this@TemplateApiWorker.page++
        val params = buildParams(this)
        val dispMall = bridgeCallback.displayMall

        // Log
        val logBuilder = StringBuilder("{").apply {
            // This two-argument helper has no StringBuilder counterpart. Because the builder
            // starts with "{", every entry begins on a new line, giving one "key": value line per
            // parameter before the closing brace.
            fun append(key: Any?, value: Any?) {
                if (length > 0) append("\n")
                append("  \"$key\"", )
                append(": $value")
            }
            params.forEach { key, value ->
                append(key, value)
            }
        }.append("\n}")
        // loadType in the log is the worker's current mode, even for click requests that send
        // their own net object.
        AppLogger.d(TemplateApiWorker::class.java.simpleName, "[API Info]\n${loadType}\nUrl : ${this.apiUrl}]\n$logBuilder")

        // Request
        repository.loadApi(this.apiUrl, dispMall, params).collect { response ->
            response.data?.let { data -> applyResult(data) }
            // Every emission that carries data, loading and error ones included, goes through
            // applyResult first. Paging state is therefore current by the time onResult runs.
            onResult(response)
        }
    }

    // 서버응답처리
    private fun applyResult(data: TemplateAreaList?) {
        // A response without data leaves every paging field unchanged.
        data ?: return

        // The last item of the last area carries the follow-up paging data. Its hasNext and apiUrl
        // decide where the next scroll request goes.
        val lastPageItem = data.areaList?.lastOrNull()?.lastOrNull()

        when {
            // LoadMode 가 LOAD_ENDLESS가 아닌 경우
            loadType != LoadMode.LOAD_ENDLESS -> {
                when {
                    // An endless response switches the worker to LOAD_ENDLESS for good, until
                    // reset, and advances the tab's next item by one index.
                    data.hasEndless() -> { // endless = true
                        hasNext = true
                        loadType = LoadMode.LOAD_ENDLESS
                        // Tab-EndlessInfo
                        categoryTab?.nextReqItem?.apply {
                            apiIndex++
                            apiHasNext = lastPageItem?.hasNext.toBoolean()
                        }

                        // The next request has two possible sources. When the last page item
                        // reports more pages, it is used. Otherwise the tab's own origin is used,
                        // with its next item's category and its filter.
                        fun applyPageInfo() {
                            request.setPageInfo(lastPageItem)
                            request.setCategoryData(lastPageItem)
                            request.setFilterData(lastPageItem)
                        }
                        fun applyTabInfo() {
                            categoryTab?.let { tabData ->
                                request.setPageInfo(tabData.origin)
                                request.setCategoryData(tabData.nextReqItem?.origin)
                                request.setFilterData(tabData.filterRef?.get(), paramCache)
                            }
                        }
                        when {
                            // 페이지정보의 다음(hasNext)이 true면 API에서 조회한 페이지정보 사용
                            !lastPageItem?.hasNext.toBoolean() -> applyTabInfo()
                            else -> applyPageInfo()
                        }
                    }
                    else -> {
                        // A top-level hasNext keeps paging the same URL. Without it, the last page
                        // item's flag decides, and a first load drops to LOAD_02.
                        when {
                            // 다음페이지 정보(top)
                            data.hasNext.toBoolean() -> {
                                hasNext = true
                            }
                            // 페이지 정보 변경(api call parameter)
                            else -> {
                                hasNext = lastPageItem?.hasNext.toBoolean()
                                if (loadType == LoadMode.LOAD_01) loadType = LoadMode.LOAD_02
                            }
                        }

                        /**
                         * 1. 다음페이지 정보 확인(top)
                         * 2. API-Url 확인 및 페이지정보 채움
                         *   >> HasNext(Top) 값 확인하여 조건
                         */
                        if (!data.hasNext.toBoolean() && lastPageItem?.hasNext.toBoolean()
                                && !lastPageItem?.apiUrl.isNullOrEmpty()) {
                            // Example: top-level hasNext is false, and the last item has hasNext
                            // true and an apiUrl. page becomes 1 and the request takes the item's
                            // page, category and filter data, so with forcePage unset the next
                            // request sends page 2.
                            page = 1
                            request.setPageInfo(lastPageItem)
                            request.setCategoryData(lastPageItem)
                            request.setFilterData(lastPageItem)
                        }
                    }
                }
            }

            // LoadMode 가 LOAD_ENDLESS 인 경우
            else -> {
                // Tab-EndlessInfo
                categoryTab?.nextReqItem?.apply {
                    // Every endless response advances the tab's index and copies the last item's
                    // flag before hasNext is worked out from them.
                    apiIndex++
                    apiHasNext = lastPageItem?.hasNext.toBoolean()
                }
                if (!data.hasNext.toBoolean()) {
                    // Without a top-level hasNext, paging continues only if the tab's next item
                    // still has pages. No tab or next item means false.
                    hasNext = categoryTab?.nextReqItem?.apiHasNext ?: false

                    if (lastPageItem?.hasNext.toBoolean() && !lastPageItem?.apiUrl.isNullOrEmpty()) {
                        // page 0, plus requestApi's increment, makes the next request send page 1
                        // of the item's source when forcePage stays unset.
                        page = 0
                        request.setPageInfo(lastPageItem)
                        request.setCategoryData(categoryTab?.nextReqItem?.origin)
                        request.setFilterData(lastPageItem)
                    } else {
                        // Otherwise the request keeps its page info and only switches its category
                        // to the tab's next item and its filter to the tab's filter.
                        request.setCategoryData(categoryTab?.nextReqItem?.origin)
                        request.setFilterData(categoryTab?.filterRef?.get(), paramCache)
                    }
                } else hasNext = true
            }
        }
    }

    // 페이지 전환 응답 처리 (단일 API)
    private fun applyPageResult(result: TemplateAreaList?, hasMorePage: Boolean) {
        // Nothing changes unless the clicked item reports more pages. In that case the last page
        // item decides between continuing from page 1 with hasNext true, and stopping with hasNext
        // false.
        val lastPageItem = result?.areaList?.lastOrNull()?.lastOrNull()

        var isContinue = false

        if (hasMorePage) {
            if (lastPageItem?.hasNext.toBoolean()) {
                // The request is pointed at the item's apiUrl only when the top level has no next
                // page and the item gives a URL. Otherwise the request keeps its URL, but page
                // still restarts at 1.
                if (!result?.hasNext.toBoolean() && !lastPageItem?.apiUrl.isNullOrEmpty()) {
                    request.apply {
                        apiUrl = lastPageItem?.apiUrl ?: ""
                        setPageInfo(lastPageItem)
                        setCategoryData(lastPageItem)
                        setFilterData(lastPageItem)
                    }
                }
                isContinue = true
            } else {
                hasNext = false
            }
        }

        if (isContinue) {
            page = 1
            hasNext = true
        }
    }

    // 페이지(Scroll) 추가요청시
    fun loadApi(
        isForceReload: Boolean,
        onSuccess: (ArrayList<SectionInfo>, Boolean) -> Unit,
        onLoading: (Boolean) -> Unit,
        onError: () -> Unit = {}) {
        // Used when a load already holds the lock. The new coroutine waits for that load, then
        // checks hasNext, which the earlier load may have set to false, and starts the next load
        // only if paging continues.
        fun requestAsync() {
            scope.launch(Dispatchers.Default) {
                mutex.lock(coroutineContext.job)
                try {
                    if (hasNext) {
                        // loadByType launches its own coroutine, which waits on the same lock
                        // until the finally block below releases it.
                        loadByType(isForceReload, onSuccess, onLoading, onError)
                    }
                } finally {
                    mutex.safeUnlock(coroutineContext.job)
                }
            }
        }
        when {
            // With the lock free, the load starts at once through loadByType, and its coroutine
            // takes the lock itself.
            !mutex.isLocked -> loadByType(isForceReload, onSuccess, onLoading, onError)
            else -> requestAsync()
        }
    }

    // 카테고리 탭 정보
    private fun applyTabResult(data: TCategoryTabUiData, result: Resource2<TemplateAreaList?>) {
        // Runs after applyResult for the same response, so the apiIndex of 1 set here replaces the
        // one applyResult advanced.
        val nextItemData = data.nextReqItem
        val lastPageItem = result.data?.areaList?.lastOrNull()?.lastOrNull()

        nextItemData?.apiIndex = 1
        nextItemData?.apiHasNext = lastPageItem?.hasNext.toBoolean()
        // hasNext is false only when there is no next item. With one, it is true when apiHasNext
        // is true or nextReqItem still reads non-null.
        hasNext = if (nextItemData != null) nextItemData.apiHasNext || data.nextReqItem != null else false

        if (nextItemData != null) {
            // With more pages, the request follows the last item's apiUrl when it has one. With no
            // more pages, it points back at the tab's origin, with the next item's category and
            // the tab's filter.
            if (nextItemData.apiHasNext) {
                if (!lastPageItem?.apiUrl.isNullOrEmpty()) {
                    request.apiUrl = lastPageItem?.apiUrl ?: ""
                    request.setPageInfo(lastPageItem)
                    request.setCategoryData(lastPageItem)
                    request.setFilterData(lastPageItem)
                }
            } else {
                val nextReqItem = data.nextReqItem
                request.apiUrl = data.origin.apiUrl ?: ""
                request.setPageInfo(data.origin)
                request.setCategoryData(nextReqItem?.origin)
                request.setFilterData(data.filterRef?.get(), paramCache)
            }
        }
    }

    // OnClick(탭 페이지전환)
    fun onClickCategoryEndlessTab(data: TCategoryTabUiData, onSuccess: (ArrayList<SectionInfo>, Boolean) -> Unit, onLoading: (Boolean) -> Unit) {
        // Clicks clear state and send a fresh net object, so the shared request keeps its scroll
        // setup until the response handlers rewrite it.
        clearState()
        val netObj = TemplateNetObject(data.origin.apiUrl ?: "")
        netObj.setPageInfo(data.origin)
        netObj.setCategoryData(data.selectedItem?.origin)
        netObj.setFilterData(data.filterRef?.get(), paramCache)
        // forcePage 1 makes buildParams send page 1 and keeps requestApi from advancing the
        // worker's page.
        netObj.forcePage = 1
        fun procSection(list: TemplateAreaList?): ArrayList<SectionInfo> {
            return sectionProcessor.procOnClickCategoryEndlessTab(list, data.nextReqItem)
        }
        loadApiEndlessOnClick(netObj, data, { list -> procSection(list) }, onSuccess, onLoading)
    }
    /**
     * Same setup as the endless tab click but on the single-API path, so applyPageResult reads
     * hasMorePage from the tab origin.
     */
    fun onClickCategoryTab(data: TCategoryTabUiData, tabPos: Int, onSuccess: (ArrayList<SectionInfo>, Boolean) -> Unit, onLoading: (Boolean) -> Unit) {
        clearState()
        val netObj = TemplateNetObject(data.origin.apiUrl ?: "")
        netObj.setPageInfo(data.origin)
        netObj.setCategoryData(data.selectedItem?.origin)
        netObj.setFilterData(data.filterRef?.get(), paramCache)
        netObj.forcePage = 1
        fun procSection(list: TemplateAreaList?): ArrayList<SectionInfo> {
            return sectionProcessor.procOnClickCategoryTab(list, data.selectedItem?.origin, tabPos)
        }
        loadApiOnClick(netObj, data.origin, { list -> procSection(list) }, onSuccess, onLoading)
    }
    /**
     * Sets no filter data, so the request carries only the tab origin and the selected item's
     * category.
     */
    fun onClickCategoryTabTag(data: TCategoryTabTagUiData, tabPos: Int, onSuccess: (ArrayList<SectionInfo>, Boolean) -> Unit, onLoading: (Boolean) -> Unit) {
        clearState()
        val netObj = TemplateNetObject(data.origin.apiUrl ?: "")
        netObj.setPageInfo(data.origin)
        netObj.setCategoryData(data.selectedItem?.origin)
        netObj.forcePage = 1
        fun procSection(list: TemplateAreaList?): ArrayList<SectionInfo> {
            return sectionProcessor.procOnClickCategoryTabTag(list, data.selectedItem?.origin, tabPos)
        }
        loadApiOnClick(netObj, data.origin, { list -> procSection(list) }, onSuccess, onLoading)
    }
    /**
     * Coupon download leaves the lock and all paging state untouched. ReqCouponDown goes to the
     * coupon's own URL, and the callback forwards the response on success and on error.
     */
    fun onClickCouponDownload(
        data: TCouponUnitUiData,
        onSuccess: (GetCouponDown?) -> Unit,
        onError: (GetCouponDown?) -> Unit) {
        val params = RequestParams.create().apply {
            put("offerId", data.origin.offerId)
            put("offerDtlSeq", data.origin.offerDtlSeq)
            put("siteNo", bridgeCallback.displayMall.siteNo)
            put("likeCouponTypeCd", data.origin.likeCouponTypeCd)
            put("likeCouponValue", data.origin.likeCouponValue)
        }
        val netRequest = ReqCouponDown(data.origin.cuponUrl)
        netRequest.send(BaseNetRequest.ViewSiteParam(bridgeCallback.displayMall.siteNo), params, CouponDownCallback(onSuccess, onError))
    }
    fun onClickFilter(
        data: TFilterUiData, tabPos: Int,
        onSuccess: (ArrayList<SectionInfo>, Boolean) -> Unit,
        onLoading: (Boolean) -> Unit) {
        clearState()
        val netObj = TemplateNetObject(data.origin.apiUrl ?: "")
        netObj.setPageInfo(data.origin)
        netObj.setCategoryData(data.ctgRef?.get()?.selectedItem?.origin)
        netObj.setFilterData(data, paramCache)
        // Component IDs are forced only for layer filters.
        netObj.isForceAddCmptId = data.origin is TFilterDiData.Layer
        netObj.forcePage = 1

        /** 기획전 - 탭있는 경우 */
        val endlessTab = data.ctgRef?.get()?.takeIf { it.origin.isEndless() }
        // A filter under an endless category tab reloads through the endless click path with that
        // tab. Any other filter uses the single-API path with the filter's own hasMorePage.
        if (endlessTab != null) {
            fun procSection(list: TemplateAreaList?): ArrayList<SectionInfo> {
                return sectionProcessor.procOnClickFilter(list, true, data.ctgRef?.get()?.selectedItem, tabPos)
            }
            loadApiEndlessOnClick(netObj, endlessTab, { list -> procSection(list) }, onSuccess, onLoading)
        } else {
            fun procSection(list: TemplateAreaList?): ArrayList<SectionInfo> {
                return sectionProcessor.procOnClickFilter(list, false, data.ctgRef?.get()?.selectedItem, tabPos)
            }
            loadApiOnClick(netObj, data.origin, { list -> procSection(list) }, onSuccess, onLoading)
        }
    }
    /**
     * Same shape as onClickCategoryTab, without filter data.
     */
    fun onClickImageCategoryTab(data: ImageCategoryTabUiData<*>, tabPos: Int, onSuccess: (ArrayList<SectionInfo>, Boolean) -> Unit, onLoading: (Boolean) -> Unit) {
        clearState()
        val netObj = TemplateNetObject(data.origin.apiUrl ?: "")
        netObj.setPageInfo(data.origin)
        netObj.setCategoryData(data.selectedItem?.origin)
        netObj.forcePage = 1
        fun procSection(list: TemplateAreaList?): ArrayList<SectionInfo> {
            return sectionProcessor.procOnClickImageCategoryTab(list, data.selectedItem?.origin, tabPos)
        }
        loadApiOnClick(netObj, data.origin, { list -> procSection(list) }, onSuccess, onLoading)
    }

    /**
     * Same shape as onClickCategoryTab, without filter data, built by the sorting-tab section
     * processor.
     */
    fun onClickSortingTab(data: TEmSortingTabUiData, tabPos: Int, onSuccess: (ArrayList<SectionInfo>, Boolean) -> Unit, onLoading: (Boolean) -> Unit) {
        clearState()
        val netObj = TemplateNetObject(data.origin.apiUrl ?: "")
        netObj.setPageInfo(data.origin)
        netObj.setCategoryData(data.selectedItem?.origin)
        netObj.forcePage = 1
        fun procSection(list: TemplateAreaList?): ArrayList<SectionInfo> {
            return sectionProcessor.procOnClickSortingTab(list, data.selectedItem?.origin, tabPos)
        }
        loadApiOnClick(netObj, data.origin, { list -> procSection(list) }, onSuccess, onLoading)
    }
    fun onClickSsgLiveNotiCancel(data: SsgLiveNotiUiData, onSuccess: () -> Unit) {
        // Uses the top display mall's siteNo rather than the bridge's, passes no parameters, and
        // reports only success back.
        ReqSsgLiveNoti(data.apiUrl, data.origin.id).send(BaseNetRequest.ViewSiteParam(DisplayMallProvider.getTopDisplayMall().siteNo), null, false, LiveNotiCallback(onSuccess))
    }
    fun onClickSubTab(data: SubTabUiData<*>, onSuccess: (ArrayList<SectionInfo>, Boolean) -> Unit, onLoading: (Boolean) -> Unit) {
        // reset runs first, so the sub tab's link replaces the URL that reset just restored, and
        // the load starts as a first load on page 1.
        reset()
        this.request.apply {
            apiUrl = data.selectedItem?.lnkdUrl ?: ""
        }
        loadApi(false, onSuccess, onLoading, {})
    }
    /**
     * Same shape as onClickCategoryTab, without filter data, built by the time-deal section
     * processor.
     */
    fun onClickTimeDealTab(data: TimeDealTabUiData, tabPos: Int, onSuccess: (ArrayList<SectionInfo>, Boolean) -> Unit, onLoading: (Boolean) -> Unit) {
        clearState()
        val netObj = TemplateNetObject(data.origin.apiUrl ?: "")
        netObj.setPageInfo(data.origin)
        netObj.setCategoryData(data.selectedItem?.origin)
        netObj.forcePage = 1
        fun procSection(list: TemplateAreaList?): ArrayList<SectionInfo> {
            return sectionProcessor.procOnClickTimeDealTab(list, data.selectedItem?.origin, tabPos)
        }
        loadApiOnClick(netObj, data.origin, { list -> procSection(list) }, onSuccess, onLoading)
    }

    /**
     * Returns every paging field to its initial value. Callers such as onClickSubTab may then set
     * a new URL before loading.
     */
    fun reset() {
        sectionProcessor.clear()
        request.reset()
        // apiUrl is the public property, so any value assigned to it after construction is what
        // reset restores.
        request.apiUrl = apiUrl
        paramCache.clear()
        state = null
        loadType = LoadMode.LOAD_01
        pageCount = 0
        page = 0
        hasNext = true

        // Releases a lock a request may still hold, so the next load can start at once. That
        // request's own unlock then finds another owner and does nothing.
        mutex.safeUnlock()
    }

    /**
     * Adapts the result callback to two lambdas, each receiving the response, which may be null.
     */
    class CouponDownCallback(
        private val onDown: (GetCouponDown?) -> Unit,
        private val onError: (GetCouponDown?) -> Unit,
    ) : ResultCallback.EmptyResultCallback<ReqCouponDown, GetCouponDown>() {
        override fun onResultSuccess(
            bCacheData: Boolean,
            request: ReqCouponDown?,
            response: GetCouponDown?,
        ) {
            onDown(response)
        }

        override fun onResultError(
            request: ReqCouponDown?,
            response: GetCouponDown?,
        ): Boolean {
            onError(response)
            return true
        }
    }

    /**
     * Forwards only a successful result, by calling onUpdate.
     */
    class LiveNotiCallback(private val onUpdate: () -> Unit) :
        ResultCallback.EmptyResultCallback<ReqSsgLiveNoti, Result>() {
            override fun onResultSuccess(
                bCacheData: Boolean,
                request: ReqSsgLiveNoti?,
                response: Result?,
            ) {
                onUpdate()
            }
        }
}
