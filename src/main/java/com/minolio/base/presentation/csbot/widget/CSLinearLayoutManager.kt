/*
 * Vertical LinearLayoutManager whose smooth scroll first jumps near the end when not at the
 * bottom, then starts the smooth scroll on the next animation frame.
 */
package com.minolio.base.presentation.csbot.widget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Smooth scroll to position in RecyclerView even recycler in the middle
 */
class CSLinearLayoutManager(context: Context) :
    LinearLayoutManager(context, RecyclerView.VERTICAL, false) {

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView?,
        state: RecyclerView.State?,
        position: Int
    ) {
        val _recyclerView = recyclerView ?: return
        val _state = state ?: return
        val distance =
            computeVerticalScrollRange(_state) - (computeVerticalScrollExtent(_state))
        // When not at the bottom, jumps to item count minus 9, e.g. 20 items gives position 11;
        // with 8 or fewer items there is no jump.
        if (computeVerticalScrollOffset(_state) < distance) {
            val childCount = itemCount
            if (childCount - 8 > 0) {
                scrollToPosition(childCount - 9)
            }
        }
        postOnAnimation {
            super@CSLinearLayoutManager.smoothScrollToPosition(
                _recyclerView,
                _state,
                position
            )
        }
    }
}
