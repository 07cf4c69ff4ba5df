package com.minolio.base.presentation.template.holder.unit.ssglive.swipe.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class TSsgLiveSwipe01View @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    init {
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        addItemDecoration(SpaceItemDecoration(vertical = 15, horizontal = 15))
    }

    fun initView(bridgeCallback: BridgeCallback, videoListener: VideoEventListener) {
        // The adapter is created once; later calls keep the first bridgeCallback and
        // videoListener.
        if (adapter == null) {
            adapter = VideoBannerAdapter(bridgeCallback, videoListener)
        }
    }

    fun setData(dataList: ArrayList<VideoBannerItem>) {
        // Data set before initView has no adapter to receive it and is dropped.
        val adapter = this.adapter as? VideoBannerAdapter
        adapter ?: return

        adapter.setData(dataList)
    }
}
