/*
 * Removes price filters that share a parent with a given filter item. Inside processVM it collects
 * the origin item of every price range row whose parentValue matches. On the main context it then
 * asks status to remove them and notify.
 */
package com.minolio.feature.filter.detail.presentation.fragment.price.vm

import com.minolio.feature.filter.abcmm.data.entity.FilterUnitItemDiData
import com.minolio.feature.filter.detail.presentation.fragment.abcmm.vm.FDBaseViewModel
import com.minolio.feature.filter.detail.presentation.fragment.abcmm.vm.FDPagerViewModel
import unnamed.BridgeCallback
import unnamed.PriceRangeUiData
import unnamed.SameLevelFilterListener
import unnamed.withContextMain

internal class FDPriceViewModel(
    info: FDBaseViewModel.FDBaseInfo,
    bridgeCallback: BridgeCallback
): FDPagerViewModel(info, bridgeCallback), SameLevelFilterListener {
    override fun onRemoveSameLevelFilter(origin: FilterUnitItemDiData) {
        processVM {
            // No removal happens when no section matches sectionKey.
            val section = findSection(sectionKey) ?: return@processVM
            val removeTargetFilterItems = arrayListOf<FilterUnitItemDiData>()
            removeTargetFilterItems.addAll(
                section.bodyList.mapNotNull {
                    val originValue = (it.data as? PriceRangeUiData)?.origin
                    // Rows whose data is not PriceRangeUiData or has no origin are skipped.
                    if (originValue != null && originValue.parentValue == origin.parentValue) {
                        originValue
                    } else {
                        null
                    }
                }
            )
            withContextMain {
                // If status is null nothing is removed, but the list is still cleared.
                info.status?.removeFiltersAndNotify(removeTargetFilterItems)
                removeTargetFilterItems.clear()
            }
        }
    }
}
