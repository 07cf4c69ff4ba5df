/*
 * Consumes the plan-shop info flow. On success it logs failure codes, stores the data, builds the
 * header and category holders and reports them through onSuccess. Loading and every other status
 * are forwarded to their own callbacks. PlanShopInfoLoader builds it, so callbacks and state come
 * from that loader's request.
 */
package unnamed

import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.base.data.entity.common.planshopdetail.PlanShopInfo
import kotlinx.coroutines.flow.FlowCollector

class PlanShopInfoCollector(
    val onLoading: () -> Unit,
    val onError: (GetCommonData<PlanShopInfo>?) -> Unit,
    val planShopInfoLoader: PlanShopInfoLoader,
    val state: PlanShopDetailState,
    val updatePlanShopInfo :  (PlanShopInfo) -> Unit,
    val onSuccess: (HolderInfo?, HolderInfo?, PlanShopInfo?) -> Unit
) : FlowCollector<Resource2<GetCommonData<PlanShopInfo>?>> {

    override suspend fun emit(value: Resource2<GetCommonData<PlanShopInfo>?>) {
        when (value.status) {
            LoadState3.SUCCESS -> {
                value.data?.let {
                    // Runs before the payload check, so a response with a non-"200" code is still
                    // logged even when its data is null.
                    planShopInfoLoader.logPlanShopError(value.data, state)
                }
                // A null payload ends the SUCCESS branch silently: onSuccess is not called.
                value.data?.data?.let { data ->
                    data.dispCmptId = state.dispCmptId

                    updatePlanShopInfo.invoke(data)
                    val planShopHeaderHolderInfo = data.procPlanShopHeader()

                    val detailCategoryHolderInfo = data.procThemeListCategory(
                        state.themeId,
                        planShopInfoLoader.fragmentBridgeCallback
                    )

                    // The theme list is stored in state only when a category holder was built.
                    detailCategoryHolderInfo?.let {
                        planShopInfoLoader.applyThemeList(state, data.themeList)
                    }

                    onSuccess.invoke(
                        planShopHeaderHolderInfo
                        , detailCategoryHolderInfo
                        , data
                    )
                }
            }

            LoadState3.LOADING -> {
                // A LOADING status whose isLoading is false or null does nothing.
                if (value.isLoading == true) onLoading.invoke()
            }

            else -> {
                // Every status other than SUCCESS and LOADING reaches here, and the response,
                // possibly null, is passed through.
                onError.invoke(value.data)
            }
        }
    }
}
