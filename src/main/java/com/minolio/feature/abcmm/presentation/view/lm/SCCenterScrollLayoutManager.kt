/*
 * A horizontal LinearLayoutManager that scrolls items so their centre meets the centre of the
 * list. Smooth scrolls use CenterSmoothScroller. An instant scroll to an item that is not laid out
 * jumps there first, then retries centring on a later frame through a post.
 */
package com.minolio.feature.abcmm.presentation.view.lm

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference
import kotlin.math.roundToInt

class SCCenterScrollLayoutManager(
    _recyclerView: RecyclerView
) : LinearLayoutManager(_recyclerView.context, RecyclerView.HORIZONTAL, false) {

    private class CenterSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        override fun calculateDtToFit(
            viewStart: Int,
            viewEnd: Int,
            boxStart: Int,
            boxEnd: Int,
            snapPreference: Int
        ): Int {
            // Box centre minus view centre: box 0..1000 and view 700..900 give 500 - 800 = -300.
            // snapPreference is not used.
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2)
        }
    }

    /**
     * If the RecyclerView has been collected, no deferred retry is posted.
     */
    private val recyclerViewRef = WeakReference(_recyclerView)

    fun startSmoothScrollAt(position: Int, context: Context) {
        val scroller = CenterSmoothScroller(context)
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }

    override fun scrollToPosition(position: Int) {
        val view = getViewForCount(position)
        if (view == null) {
            super.scrollToPosition(position)
            // The retry calls scrollToPosition again and repeats while the item is still not laid
            // out; out-of-range positions are never retried.
            if (position in 0 until itemCount) {
                recyclerViewRef.get()?.post { scrollToPositionDeferred(this, position) }
            }
        } else {
            // Start offset that centres the child: a width of 1080 and a child of 300 give 540 -
            // 150 = 390.
            val end = (width / 2f).roundToInt() - (view.measuredWidth / 2f).roundToInt()
            super.scrollToPositionWithOffset(position, end)
        }
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView?, state: RecyclerView.State?, position: Int) {
        val context = recyclerView?.context ?: return
        startSmoothScrollAt(position, context)
    }

    companion object {
        private fun scrollToPositionDeferred(manager: SCCenterScrollLayoutManager, position: Int) {
            manager.scrollToPosition(position)
        }
    }

    private fun getViewForCount(position: Int): View? {
        var view: View? = null
        val childCount = childCount
        // The index equal to childCount yields null and is skipped by the continue.
        for (index in 0..childCount) {
            val child = getChildAt(index) ?: continue
            if (getPosition(child) == position) {
                view = child
                break
            }
        }
        return view
    }
}
