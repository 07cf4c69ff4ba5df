/*
 * Binds one reviewed product into a list row, showing its name, its option name and its image. The
 * adapter calls the two-argument setData, which unwraps the row's item and hands it to the typed
 * setData, where all the view work happens.
 */
package com.minolio.feature.product.review.presentation.holder.product

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import com.minolio.base.presentation.common.autoadapter.viewholder.AutoVHolder
import unnamed.ReviewProductBinding
import unnamed.ReviewProductUiData
import unnamed.DataUpdater
import unnamed.FrescoImageLoader
import unnamed.ImageBindingAdapter
import unnamed.ImageLoadTag
import unnamed.ListItem2
import unnamed.ScreenActionHost

class ReviewProductVHolder(@LayoutRes layoutRes: Int, parent: ViewGroup) :
    AutoVHolder<ReviewProductBinding, ScreenActionHost, DataUpdater>(layoutRes, parent) {
    override val binding = ReviewProductBinding.bind(itemView)

    override fun initView(handle: AutoVHolder.Handle<ScreenActionHost, DataUpdater>?) {
    }

    override fun setData(position: Int, baseItem: ListItem2) {
        // A row with no item returns early and clears nothing, so the views keep what they showed
        // last.
        val item = baseItem.item ?: return
        // The item must be a ReviewProductUiData, because any other type makes this cast throw.
        setData(item as ReviewProductUiData)
    }


    fun setData(uiData: ReviewProductUiData) {
        with(binding) {
            tvItemName.text = uiData.itemNm ?: ""
            tvOptionName.text = uiData.uitemNm ?: ""
            // When the option name is null or empty, the option line is set to GONE rather than
            // left as an empty label.
            tvOptionName.isVisible = !uiData.uitemNm.isNullOrEmpty()
            // A null image URL skips loading, so a recycled view keeps its previous image.
            uiData.itemImgUrl?.let { frescoUrl ->
                FrescoImageLoader.loadImage(ImageLoadTag(ImageBindingAdapter::class.java, "loadFrescoUrl"), 102, imgIitem,  frescoUrl, null)
            }
        }
    }
}
