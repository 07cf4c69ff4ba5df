/*
 * A large product grid cell that inflates its layout into itself. It shows the item image and its
 * strike-out and display prices. setData stores the reacting handler, the log data and the item
 * (as the root tag). A click reads that tag and passes it with the stored handler and log data to
 * onActionClick.
 */
package com.minolio.base.presentation.template.holder.unit.grid.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.FrescoImageLoader
import unnamed.GridItemBigBinding
import unnamed.TGridItemUiItem
import unnamed.IReacting
import unnamed.ImageLoadTag
import unnamed.LayoutIds
import unnamed.ReactingLogData
import unnamed.setProductDimFilter
import unnamed.setStrikeThrough
import unnamed.setTextWithVisibility
import unnamed.onActionClick

class TGridItemBigView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    var logData: ReactingLogData? = null
    var reacting: IReacting? = null

    val binding = GridItemBigBinding.bind(inflate(context, LayoutIds.t_inner_item_grid_item_big, this))

    init {
        binding.sdImage.setProductDimFilter()
        binding.tvStrikeOutPrice.setStrikeThrough()
        // Before setData runs, the tag is not a TGridItemUiItem, so the click is ignored.
        binding.root.setOnClickListener { view -> (view.getTag() as? TGridItemUiItem)?.let { onActionClick(it, reacting, logData) } }
    }

    fun setData(data: TGridItemUiItem, iReacting: IReacting?, logData: ReactingLogData?) {
        // These fields are read later by the click listener, so they must be set with the item.
        this.reacting = iReacting
        this.logData = logData
        binding.root.tag = data

        FrescoImageLoader.loadImage(ImageLoadTag(TGridItemBigView::class.java, "setData"), 200, binding.sdImage, data.origin.itemImgUrl, null)
        binding.tvStrikeOutPrice.setTextWithVisibility(data.priceData.strikeOutPrice)
        binding.tvDispPrice.setTextWithVisibility(data.priceData.dispPrice.toString())
        // This must run after both price texts, because it reads their visibility. The background
        // stays only if at least one price is visible; otherwise it is GONE.
        binding.vBg.visibility = if(binding.tvStrikeOutPrice.visibility == View.VISIBLE || binding.tvDispPrice.visibility == View.VISIBLE) View.VISIBLE else View.GONE
    }
}
