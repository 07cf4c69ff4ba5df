/*
 * Turns a RecyclerView into a tab strip. A single tap goes through selectTab, which asks the
 * FilterSectionController.FilterTabAdapter to select the position, posts a smooth scroll to it
 * and, if the adapter accepts, notifies the tab-selected listeners. Clicked listeners fire only
 * after that, so for one tap the selected listeners always run first. A direct selectTab call
 * never reaches the clicked listeners.
 */
package com.minolio.feature.filter.detail.presentation.unit.tab

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.core.view.GestureDetectorCompat
import androidx.recyclerview.widget.RecyclerView
import com.minolio.feature.abcmm.presentation.view.lm.SCCenterScrollLayoutManager
import unnamed.FilterDetailTabItemUiData
import unnamed.FilterSectionController

class FilterDetailTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {
    private val tabSelectedListeners: MutableList<OnTabSelectedListener> = ArrayList<OnTabSelectedListener>()
    private val tabClickedListeners: MutableList<OnTabClickedListener> = ArrayList<OnTabClickedListener>()

    private val gestureDetector: GestureDetectorCompat

    init {
        layoutManager = SCCenterScrollLayoutManager(this)
        // With no item animator, adapter updates redraw tabs without change animations.
        itemAnimator = null

        gestureDetector = GestureDetectorCompat(
            context,
            object : GestureDetector.SimpleOnGestureListener() {
                // A tap between items finds no child and does nothing. A child with no holder
                // falls back to position 0. Returning false leaves the event unconsumed.
                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    val child = findChildViewUnder(e.x, e.y)
                    if (child != null) {
                        val holder = findContainingViewHolder(child)
                        val position = holder?.bindingAdapterPosition ?: 0
                        val selected = selectTab(position)
                        if (selected) {
                            val adapter = getAdapter()
                            if (adapter is FilterSectionController.FilterTabAdapter) {
                                notifyTabClicked(adapter.getItem(position), position)
                            }
                        }
                    }
                    return false
                }
            }
        )

        addOnItemTouchListener(
            object : SimpleOnItemTouchListener() {
                // Every event is only shown to the detector. Returning false never intercepts, so
                // child views and scrolling still receive the stream.
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    gestureDetector.onTouchEvent(e)
                    return false
                }
            },
        )
    }

    /**
     * A listener that is already present (by equals) is not added again, so it is notified once
     * per event.
     */
    fun addOnTabClickedListener(listener: OnTabClickedListener) {
        if (tabClickedListeners.contains(listener).not()) {
            this.tabClickedListeners.add(listener)
        }
    }

    fun addOnTabSelectedListener(listener: OnTabSelectedListener) {
        if (tabSelectedListeners.contains(listener).not()) {
            this.tabSelectedListeners.add(listener)
        }
    }

    /**
     * Iterates a reversed copy, so the newest listener runs first. For example, listeners added A
     * then B are called B, A. A listener that removes itself during the loop does not disturb the
     * loop.
     */
    private fun notifyTabClicked(data: FilterDetailTabItemUiData, position: Int) {
        for (listener in this.tabClickedListeners.reversed()) {
            listener.onTabClicked(data, position)
        }
    }

    private fun notifyTabSelected(data: FilterDetailTabItemUiData, position: Int) {
        for (listener in this.tabSelectedListeners.reversed()) {
            listener.onTabSelected(data, position)
        }
    }

    fun clearOnTabClickedListener() {
        tabClickedListeners.clear()
    }

    fun clearOnTabSelectedListener() {
        tabSelectedListeners.clear()
    }

    fun removeOnTabClickedListener(listener: OnTabClickedListener) {
        this.tabClickedListeners.remove(listener)
    }

    fun removeOnTabSelectedListener(listener: OnTabSelectedListener) {
        this.tabSelectedListeners.remove(listener)
    }

    /**
     * Returns the adapter's onSelectTab result, or false when the adapter is missing or of another
     * type. The smooth scroll is posted even on false, so it runs on a later turn of the main loop
     * rather than inside the current touch.
     */
    fun selectTab(position: Int): Boolean {
        val selectableAdapter: Boolean =
            (this.getAdapter() as? FilterSectionController.FilterTabAdapter)?.onSelectTab(position) ?: false
        this.post {
            smoothScrollToPosition(position)
        }
        if (selectableAdapter) {
            val adapter = this.getAdapter()
            if (adapter is FilterSectionController.FilterTabAdapter) {
                this.notifyTabSelected(adapter.getItem(position), position)
            }
        }
        return selectableAdapter
    }

    /**
     * Reports false to every caller that asks, whatever setNestedScrollingEnabled was given.
     */
    override fun isNestedScrollingEnabled(): Boolean {
        return false
    }

    /**
     * Called after a tap whose selection the adapter accepted.
     */
    interface OnTabClickedListener {
        fun onTabClicked(data: FilterDetailTabItemUiData, position: Int)
    }

    /**
     * Called on every accepted selectTab call, whether from a tap or from code.
     */
    interface OnTabSelectedListener {
        fun onTabSelected(data: FilterDetailTabItemUiData, position: Int)
    }
}
