/*
 * Shows ad items as a horizontal swipe list on top of AbstractPUSwipeView, which saves and
 * restores the scroll position through the unit stored in the view's tag. initView must run first:
 * it installs the horizontal layout manager, spacing and padding, the VideoBridgeAdapter and a
 * scroll listener that relays scrolling to the video listener. Later data goes through the base
 * setData, which calls onDataChanged only for a changed unit.
 */
package com.minolio.base.infrastructure.pdunit.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minolio.base.SsgApplication
import com.minolio.base.presentation.common.recycler.dynamic.adapter.AbstractGlobalAdapter
import kotlin.math.roundToInt
import unnamed.AbstractReactingViewHolder
import unnamed.BridgeCallback
import unnamed.DimenRes2
import unnamed.DisplayUtils
import unnamed.SpacingItemDecoration2
import unnamed.SwipeProductUnit
import unnamed.VideoBridgeAdapter
import unnamed.VideoEventListener
import unnamed.safeGet
import unnamed.toPx

/**
 * Widget that shows NV ads as a horizontal swipe
 **/
class PUAdSwipeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractPUSwipeView(context, attrs, defStyleAttr) {

    /**
     * Edge spacing in pixels, read from the application context's resources.
     */
    private val edgePadding = SsgApplication.getContext().resources.getDimensionPixelSize(DimenRes2.edge)

    /**
     * Basic layout setup for NV ads
     */
    private fun setupLayout() {
        // The base setRecycledViewPool casts the layout manager to LinearLayoutManager, so a pool
        // should be set only after this line has run.
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        val itemSpacingDp = 12

        // The start spacing is passed to the decoration in dp alongside the 12 dp item gap, while
        // the vertical padding is converted to pixels.
        val pagePaddingStartDp = DisplayUtils.pxToDp(SsgApplication.getContext(), edgePadding)
        val pagePaddingTopDp = 10
        val pagePaddingBottomDp = 10

        val pagePaddingTop = pagePaddingTopDp.toPx().roundToInt()
        val pagePaddingBottom = pagePaddingBottomDp.toPx().roundToInt()

        addItemDecoration(
            SpacingItemDecoration2(
                pagePaddingStartDp,
                itemSpacingDp
            )
        )
        // Horizontal padding stays zero; the only horizontal spacing set here comes through the
        // decoration.
        setPadding(0, pagePaddingTop, 0, pagePaddingBottom)
    }

    /**
     * Each call adds another decoration and another scroll listener.
     */
    fun initView(bridgeCallback: BridgeCallback, videoListener: VideoEventListener) {
        setupLayout()

        super.setAdapter(VideoBridgeAdapter(bridgeCallback,videoListener).apply {
            addViewHolderCallback(NoOpViewHolderCallback())
        })

        addOnScrollListener(VideoScrollListener(videoListener))
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        // The adapter is set internally by initView
    }

    /**
     * Forwards scroll state changes and scroll ticks to the video listener; the offsets dx and dy
     * are not passed on.
     */
    class VideoScrollListener(private val videoListener: VideoEventListener) : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            videoListener.onScrollStateChanged(newState)
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            videoListener.onScrolled()
        }
    }

    override fun onDataChanged(data: SwipeProductUnit) {

        // Any adapter other than VideoBridgeAdapter ends the method before the pool limit is
        // touched.
        when (val internalAdapter = adapter) {
            is VideoBridgeAdapter -> {
                internalAdapter.submitList(data.dataList)
            }

            else -> return
        }

        // Allows up to 16 recycled holders of the first item's view type in a pool that may be
        // shared between swipe units; when safeGet yields null, the limit goes to view type -1.
        @Suppress("SSGAnalyzeDetector")
        recycledViewPool.setMaxRecycledViews(data.dataList.safeGet(0)?.viewType ?: -1, 16)
    }

    private class NoOpViewHolderCallback : AbstractGlobalAdapter.ViewHolderCallback<AbstractReactingViewHolder>() {
        override fun onViewHolderCreated(holder: AbstractReactingViewHolder, viewType: Int) {
            // NOP
        }
    }

}
