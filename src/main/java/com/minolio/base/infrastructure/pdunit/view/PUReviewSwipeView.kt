/*
 * A horizontal review strip that works like the image swipe view but uses a plain
 * LinearLayoutManager, so children keep their own widths and no tablet ratio applies. initView
 * installs a VideoBridgeAdapter built from the holder property and forwards scroll events to
 * property.videoListener. onDataChanged then submits lists to that adapter.
 */
package com.minolio.base.infrastructure.pdunit.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt
import unnamed.AbstractReactingViewHolder
import unnamed.SpacingItemDecoration2
import unnamed.SwipeProductUnit
import unnamed.VideoBridgeAdapter
import unnamed.toPx

internal class PUReviewSwipeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractPUSwipeView(context, attrs, defStyle) {

    private class ReviewScrollListener(
        private val property: AbstractReactingViewHolder.HolderProperty
    ) : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            property.videoListener.onScrollStateChanged(newState)
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            property.videoListener.onScrolled()
        }
    }

    init {
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        setPadding(
            0,
            10.toPx().roundToInt(),
            0,
            20.toPx().roundToInt()
        )
        // With clipping off, children and their decorations can draw into the top and bottom
        // padding areas instead of being cut at the padding edge.
        clipChildren = false
        clipToPadding = false
    }


    /**
     * Each call appends another decoration and another scroll listener rather than replacing the
     * existing ones.
     */
    fun initView(property: AbstractReactingViewHolder.HolderProperty) {
        addItemDecoration(
            SpacingItemDecoration2(
                16,
                12
            )
        )
        val bridgeAdapter = VideoBridgeAdapter(property = property)
        super.setAdapter(bridgeAdapter)
        addOnScrollListener(ReviewScrollListener(property))
    }

    /**
     * Calls from outside, including assignments to the adapter property, are dropped; initView
     * reaches RecyclerView's version through super.
     */
    override fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        // VideoBridgeAdapter는 submitList()를 이용해야 하므로 이 메서드를 사용하지 않는다
    }

    override fun onDataChanged(data: SwipeProductUnit) {
        (adapter as? VideoBridgeAdapter)?.submitList(data.dataList)
    }
}
