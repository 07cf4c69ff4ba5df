/*
 * Loads the plan-shop category list on a background dispatcher and tracks which category is
 * current. loadCtgList cancels any request tagged CTG_LIST, then streams the results into a
 * CtgListCollector. That collector calls updateCurCtgId before it passes curCtgId on.
 */
package unnamed

import com.minolio.base.data.entity.common.planshop.PlanshopCtgList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PlanshopCtgLoader(
    val viewModelScope: CoroutineScope,
    val repository: PlanShopRepository,
    val fragmentBridgeCallback: BridgeCallback
    ) {
    var curCtgId = ""

    fun updateCurCtgId(data: PlanshopCtgList) {
        val defaultCtgId = data.defaultCd
        // Prefers a non-blank default code, then the first entry's id, then empty; for example, a
        // blank default with a first id of "100" gives "100".
        curCtgId = if (!defaultCtgId.isNullOrBlank()) {
            defaultCtgId
        } else {
            data.planshopCtgList?.getOrNull(0)?.dispCtgId ?: ""
        }
    }


    fun loadCtgList(onSuccess: (holderInfo: HolderInfo)->Unit, onError:()->Unit) {
        viewModelScope.launch(Dispatchers.Default)  {
            val parameters = RequestParams.create()
            parameters.put("siteNo", fragmentBridgeCallback.displayMall.siteNo)
            repository.cancel("CTG_LIST")
            repository.reqCtgList(fragmentBridgeCallback.displayMall, parameters)
                .collect(CtgListCollector(this@PlanshopCtgLoader, onSuccess, onError))
        }
    }
}
