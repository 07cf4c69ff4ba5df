package unnamed

import com.minolio.base.data.entity.common.planshopdetail.PlanShopInfo

/**
 * The plan shop detail header row (PlanShopDetailHeaderHolder): the plan shop whose header the
 * PlanShopDetailHeaderContainer draws.
 */
data class PlanShopDetailHeaderData(
    val planShopInfo: PlanShopInfo,
)

/** Wraps the plan shop info for the header row (procPlanShopHeader). */
fun getPlanShopHeader(planShopInfo: PlanShopInfo): PlanShopDetailHeaderData = PlanShopDetailHeaderData(planShopInfo)
