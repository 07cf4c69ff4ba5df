/*
 * A small product grid cell with the same flow as the large one. It inflates its own layout and
 * loads the item image. It shows the strike-out and display prices and sends clicks on the tagged
 * item to onActionClick. setData is where the item, the handler and the log data are bound.
 */
package com.minolio.base.presentation.template.holder.unit.grid.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.FrescoImageLoader
import unnamed.GridItemSmallBinding
import unnamed.TGridItemUiItem
import unnamed.IReacting
import unnamed.ImageLoadTag
import unnamed.LayoutIds
import unnamed.ReactingLogData
import unnamed.setProductDimFilter
import unnamed.setStrikeThrough
import unnamed.setTextWithVisibility
import unnamed.onActionClick

class TGridItemSmallView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    var reacting: IReacting? = null
    var logData: ReactingLogData? = null

    val binding = GridItemSmallBinding.bind(inflate(context, LayoutIds.t_inner_item_grid_item_small, this))

    init {
        binding.sdImage.setProductDimFilter()
        binding.tvStrikeOutPrice.setStrikeThrough()
        // The listener reads the item from the view tag at click time, so one listener works for
        // every item the cell later shows.
        binding.root.setOnClickListener { view -> (view.getTag() as? TGridItemUiItem)?.let { onActionClick(it, reacting, logData) } }
    }

    fun setData(data: TGridItemUiItem, iReacting: IReacting?, logData: ReactingLogData?) {
        this.reacting = iReacting
        this.logData = logData
        binding.root.tag = data

        // The image loader is given this class and "setData" as a tag, which names where the load
        // was requested.
        FrescoImageLoader.loadImage(ImageLoadTag(TGridItemSmallView::class.java, "setData"), 200, binding.sdImage, data.origin.itemImgUrl, null)
        binding.tvStrikeOutPrice.setTextWithVisibility(data.priceData.strikeOutPrice)
        binding.tvDispPrice.setTextWithVisibility(data.priceData.dispPrice.toString())
        // This depends on the visibility the two price calls just set. sTop is hidden only when
        // neither the strike-out price nor the display price is shown.
        binding.sTop.visibility = if(binding.tvStrikeOutPrice.visibility == View.VISIBLE || binding.tvDispPrice.visibility == View.VISIBLE) View.VISIBLE else View.GONE
    }
}
