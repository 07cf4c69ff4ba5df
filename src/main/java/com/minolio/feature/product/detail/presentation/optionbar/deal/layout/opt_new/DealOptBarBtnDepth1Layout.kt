/*
 * Drives the deal page's clip (like) button in the option bar, on top of the shared product-detail
 * layout. setDataForClip must run first: it stores the deal option manager and reacting value,
 * tags the clip button with the deal's item and sets the like image from it. clickClip does
 * nothing until that has happened and a DealItem is tagged. When the item is not yet liked it
 * sends a reacting log, then passes the action to LikeActionHelper. updateClipStatus later
 * re-reads the item and marks the button selected from LikeStore.
 */
package com.minolio.feature.product.detail.presentation.optionbar.deal.layout.opt_new

import android.content.Context
import android.util.AttributeSet
import com.minolio.feature.product.detail.data.entity.deal.DealItem
import com.minolio.feature.product.detail.presentation.optionbar.prod.layout.opt_new.PDOptBarBtnDepth1Layout
import unnamed.DealOptionManager
import unnamed.LikeActionHelper
import unnamed.LikeStore
import unnamed.ReactingLogData
import unnamed.updateLikeStatus

class DealOptBarBtnDepth1Layout : PDOptBarBtnDepth1Layout {

    /**
     * Set only in setDataForClip; clickClip checks isInitialized, but updateClipStatus reads it
     * directly.
     */
    private lateinit var dealStockAction: DealOptionManager

    constructor(context: Context) : super(context, null)

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle)

    private fun performLikeAction() {
        LikeActionHelper.onActionLike(
            mFragmentState,
            dealStockAction,
            mReactingDepth1,
            binding.imageClip,
        )
    }

    public override fun clickClip() {
        // A click that arrives before setDataForClip is ignored here rather than failing on the
        // uninitialized property.
        if (!::dealStockAction.isInitialized) {
            return
        }

        // The tag is only set once setDataForClip finds an item, so without one the click stops
        // here.
        val dealItem: DealItem = binding.btnClip.tag as? DealItem ?: return

        // Logged only when the item is about to be liked
        if (!binding.imageClip.isSelected) {
            mOptBarViewHelper.sendReacting(
                "t00003",
                "00004_000000045",
                ReactingLogData.DtlInfo("item", dealItem.itemId),
                null,
                "상품_좋아요_클릭",
                "좋아요클릭",
            )
        }

        performLikeAction()
    }

    fun setDataForClip(data: DealOptionManager, reacting: String) {
        dealStockAction = data
        // Stored before the null checks, so the reacting value that performLikeAction passes on
        // changes even when no item is found.
        mReactingDepth1 = reacting
        val stockService = dealStockAction.getStockService()
        if (stockService == null) {
            return
        }

        val deliveryInfo = stockService.getDealInfo()
        val item: DealItem? = deliveryInfo?.item
        if (item == null) {
            return
        }

        // The tag carries the item to clickClip, which reads it back instead of querying the
        // manager again.
        binding.btnClip.tag = item
        updateLikeStatus(item, binding.imageClip)
    }

    /**
     * Reads through dealStockAction without checking that it is set, so it must only run after
     * setDataForClip has set it. Without a stock service, deal info or item nothing changes.
     */
    public override fun updateClipStatus() {
        val item = dealStockAction
            .getStockService()
            ?.getDealInfo()
            ?.item ?: return
        binding.btnClip.setSelected(
            LikeStore.isMyLike(
                item.itemId,
            ),
        )
    }
}
