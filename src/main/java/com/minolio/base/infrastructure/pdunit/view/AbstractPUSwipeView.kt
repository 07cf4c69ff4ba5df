package com.minolio.base.infrastructure.pdunit.view

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.CallSuper
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.SwipeProductUnit
import unnamed.isChanged

/**
 * Abstract PUSwipeView
 * Provides the minimal features for implementing a swipe-type PU
 * - RV LayoutManager state handling
 * - Pool sharing between multiple swipe PUs
 */
abstract class AbstractPUSwipeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    @CallSuper
    override fun onAttachedToWindow() {
        // The saved state is restored before super attaches, so the first layout uses it.
        val layoutManager = layoutManager
        if (layoutManager != null) {
            // The tag of a swipe PU holds its SwipeProductUnit
            val pu = tag as? SwipeProductUnit
            // Without saved state, a recycled view would keep the previous unit's scroll offset,
            // so it resets to the start.
            if (pu != null && pu.scrollState == null) {
                scrollToPosition(0)
            }

            // Restore the saved scroll state
            layoutManager.onRestoreInstanceState(pu?.scrollState)
        }
        super.onAttachedToWindow()

        // Request a new layout when no child is attached to the window yet
        post {
            // A view reattached from a shared pool can have children that are not attached yet; a
            // deferred check forces a layout so they are drawn.
            if (children.all { !it.isAttachedToWindow }) {
                requestLayout()
            }
        }
    }

    @CallSuper
    override fun onDetachedFromWindow() {
        // Save the swipe scroll state
        if (tag is SwipeProductUnit) {
            val pu = tag as SwipeProductUnit
            // The state is stored on the unit, so it survives this view being rebound to other
            // data.
            pu.scrollState = layoutManager?.onSaveInstanceState()
        }
        super.onDetachedFromWindow()
    }

    fun setData(data: SwipeProductUnit) {
        // Skips rebinding when the unit has not changed.
        if (isChanged(data)) onDataChanged(data)
    }

    abstract fun onDataChanged(data: SwipeProductUnit)

    override fun setRecycledViewPool(pool: RecycledViewPool?) {
        super.setRecycledViewPool(pool)
        // Assumes a LinearLayoutManager is already set; a different or missing manager throws
        // here.
        val layoutManager = layoutManager as LinearLayoutManager
        // Recycle children on detach only while a pool is set
        layoutManager.recycleChildrenOnDetach = pool != null
    }

}
