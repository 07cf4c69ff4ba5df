package unnamed

import com.minolio.base.data.datastore.ReqSsgLiveNoti
import com.minolio.base.data.entity.result.Result
import com.minolio.base.data.entity.template.BaseTemplateAreaItem
import com.minolio.base.data.entity.template.TemplateAreaList
import com.minolio.feature.product.detail.data.datastore.ReqCouponDown
import com.minolio.feature.product.detail.data.entity.cmm.coupon.GetCouponDown
import kotlinx.coroutines.flow.FlowCollector

/**
 * Routes each status of a template area response to the caller's callbacks. On success it parses
 * the data with apiProcessor, updates the shared page, pageCount, hasNext and nextPageInfo state,
 * and passes the sections with hasNext to transformer. Across every load method, onLoading(true)
 * is called only for a loading status on page 1.
 */
class TemplateApiWorker {

    // Applies each emitted response to the worker state before handing it to the action.
    inner class TemplateAreaCollector(
        private val action: suspend (Resource2<TemplateAreaList>) -> Unit,
    ) : FlowCollector<Resource2<TemplateAreaList>> {
        /**
         * The response is applied to the worker before action runs, so the action sees the updated
         * template data. updateTemplateData runs for every status, even when data is null.
         */
        override suspend fun emit(value: Resource2<TemplateAreaList>) {
            updateTemplateData(value.data)
            if (value.status == LoadState.SUCCESS) {
                // Only a successful response replaces state, so loading and error emissions keep
                // the previous value.
                state = value.data?.state
            }
            action(value)
        }
    }

    /**
     * Passed by reference into procApi01, so the processor can set request.apiUrl while it parses.
     */
    private fun filterApiUrl(apiUrl: String) {
        request.apiUrl = apiUrl
    }

    private fun filterPageParam(pageInfo: NextPageInfo) {
        nextPageInfo = pageInfo
    }

    private fun filterApiUrl02(apiUrl: String) {
        request.apiUrl = apiUrl
    }

    private fun filterPageParam02(pageInfo: NextPageInfo) {
        nextPageInfo = pageInfo
    }

    suspend fun loadApi01(
        data: Resource2<TemplateAreaList>,
        isRefresh: Boolean,
        transformer: (ArrayList<SectionInfo>, Boolean) -> Unit,
        onLoading: (Boolean) -> Unit,
        onError: () -> Unit,
    ) {
        when (data.status) {
            LoadState.SUCCESS -> {
                val templateAreaList = data.data
                // Besides parsing, the processor gets the current page and two setters it can use
                // to change the request URL and nextPageInfo.
                val parseModels = apiProcessor.procApi01(
                    templateAreaList,
                    isRefresh,
                    page,
                    ::filterApiUrl,
                    ::filterPageParam
                )
                // pageCount adds up the sizes of all parsed lists and is not reset here. For
                // example, lists of 3 and 4 items on top of a count of 10 give 17.
                parseModels.forEach {
                    pageCount += it.size
                }
                processTemplateAreaList(templateAreaList)
                // Runs after pageCount has been updated, so it receives the total that includes
                // this response.
                apiProcessor.manipulateApi01(parseModels, pageCount, hasNext)
                transformer(parseModels, hasNext)
                onLoading(false)
            }

            LoadState.LOADING -> {
                // isLoading is compared with true because it may be null. Loads of later pages
                // never call onLoading(true).
                if (data.isLoading == true && page == 1) {
                    onLoading(true)
                }
            }

            LoadState.ERROR -> {
                // onError is called before the loading flag is cleared.
                onError()
                onLoading(false)
            }

            else -> {}
        }
    }

    /**
     * Unlike loadApi01, this path gets no page number, leaves pageCount unchanged and has no
     * manipulate step.
     */
    fun loadApi02(
        data: Resource2<TemplateAreaList>,
        transformer: (ArrayList<SectionInfo>, Boolean) -> Unit,
        onLoading: (Boolean) -> Unit,
        onError: () -> Unit,
    ) {
        when (data.status) {
            LoadState.SUCCESS -> {
                val parseModels = apiProcessor.procApi02(
                    data.data,
                    ::filterApiUrl02,
                    ::filterPageParam02
                )
                processTemplateAreaList(data.data)
                transformer(parseModels, hasNext)
                onLoading(false)
            }

            LoadState.LOADING -> {
                if (data.isLoading == true && page == 1) {
                    onLoading(true)
                }
            }

            LoadState.ERROR -> {
                onError()
                onLoading(false)
            }

            else -> {}
        }
    }

    fun loadApiEndless(
        data: Resource2<TemplateAreaList>,
        transformer: (ArrayList<SectionInfo>, Boolean) -> Unit,
        onError: () -> Unit,
    ) {
        when (data.status) {
            LoadState.SUCCESS -> {
                val templateAreaList = data.data
                // Gets nextReqItem only when nextPageInfo is set, and null otherwise. This method
                // has no loading callback.
                val parseModels = apiProcessor.procApiEndless(templateAreaList, this.page, this.nextPageInfo?.nextReqItem)
                processTemplateAreaList(templateAreaList)
                transformer(parseModels, hasNext)
            }

            LoadState.ERROR -> {
                onError()
            }

            else -> {}
        }
    }

    /**
     * The caller supplies the parse step. A LOADING status is ignored, and an error only clears
     * the loading flag without any error callback.
     */
    fun loadApiEndlessOnClick(
        data: Resource2<TemplateAreaList>,
        transform: (TemplateAreaList?) -> ArrayList<SectionInfo>,
        pageInfo: NextPageInfo?,
        transformer: (ArrayList<SectionInfo>, Boolean) -> Unit,
        onLoading: (Boolean) -> Unit,
    ) {
        when (data.status) {
            LoadState.SUCCESS -> {
                val parseModels = transform(data.data)
                updateEndlessPage(pageInfo, data)
                transformer(parseModels, hasNext)
                onLoading(false)
            }

            LoadState.ERROR -> onLoading(false)
            else -> {}
        }
    }

    fun loadApiOnClick(
        data: Resource2<TemplateAreaList>,
        transform: (TemplateAreaList?) -> ArrayList<SectionInfo>,
        item: BaseTemplateAreaItem,
        transformer: (ArrayList<SectionInfo>, Boolean) -> Unit,
        onLoading: (Boolean) -> Unit,
    ) {
        when (data.status) {
            LoadState.SUCCESS -> {
                val parseModels = transform(data.data)
                // The clicked item's hasMorePage flag, converted by isTrue, decides the more-page
                // update made before transformer reads hasNext.
                applyMorePage(data.data, item.hasMorePage.isTrue())
                transformer(parseModels, hasNext)
                onLoading(false)
            }

            LoadState.ERROR -> onLoading(false)
            else -> {}
        }
    }
}
