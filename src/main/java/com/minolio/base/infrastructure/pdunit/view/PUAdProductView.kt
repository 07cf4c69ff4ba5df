/*
 * Shows ad product items in a grid with 6 columns when isUniversal() is true and 3 otherwise. The
 * constructor builds the grid layout manager, its span rules and the vertical padding. initView
 * then adds spacing decoration and horizontal padding and installs a VideoBridgeAdapter, which is
 * the only way an adapter gets set. setData pushes the unit's item list into that adapter when the
 * unit has changed, and attaching or a configuration change re-checks the column count.
 */
package com.minolio.base.infrastructure.pdunit.view

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minolio.base.presentation.common.recycler.dynamic.adapter.AbstractGlobalAdapter
import kotlin.math.roundToInt
import unnamed.AbstractReactingViewHolder
import unnamed.AdProductUnit
import unnamed.BridgeCallback
import unnamed.GridSpacingItemDecoration
import unnamed.SpanItemConfig
import unnamed.VideoBridgeAdapter
import unnamed.VideoEventListener
import unnamed.isChanged
import unnamed.toPx
import unnamed.isUniversal

/**
 * NV ad product list unit
 *
 * Usage
 * 1. Set the item list through setData.
 */
class PUAdProductView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    companion object

    /**
     * Updates the span count for the current mode
     */
    private fun updateSpanCount() {
        // The cast assumes the grid layout manager set in the constructor is still in place.
        val layoutManager = layoutManager as GridLayoutManager
        val spanCount = if (isUniversal()) 6 else 3
        // Only a real change refreshes every item, so span sizes are looked up again for the new
        // column count.
        if (layoutManager.spanCount != spanCount) {
            layoutManager.spanCount = spanCount
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Delegates with the callbacks held by the holder property.
     */
    fun initView(property: AbstractReactingViewHolder.HolderProperty) {

        initView(
            bridgeCallback = property.bridgeCallback,
            videoListener = property.videoListener
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateSpanCount()
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        updateSpanCount()
    }

    init {
        setClipChildren(false)
        setClipToPadding(false)

        val spanCount  = if(isUniversal()) 6 else 3
        val layoutManager = GridLayoutManager(context, spanCount).apply {
            spanSizeLookup = object: GridLayoutManager.SpanSizeLookup() {
                // UniversalSpanC takes one column, UniversalSpanB takes three and anything else
                // fills the row; with 6 columns, six C items or two B items share a row, while
                // with 3 columns three C items share a row and each B item takes a full row.
                override fun getSpanSize(position: Int): Int {

                    // Without a VideoBridgeAdapter spanItem is null, so every position falls
                    // through to a full row.
                    val adapter = (this@PUAdProductView.adapter as? VideoBridgeAdapter)
                    val spanItem = adapter?.getSpanItem(position)

                    if (spanItem is SpanItemConfig.UniversalSpanC) {
                        return 1
                    }

                    if (spanItem is SpanItemConfig.UniversalSpanB) {
                        // Half width in universal mode, full width otherwise
                        return if (isUniversal()) 3 else 3
                    }

                    if (isUniversal()) {
                        return 6
                    }

                    return 3
                }
            }
        }
        setLayoutManager(layoutManager)

        // Top 10 dp and bottom 20 dp are converted to pixels; initView keeps these values and only
        // adds horizontal padding.
        val paddingTop = 10.toPx().roundToInt()
        val paddingBottom = 20.toPx().roundToInt()
        setPadding(0, paddingTop, 0, paddingBottom)
    }

    fun initView(bridgeCallback: BridgeCallback, videoListener: VideoEventListener) {
        val itemSpacingDp = 20
        val pagePaddingDp = 16
        val cardRadiusDp = 8

        val itemSpacing = itemSpacingDp.toPx().roundToInt()
        val pagePadding = pagePaddingDp.toPx().roundToInt()
        val cardRadius = cardRadiusDp.toPx().roundToInt()

        // ItemDecoration setup
        val itemDecoration = GridSpacingItemDecoration(
            cardRadius,
            itemSpacing,
            0
        )
        // Each initView call adds one more decoration.
        addItemDecoration(itemDecoration)

        // Padding setup - left and right padding are set separately
        setPadding(pagePadding, paddingTop, pagePadding, paddingBottom)

        super.setAdapter(VideoBridgeAdapter(bridgeCallback,videoListener).apply {
            addViewHolderCallback(NoOpViewHolderCallback())
        })
    }

    /**
     * Ignoring outside adapters keeps the VideoBridgeAdapter from initView in place, which setData
     * and the span lookup depend on.
     */
    override fun setAdapter(adapter: Adapter<*>?) {
        // The adapter is set internally by initView
    }

    fun setData(data: AdProductUnit) {
        // Compare by PU
        if (isChanged(data)) {
            // Before initView the adapter is null, so the data is dropped.
            when (val internalAdapter = adapter) {
                is VideoBridgeAdapter -> internalAdapter.submitList(data.dataList)
            }
        }
    }

    private class NoOpViewHolderCallback : AbstractGlobalAdapter.ViewHolderCallback<AbstractReactingViewHolder>() {
        override fun onViewHolderCreated(holder: AbstractReactingViewHolder, viewType: Int) {
            // NOP
        }
    }

}
