/*
 * Keeps list items centered. Smooth scrolls use a scroller that lines up the target's center with
 * the list's center. Jump scrolls first bring the item into the layout, then a posted pass scrolls
 * again with an offset taken from the laid-out child's measured width. When the item set changes,
 * a posted search looks for an attached SelectableHolder whose isSelected is true and scrolls to
 * it. The fields share state across callbacks: adapterChanged skips one recentering after an
 * adapter swap, and pendingSnap makes the next recentering a jump instead of an animation.
 */
package com.minolio.base.presentation.common.widget.ctscroll

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.CallSuper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt
import unnamed.SelectableHolder

open class CenterScrollLayoutManager : LinearLayoutManager {

    /**
     * Set while attached to a window. When set, follow-up scroll passes are posted on it;
     * otherwise they go through postOnAnimation.
     */
    private var attachedRecyclerView: RecyclerView? = null
    private var adapterChanged = false
    private var pendingSnap = false

    constructor(context: Context) : super(context)

    constructor(context: Context, orientation: Int, reverseLayout: Boolean)
            : super(context, orientation, reverseLayout)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    final override fun smoothScrollToPosition(
        recyclerView: RecyclerView?,
        state: RecyclerView.State?,
        position: Int
    ) {
        // With no RecyclerView or context, nothing scrolls.
        recyclerView?.context?.let { context ->
            startCenteredSmoothScroll(position, context)
        }
    }

    fun startCenteredSmoothScroll(position: Int, context: Context) {
        // NO_POSITION is ignored, so no scroller is started for it.
        if (position == RecyclerView.NO_POSITION) {
            return
        }

        CenterSmoothScroller(context).apply {
            targetPosition = position
            startSmoothScroll(this)
        }
    }

    @CallSuper
    override fun onAdapterChanged(
        oldAdapter: RecyclerView.Adapter<*>?,
        newAdapter: RecyclerView.Adapter<*>?
    ) {
        // The next onItemsChanged reads this flag and skips recentering once, then clears it.
        adapterChanged = true
    }

    override fun onAttachedToWindow(view: RecyclerView?) {
        super.onAttachedToWindow(view)
        attachedRecyclerView = view
    }

    @CallSuper
    override fun onDetachedFromWindow(view: RecyclerView?, recycler: RecyclerView.Recycler?) {
        attachedRecyclerView = null
        super.onDetachedFromWindow(view, recycler)
        // Set after detaching, so the first recentering after the list is shown again jumps
        // straight to the selected item instead of animating.
        pendingSnap = true
    }

    @CallSuper
    override fun onItemsChanged(recyclerView: RecyclerView) {
        if (!adapterChanged) {
            val self = this
            // Posted so the search runs after the new children have been laid out.
            recyclerView.post {
                centerSelectedItem(self, recyclerView)
            }
        }

        adapterChanged = false
    }

    @CallSuper
    override fun onItemsUpdated(recyclerView: RecyclerView, positionStart: Int, itemCount: Int) {
        // Only the first selected holder found among the attached children is scrolled to; the
        // loop stops there.
        for (i in 0..childCount) {
            val view = getChildAt(i)
            if (view != null) {
                val holder = recyclerView.getChildViewHolder(view)
                if (holder is SelectableHolder && holder.isSelected) {
                    recyclerView.post {
                        recyclerView.smoothScrollToPosition(holder.bindingAdapterPosition)
                    }
                    return
                }
            }
        }
    }

    override fun onItemsUpdated(
        recyclerView: RecyclerView,
        positionStart: Int,
        itemCount: Int,
        payload: Any?
    ) {
        // An Int payload is read as an adapter position. If that item has no attached view, a
        // posted jump scroll replaces the default update handling.
        if (payload is Int && findViewByPosition(payload) == null) {
            recyclerView.post {
                scrollToPayloadPosition(recyclerView, payload)
            }
            return
        }

        super.onItemsUpdated(recyclerView, positionStart, itemCount, payload)
    }

    final override fun scrollToPosition(position: Int) {
        // This plain scroll makes the item get laid out, so the posted task can read its measured
        // width.
        super.scrollToPosition(position)

        val task: () -> Unit = {
            val itemCount = childCount
            for (i in 0..itemCount) {
                val view = getChildAt(i)
                if (view != null) {
                    val currentPosition = getPosition(view)
                    if (currentPosition == position) {
                        // Offset that puts the item's center at the layout's horizontal center
                        val offset =
                            (width / 2.0f).roundToInt() - (view.measuredWidth / 2.0f).roundToInt()
                        super.scrollToPositionWithOffset(position, offset)
                        break
                    }
                }
            }
        }

        // The task is posted in both branches, so it runs after the layout that the first scroll
        // requested.
        attachedRecyclerView?.post {
            task.invoke()
        } ?: run {
            postOnAnimation {
                task.invoke()
            }
        }
    }

    final override fun scrollToPositionWithOffset(position: Int, offset: Int) {
        // The caller's offset is left out of this first jump and only added once the item is
        // centered.
        super.scrollToPosition(position)

        val task: () -> Unit = {
            val itemCount = childCount
            for (i in 0..itemCount) {
                val view = getChildAt(i)
                if (view != null) {
                    val currentPosition = getPosition(view)
                    if (currentPosition == position) {
                        // For width 1080, a child 300 wide and offset 20, this gives 390 + 20 =
                        // 410.
                        val centeredOffset =
                            (width / 2.0f).roundToInt() - (view.measuredWidth / 2.0f).roundToInt() +
                                    offset
                        super.scrollToPositionWithOffset(position, centeredOffset)
                        break
                    }
                }
            }
        }

        attachedRecyclerView?.post {
            task.invoke()
        } ?: run {
            postOnAnimation {
                task.invoke()
            }
        }
    }

    class CenterSmoothScroller(context: Context) : LinearSmoothScroller(context) {

        override fun calculateDtToFit(
            viewStart: Int,
            viewEnd: Int,
            boxStart: Int,
            boxEnd: Int,
            snapPreference: Int
        ): Int {
            // snapPreference is ignored. For a box from 0 to 1000 and a view from 100 to 300, this
            // returns 500 - 200 = 300, which moves the view forward until its center sits at the
            // box's center.
            val boxCenter = boxStart + (boxEnd - boxStart) / 2
            val viewCenter = viewStart + (viewEnd - viewStart) / 2
            return boxCenter - viewCenter
        }
    }

    companion object {

        private fun centerSelectedItem(
            layoutManager: CenterScrollLayoutManager,
            recyclerView: RecyclerView
        ) {
            val itemCount = layoutManager.childCount
            for (i in 0..itemCount) {
                val view = layoutManager.getChildAt(i)
                if (view != null) {
                    val holder = recyclerView.getChildViewHolder(view)
                    if (holder is SelectableHolder && holder.isSelected) {
                        // The flag is cleared here, so only the first recentering after a detach
                        // jumps.
                        if (layoutManager.pendingSnap) {
                            layoutManager.pendingSnap = false
                            recyclerView.scrollToPosition(holder.adapterPosition)
                        } else {
                            recyclerView.smoothScrollToPosition(holder.adapterPosition)
                        }
                        return
                    }
                }
            }
        }

        /**
         * The position comes straight from the payload and is not checked against the adapter's
         * item count.
         */
        private fun scrollToPayloadPosition(recyclerView: RecyclerView, position: Int) {
            recyclerView.scrollToPosition(position)
        }
    }
}
