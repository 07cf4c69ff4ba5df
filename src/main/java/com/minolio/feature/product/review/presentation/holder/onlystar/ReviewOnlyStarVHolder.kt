/*
 * Shows a star-rating touch view and reports the touched star position to the screen's data
 * updater under the key "SELECT_FIRST_STAR_POINT". The row payload is ignored, and each bind
 * applies the star images and size again and replaces the touch listener.
 */
package com.minolio.feature.product.review.presentation.holder.onlystar

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.minolio.base.presentation.common.autoadapter.viewholder.AutoVHolder
import com.minolio.feature.product.review.presentation.view.StarPointTouchView
import unnamed.DataUpdater
import unnamed.DrawableIds2
import unnamed.ListItem2
import unnamed.ReviewFirstPageStarBinding
import unnamed.ScreenActionHost
import unnamed.toPx

class ReviewOnlyStarVHolder(@LayoutRes layoutRes: Int, parent: ViewGroup) :
    AutoVHolder<ReviewFirstPageStarBinding, ScreenActionHost, DataUpdater>(layoutRes, parent) {

    override fun initView(handle: AutoVHolder.Handle<ScreenActionHost, DataUpdater>?) {
        /* empty */
    }

    override val binding: ReviewFirstPageStarBinding = ReviewFirstPageStarBinding.bind(this.itemView)

    override fun setData(position: Int, baseItem: ListItem2) {
        this.setData()
    }

    fun setData() {

        val binding = this.binding

        // Passes two star drawables and a size of 14 converted with toPx, so the star size follows
        // screen density.
        binding.vStarpoint.setImageRes(
            DrawableIds2.my_gate_ic_star_pd,
            DrawableIds2.my_gate_ic_star,
            14.toPx().toInt()
        )

        binding.vStarpoint.setOnStarPointTouchPosition(object : StarPointTouchView.OnStarPointTouchListener {
            override fun onFillStarPosition(position: Int) {
                // The handle is read when the touch happens, and a null handle or model drops the
                // event.
                val handle = handle
                handle?.model?.update("SELECT_FIRST_STAR_POINT", position)
            }

            // Touch down and up need no handling here, so both are empty.
            override fun onTouchDown() {}

            override fun onTouchUp() {}

        })
    }

}
