/*
 * A vertical list of text and image link buttons. A tap on an item passes the tapped view's tag to
 * the callback from getCallback.
 */
package com.minolio.base.presentation.csbot.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.TextImageLinkButtonAdapter

class CSTextImageLinkButtonView : CSAbstractInnerRecyclerView {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?)
            : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {

        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        adapter = TextImageLinkButtonAdapter(this::onItemClick)
    }

    private fun onItemClick(view: View) {
        // The tag goes through unchanged. When no callback is set, the tap is dropped.
        getCallback()?.onClickItem(view.tag)
    }
}
