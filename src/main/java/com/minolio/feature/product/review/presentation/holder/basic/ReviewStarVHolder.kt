/*
 * Shows a star rating row whose touch view both sets the rating shown and reports it to the screen
 * model. The same updateUI path draws the stars and picks the label, both for data bound in
 * setData and for positions the user fills by touch.
 */
package com.minolio.feature.product.review.presentation.holder.basic

import android.view.ViewGroup

import androidx.annotation.LayoutRes

import com.minolio.base.presentation.common.autoadapter.viewholder.AutoVHolder
import com.minolio.feature.product.review.presentation.view.StarPointTouchView

import unnamed.DataUpdater
import unnamed.ListItem2
import unnamed.ReviewStarItemBinding
import unnamed.ReviewStarUiData
import unnamed.ScreenActionHost

class ReviewStarVHolder(@LayoutRes layoutRes: Int, parent: ViewGroup) :
    AutoVHolder<ReviewStarItemBinding, ScreenActionHost, DataUpdater>(layoutRes, parent) {

    override val binding: ReviewStarItemBinding = ReviewStarItemBinding.bind(itemView)

    private fun updateUI(starPosition: Int) {
        binding.apply {
            // A position of -1 leaves the stars and the label untouched.
            if (starPosition == -1) {
                return
            }
            vStarpoint.setStarView(starPosition)

            (starPosition + 1).let { index ->
                vPointText.setText(
                    vPointText.context.resources.getIdentifier(
                        "prod_review_star_txt_$index",
                        "string",
                        vPointText.context.packageName
                    )
                )
            }
        }
    }

    override fun initView(handle: Handle<ScreenActionHost, DataUpdater>?) {
        binding.vStarpoint.setOnStarPointTouchPosition(object : StarPointTouchView.OnStarPointTouchListener {
            override fun onTouchDown() {}

            override fun onTouchUp() {}

            // The view is redrawn before the model hears of the change under the key
            // SELECT_STAR_POINT; a null handle or model just skips the report.
            override fun onFillStarPosition(position: Int) {
                updateUI(position)
                handle?.model?.update("SELECT_STAR_POINT", position)
            }
        })
    }

    override fun setData(position: Int, baseItem: ListItem2) {
        (baseItem.item as? ReviewStarUiData)?.let { item ->
            updateUI(starPosition = item.starPosition)
        }
    }

}
