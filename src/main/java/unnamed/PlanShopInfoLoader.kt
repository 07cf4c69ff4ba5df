/*
 * Loads plan-shop detail info in the given coroutine scope, and reports failed banner-linked pages
 * to ReqMonitoring. loadPlanShopInfo sends the request and routes each emitted result through a
 * PlanShopInfoCollector. The collector calls back into logPlanShopError and applyThemeList, both
 * of which read or write the shared PlanShopDetailState.
 */
package unnamed

import android.net.Uri
import com.minolio.base.data.datastore.monitoring.ReqMonitoring
import com.minolio.base.data.datastore.BaseNetRequest.ViewSiteParam
import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.base.data.entity.common.planshopdetail.PlanShopInfo
import com.minolio.base.data.entity.common.planshopdetail.PlanShopThemeItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PlanShopInfoLoader(
    val viewModelScope: CoroutineScope,
    val repository: PlanShopApi,
    val fragmentBridgeCallback: BridgeCallback
) {

    /**
     * Sends a monitoring record only when the response exists, its code is not "200", and
     * state.url contains "app_banrId".
     */
    fun logPlanShopError(
        getPlanShopInfo: GetCommonData<PlanShopInfo>?,
        state: PlanShopDetailState
    ) {
        getPlanShopInfo?.let {
            if ("200" != getPlanShopInfo.code && state.url != null) {
                state.url?.let { url ->
                    if (url.contains("app_banrId")) {
                        val uri = Uri.parse(state.url)
                        // For example, with siteNo 6005 and app_banrId=123 in the url, logId3
                        // becomes "6005_123". logCntt joins the server message and the full url.
                        val uo = RequestParams.create().apply {
                            put(
                                "logId3",
                                "${fragmentBridgeCallback.displayMall.siteNo}_" +
                                        uri.getQueryParameter("app_banrId")
                            )
                            put(
                                "logCntt",
                                "${getPlanShopInfo.msg}, ${state.url}"
                            )
                        }
                        val viewSiteParam =
                            ViewSiteParam(fragmentBridgeCallback.displayMall.siteNo)
                        ReqMonitoring().send(viewSiteParam, uo)
                    }
                }
            }
        }
    }

    fun applyThemeList(
        state: PlanShopDetailState,
        list: ArrayList<PlanShopThemeItem>?
    ) {
        // Replaces the state's theme list outright; a null list clears it.
        state.themeList = list
    }

    fun loadPlanShopInfo(
        state: PlanShopDetailState,
        onSuccess: (HolderInfo?, HolderInfo?, PlanShopInfo?) -> Unit,
        onLoading: () -> Unit,
        onError: (GetCommonData<PlanShopInfo>?) -> Unit,
        updatePlanShopInfo : (PlanShopInfo) -> Unit
    ) {
        // The request is tied to viewModelScope, so cancelling that scope stops collection and no
        // further callbacks run.
        viewModelScope.launch {
            repository.reqPlanShopInfo(
                fragmentBridgeCallback.displayMall,
                RequestParams.create().apply {
                    // The request is keyed by the plan-shop site number and display component id
                    // taken from state at call time.
                    put("siteNo", state.planShopSiteNo)
                    put("dispCmptId", state.dispCmptId)
                }).collect(
                PlanShopInfoCollector(
                    onLoading, onError
                    , this@PlanShopInfoLoader
                    , state
                    , updatePlanShopInfo
                    , onSuccess
                )
            )
        }
    }
}
