/*
 * Chat bot menu shown as a two-column grid of card buttons, which passes the tapped view's tag to
 * the click callback of the inner recycler base.
 */
package com.minolio.base.presentation.csbot.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import unnamed.CsBotMenuAdapter
import unnamed.DisplayUtils
import unnamed.SpaceItemDecoration

class CSCardButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CSAbstractInnerRecyclerView(context, attrs, defStyleAttr) {

    private class CardSpanSizeLookup(private val cardView: CSCardButtonView): GridLayoutManager.SpanSizeLookup() {
        /**
         * Each item's width comes from CsBotMenuAdapter; with any other adapter, every item spans
         * both columns.
         */
        override fun getSpanSize(position: Int): Int = (cardView.adapter as? CsBotMenuAdapter)?.getSpanSize(position) ?: 2
    }

    init {
        layoutManager = GridLayoutManager(context, 2).apply {
            spanSizeLookup = CardSpanSizeLookup(this@CSCardButtonView)
        }
        addItemDecoration(DisplayUtils.dpToPx(context, 7).let { SpaceItemDecoration(it, it) })
        adapter = CsBotMenuAdapter(::onItemClick)
    }

    /**
     * The item data travels as the view's tag, so a view without a tag reaches the callback as
     * null.
     */
    private fun onItemClick(v: View) {
        getCallback()?.onClickItem(v.tag)
    }
}
