/*
 * Binds a review event into a list row. setData unwraps the row's item and passes it to setEvent,
 * which writes the title, date and content text and then tints the row background with the event's
 * colour.
 */
package com.minolio.feature.product.review.presentation.holder.event

import android.graphics.Color
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.content.res.ResourcesCompat
import com.minolio.base.presentation.common.autoadapter.viewholder.AutoVHolder
import com.minolio.feature.product.review.data.entity.ReviewEventItem
import unnamed.ColorRes2
import unnamed.DataUpdater
import unnamed.ListItem2
import unnamed.ListItemReviewEventBinding
import unnamed.ScreenActionHost
import unnamed.setTintMutate

class ReviewEventVHolder(@LayoutRes layoutRes: Int, parent: ViewGroup) : AutoVHolder<ListItemReviewEventBinding, ScreenActionHost, DataUpdater>(layoutRes, parent) {

    override val binding: ListItemReviewEventBinding = ListItemReviewEventBinding.bind(this.itemView)

    /**
     * No one-time view setup is needed, so the handle is not used here.
     */
    override fun initView(handle: Handle<ScreenActionHost, DataUpdater>?) {
    }

    override fun setData(position: Int, baseItem: ListItem2) {
        baseItem.item?.let {
            // A non-null item that is not a ReviewEventItem throws ClassCastException. A null item
            // skips the bind, so a recycled row keeps its earlier text.
            setEvent(it as ReviewEventItem)
        }
    }

    fun setEvent(eventItem: ReviewEventItem) {
        binding.apply {
            tvEventTitle.text = eventItem.title
            tvEventDate.text = eventItem.eventDate
            tvEventCntt.text = eventItem.cntt

            // Fall back to the default background color when the given color string cannot be parsed
            val color = try {Color.parseColor(eventItem.imgBgCol)} catch (e: Exception) { ResourcesCompat.getColor(itemView.context.resources, ColorRes2.color_fafafa, null)}
            // The tint is set on every bind, so a recycled row takes the new event's colour. For
            // example, "#12" fails to parse and the row falls back to the default colour.
            itemView.background.setTintMutate(color)
        }
    }
}
