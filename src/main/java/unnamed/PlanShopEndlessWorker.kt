/*
 * Requests one page of items for the currently selected theme of a plan shop. It launches a
 * coroutine in the supplied scope and reports the result through onSuccess or onError. The caller
 * moves the shared page counter with resetPage and updatePage. Because the counter is read inside
 * the coroutine, a change made before the coroutine runs alters both the request and the page
 * passed to procItemEmpty and procTitle. Launched jobs stay in jobs until cancelJobAll runs.
 */
package unnamed

import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.base.data.entity.common.planshopdetail.PlanShopItemInfo
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PlanShopEndlessWorker(
    val viewModelScope: CoroutineScope,
    private val repository: PlanShopApi,
    private val fragmentBridgeCallback: BridgeCallback,
) {
    var page = 1
    val jobs = arrayListOf<Job>()

    fun cancelJobAll(){
        // Cancelling an active job also runs the completion handler set in loadEndlessDataInfo, so
        // each job cancelled here reports onError(null).
        jobs.filter{ it.isActive }.forEach{ it.cancel() } ; jobs.clear()
    }

    fun resetPage(){
        page = 1
    }

    fun updatePage(){
        page ++
    }

    fun loadEndlessDataInfo(
        state : PlanShopDetailState,
        onSuccess : (titleInfo : HolderInfo?, items : ArrayList<HolderInfo>?, bnnrInfo : PlanShopItemInfo)->Unit,
        onError : (errorData: GetCommonData<PlanShopItemInfo>?) -> Unit
    ){
        // If themeList is null or currentThemeIndex is out of range, nothing is launched and
        // neither callback is called.
        val jb = state.themeList?.getOrNull(state.currentThemeIndex)?.let { themeItem ->
            viewModelScope.launch( CoroutineName(themeItem.themeId.toString()) ) {

                val requestParam = RequestParams.create().apply {

                    put("siteNo", state.planShopSiteNo)
                    put("dispCmptId", state.dispCmptId)
                    put("cornrId", themeItem.cornrId)
                    put("themeId", themeItem.themeId)
                    put("cornrSetDivCd", themeItem.cornrSetDivCd)
                    put("repAplSiteNo", themeItem.repAplSiteNo)
                    put("itemImgType", themeItem.itemImgType)
                    put("page", page.toString())

                }

                repository.reqPlanShopThemeItems(fragmentBridgeCallback.displayMall, requestParam).collect { response ->
                    when (response.status) {
                        LoadState3.SUCCESS -> {
                            // A missing payload gives null items and therefore onError(null). An
                            // empty itemList still succeeds, using procItemEmpty(page).
                            val items = response.data?.data?.let { bnnrItemInfo ->
                                if (bnnrItemInfo.itemList.isNullOrEmpty()) procItemEmpty(page)
                                else bnnrItemInfo.procItems(fragmentBridgeCallback, state)
                            }

                            items?.let {
                                // Non-null items can only come from a non-null response.data.data,
                                // and the !! relies on that.
                                onSuccess(procTitle(page, themeItem), items, response.data.data!!)
                            } ?: onError(null)
                        }

                        LoadState3.ERROR -> onError(response.data)

                        else -> {}
                    }
                }
            }
        }
        // a job that ends with an exception or cancellation is reported as an error
        jb?.invokeOnCompletion { it?.let { onError(null) } }
        jb?.let { jobs.add(it) }
    }

}
