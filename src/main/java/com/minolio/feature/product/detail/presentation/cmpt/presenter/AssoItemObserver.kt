/*
 * Collects associated-item results and, when the response holds at least one item, turns them into
 * request UI data and puts an ad-unit item into the tempting-info section of the presenter's
 * model, then asks the view to redraw. Non-success results, null payloads and empty item lists
 * leave the model and view unchanged.
 */
package com.minolio.feature.product.detail.presentation.cmpt.presenter

import unnamed.toItemRequestUiData

import com.minolio.feature.product.detail.data.entity.cmm.assoitem.GetAssoItem
import unnamed.ComponentTypes
import unnamed.ItemFactory2
import unnamed.NetResult
import unnamed.ReactingDepths
import kotlinx.coroutines.flow.FlowCollector

class AssoItemObserver(private val presenter: CmptDetailPresenter) : FlowCollector<NetResult<GetAssoItem?>?> {
    override suspend fun emit(value: NetResult<GetAssoItem?>?) {
        if (value !is NetResult.Success) {
            if (value is NetResult.Error) {
                return
            }
            return
        }
        val one = value.data ?: return
        val assoItemData = one.data ?: return
        // A null item list counts as size 0, so it is skipped exactly like an empty list.
        if ((assoItemData.itemList?.size ?: 0) > 0) {
            val assoItemRequestData = assoItemData.toItemRequestUiData(presenter.bridgeCallback, presenter.mPDItem.itemId)
            presenter.model.putItem(
                ComponentTypes.SectionGroup.TEMPTING_INFO,
                ItemFactory2.create(
                    ComponentTypes.TYPE_AD_UNIT,
                    assoItemRequestData,
                    presenter.createPDLogBuilder(assoItemRequestData.tareaCd)
                        .setImpression(false, false).get(),
                    ReactingDepths("딜자세히보기", assoItemRequestData.ractLgNm)
                ).setImpression(true)
            )
            presenter.view.notifyDataSetChanged()
        }
    }
}
