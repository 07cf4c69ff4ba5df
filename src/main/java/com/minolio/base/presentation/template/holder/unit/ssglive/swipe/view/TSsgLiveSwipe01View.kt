package com.minolio.base.presentation.template.holder.unit.ssglive.swipe.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minolio.base.presentation.BaseFragment
import unnamed.BannerItem
import unnamed.BridgeCallback
import unnamed.DisplayMall
import unnamed.SpaceItemDecoration
import unnamed.VideoBannerAdapter
import unnamed.VideoEventListener

class TSsgLiveSwipe01View @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    init {
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        addItemDecoration(SpaceItemDecoration(15, 15))
    }

    fun initView(bridgeCallback: BridgeCallback, videoListener: VideoEventListener) {
        // The adapter is created once; later calls keep the first bridgeCallback and
        // videoListener.
        if (adapter == null) {
            adapter = VideoBannerAdapter(bridgeCallback, videoListener)
        }
    }

    /**
     * For a screen that hosts this list itself (the live-commerce layer): the fragment is the
     * bridge callback and its VideoPlayController, anchored to this list, the video listener. The
     * adapter reads the mall from the bridge callback, which is the fragment of [displayMall].
     */
    fun initView(fragment: BaseFragment, displayMall: DisplayMall) {
        val videoListener = fragment.getVideoPlayController()
        videoListener.setAnchorView(this)
        initView(fragment, videoListener)
    }

    /**
     * Untyped rows from a presenter's view contract: only the [BannerItem]s are shown.
     */
    @JvmName("setDataRows")
    fun setData(dataList: ArrayList<*>) {
        setData(ArrayList(dataList.filterIsInstance<BannerItem>()))
    }

    fun setData(dataList: ArrayList<BannerItem>) {
        // Data set before initView has no adapter to receive it and is dropped.
        val adapter = this.adapter as? VideoBannerAdapter
        adapter ?: return

        adapter.setData(dataList)
    }
}
