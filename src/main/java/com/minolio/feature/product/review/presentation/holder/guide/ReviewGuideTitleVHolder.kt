/*
 * Shows a guide title row: setData casts the row item to String and writes it into the single text
 * view.
 */
package com.minolio.feature.product.review.presentation.holder.guide

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.minolio.base.presentation.common.autoadapter.viewholder.SimpleAutoVHolder
import unnamed.ListItem2
import unnamed.ListItemReviewGuideTitleBinding

class ReviewGuideTitleVHolder (@LayoutRes layoutRes: Int, parent: ViewGroup) : SimpleAutoVHolder(layoutRes, parent){

    val binding: ListItemReviewGuideTitleBinding = ListItemReviewGuideTitleBinding.bind(itemView)

    override fun initView() {

    }

    private fun setTitle(str: String) {
        binding.tv.text = str
    }

    override fun setData(position: Int, baseItem: ListItem2) {
        baseItem.item?.let {
            // A non-String item throws ClassCastException. A null item skips the bind and leaves
            // the previous text.
            setTitle(it as String)
        }
    }
}
