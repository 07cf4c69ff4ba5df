/*
 * Collects the category-list request flow. Loading states are ignored. A successful payload sets
 * the loader's current category id and then builds holder info from it on the main context. Any
 * other status reports an error on the main context.
 */
package unnamed

import com.minolio.base.data.entity.common.planshop.PlanshopCtgList
import kotlinx.coroutines.flow.FlowCollector

class CtgListCollector(
    private val ctg: PlanshopCtgLoader,
    private val onSuccess: (HolderInfo) -> Unit,
    private val onError: () -> Unit
) : FlowCollector<Resource2<PlanshopCtgList>> {
    override suspend fun emit(data: Resource2<PlanshopCtgList>) {
        when (data.status) {
            LoadState3.LOADING -> {
            }

            LoadState3.SUCCESS -> {
                data.data?.let {
                    withContextMain {
                        // Must run first, because procCtgList reads curCtgId.
                        ctg.updateCurCtgId(it)
                        // When procCtgList returns null, onSuccess is skipped, and a SUCCESS with
                        // no data does nothing at all.
                        onSuccess(
                            it.procCtgList(
                                ctg.curCtgId,
                                ctg.fragmentBridgeCallback
                            ) ?: return@withContextMain
                        )
                    }
                }
            }

            else -> withContextMain {
                onError()
            }
        }
    }

}
