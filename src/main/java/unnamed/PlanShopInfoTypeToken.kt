/*
 * Captures the full generic type GetCommonData<PlanShopInfo> so Gson can deserialize JSON into it.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.base.data.entity.common.planshopdetail.PlanShopInfo

class PlanShopInfoTypeToken : TypeToken<GetCommonData<PlanShopInfo>>()
