/*
 * Shows one guide text row: setData casts the row item to String and writes it into the text view.
 */
package com.minolio.feature.product.review.presentation.holder.guide

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.minolio.base.presentation.common.autoadapter.viewholder.SimpleAutoVHolder
import unnamed.ListItem2
import unnamed.ListItemReviewGuideBinding

class ReviewGuideVHolder(@LayoutRes layoutRes: Int, parent: ViewGroup) : SimpleAutoVHolder(layoutRes, parent){

    val binding: ListItemReviewGuideBinding = ListItemReviewGuideBinding.bind(itemView)

    override fun initView() {

    }

    private fun setInfo(str: String) {
        binding.tv.text = str
    }

    override fun setData(position: Int, baseItem: ListItem2) {
        baseItem.item?.let {
            // A non-String item throws ClassCastException. A null item keeps whatever text was
            // bound before.
            setInfo(it as String)
        }
    }
}
