/*
 * Lays out items in one horizontal list through the superclass, then, when horizontalAlign is 1
 * and the content is narrower than the padded width, shifts every attached child right so the
 * content sits centered.
 */
package com.minolio.base.presentation.common.widget.mxalign

import android.content.Context
import android.graphics.Rect
import androidx.recyclerview.widget.RecyclerView
import com.minolio.base.presentation.common.widget.ctscroll.CenterScrollLayoutManager
import kotlin.math.roundToInt

class MaxAlignLayoutManager(context: Context) :
    CenterScrollLayoutManager(context, RecyclerView.HORIZONTAL, false) {

    private val tempRect = Rect()
    /**
     * Width inside the padding, read fresh on each access.
     */
    private val availableWidth: Int
        get() = width - paddingLeft - paddingRight


    // 1: 아이템이 가용 넓이보다 좁으면 가운데 정렬
    var horizontalAlign: Int = 1
        set(value) {
            if (horizontalAlign != value) {
                field = value
                requestLayout()
            }
        }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        super.onLayoutChildren(recycler, state)

        if (state != null) {
            val scrollRange = computeHorizontalScrollRange(state)

            // Centering runs only after the superclass has placed the children, and only when the
            // scroll range it reports is smaller than the available width.
            if (scrollRange < availableWidth && horizontalAlign == 1) {
                centerChildren(state)
            }
        }
    }

    private fun centerChildren(state: RecyclerView.State) {
        if (childCount > 0) {
            val scrollRange = computeHorizontalScrollRange(state)
            // Half of the leftover space; e.g. 1000 available and a range of 600 shift each child
            // by 200, keeping its top and bottom.
            val left = ((availableWidth - scrollRange) / 2f).roundToInt()
            val childCount = childCount
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (child != null) {
                    getDecoratedBoundsWithMargins(child, tempRect)
                    layoutDecoratedWithMargins(
                        child,
                        tempRect.left + left,
                        tempRect.top,
                        tempRect.right + left,
                        tempRect.bottom
                    )
                }
            }
        }
    }
}
