package unnamed

import kotlinx.coroutines.flow.Flow
import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.base.data.entity.common.planshopdetail.PlanShopInfo
import com.minolio.base.data.entity.common.planshopdetail.PlanShopItemInfo

/**
 * 기획전상세 Repository 구현체
 */
class PlanShopRepository2 (

    /** 기획전 상세 DataSource */
    private val planShopInfoDataSource: PlanShopView,

    private val planShopThemeItems: PlanShopThemeItemsSource

) : PlanShopApi {
    /**
     * 전문을 취소할때 사용
     */
    override fun cancel(apiType: String) {
        // Unknown apiType values are ignored; only "INFO" and "THEME_ITEMS" cancel a task.
        when(apiType) {
            "INFO" -> {
                planShopInfoDataSource.removeTask()
            }
            "THEME_ITEMS" -> {
                planShopThemeItems.removeTask()
            }
        }
    }

    /**
     * Task 취소(전문취소)를 트라이
     */
    override fun removeTasks() {
        // Cancels both sources, regardless of whether a request is pending.
        planShopInfoDataSource.removeTask()
        planShopThemeItems.removeTask()
    }

    /**
     * 기획전 상세 조회 요청
     *
     * @param displayMall DisplayMall
     * @param params RequestParams
     * @return Flow<Resource2<GetCommonData<PlanShopInfo>>>
     */
    override suspend fun reqPlanShopInfo(
        displayMall: DisplayMall,
        params: RequestParams
    ): Flow<Resource2<GetCommonData<PlanShopInfo>>> = planShopInfoDataSource.reqPlanShopInfo(displayMall, params)

    /**
     * 기획전 상품 리스트 조회 요청
     *
     * @param displayMall DisplayMall
     * @param params RequestParams
     * @return Flow<Resource2<GetCommonData<PlanShopItemInfo>>>
     */
    override suspend fun reqPlanShopThemeItems(
        displayMall: DisplayMall,
        params: RequestParams,
    ): Flow<Resource2<GetCommonData<PlanShopItemInfo>>> = planShopThemeItems.reqPlanShopThemeItems(displayMall, params)
}
