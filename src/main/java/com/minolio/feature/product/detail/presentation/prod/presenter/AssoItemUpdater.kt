/*
 * Receives the sub-product response and, only on success with a non-empty item list, turns it into
 * one ad-unit item in the TEMPTING_INFO section of the presenter's model, then asks the view to
 * redraw. Building the item reads the presenter's bridge callback and current item id, and the log
 * data uses the area code carried in the response itself. Failures, null data and empty lists are
 * ignored and leave the model and view untouched.
 */
package com.minolio.feature.product.detail.presentation.prod.presenter

import unnamed.toItemRequestUiData

import com.minolio.feature.product.detail.data.entity.cmm.assoitem.AssoData
import com.minolio.feature.product.detail.data.entity.cmm.assoitem.GetAssoItem
import unnamed.ItemFactory2
import unnamed.NetResult
import unnamed.ProdTypeRegistry
import unnamed.ProdTypeRegistry.ProdSection
import unnamed.ReactingDepths
import kotlinx.coroutines.flow.FlowCollector

// ==================================
// 데이터 별 emit 핸들러
// ==================================

/**
 * 서브상품 업데이트용 emitter
 */
internal class AssoItemUpdater(
    private val presenter: ProdDetailPresenter,
) : FlowCollector<NetResult<GetAssoItem>> {

    override suspend fun emit(result: NetResult<GetAssoItem>) {
        if (result is NetResult.Success) {
            val item = result.data?.data
            if (item != null) {
                val assoData = (item as AssoData).itemList
                // A null list and a zero-length list both stop here, so no empty ad unit is ever
                // added.
                if (assoData != null && assoData.size > 0) {
                    // 구성 아이템 모델 생성
                    val requestUiData = item.toItemRequestUiData(
                        bridgeCallback = presenter.bridgeCallback,
                        itemId = presenter.mPDItem.itemId
                    )
                    // The item's log builder is created from requestUiData.tareaCd, so the logged
                    // area follows whatever the server sent rather than a fixed code.
                    presenter.model.putItem(
                        ProdSection.TEMPTING_INFO,
                        ItemFactory2.create(
                            viewType = ProdTypeRegistry.TYPE_AD_UNIT,
                            item = requestUiData,
                            logData = presenter.createPDLogBuilder(requestUiData.tareaCd).setImpression(false, false).get(),
                            tareaCdOld = ReactingDepths(
                                "상품상세",
                                requestUiData.ractLgNm
                            )
                        ).setImpression(true)
                    )
                    // The refresh sits inside the non-empty branch, so responses that add nothing
                    // cause no redraw.
                    presenter.view.notifyDataSetChanged()
                }
            }
        }
    }
}
