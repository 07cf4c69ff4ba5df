/*
 * Hosts a horizontally swiping list of media items. initView builds the adapter once, and
 * onDataChanged then feeds lists to it. A SwipePercentageLayoutManager sizes each child to 40% of
 * the usable width, or 20% on tablets. Scroll events go to the same VideoEventListener the adapter
 * receives. The public setAdapter does nothing, so the only adapter this view ever holds is the
 * VideoBridgeAdapter installed through super.setAdapter, and onDataChanged has no effect until
 * initView has run.
 */
package com.minolio.base.infrastructure.pdunit.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.minolio.base.SsgApplication
import com.minolio.base.presentation.common.recycler.dynamic.adapter.AbstractGlobalAdapter
import kotlin.math.roundToInt
import unnamed.AbstractReactingViewHolder
import unnamed.BridgeCallback
import unnamed.DimenRes
import unnamed.DisplayUtils
import unnamed.SpacingItemDecoration2
import unnamed.SwipeProductUnit
import unnamed.VideoBridgeAdapter
import unnamed.VideoEventListener
import unnamed.safeGet
import unnamed.toPx

/**
 * 스와이프 가능한 미디어를 구성할 UI
 */
internal class PUImageSwipeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractPUSwipeView(context, attrs, defStyle) {

    /**
     * Both spacings are read in pixels from the application context while the view is being
     * constructed, and initView later converts them back to dp for the decoration.
     */
    private val edgePadding =
        SsgApplication.getContext().resources.getDimensionPixelSize(DimenRes.edge)
    private val verticalSpacing =
        SsgApplication.getContext().resources.getDimensionPixelSize(DimenRes.vSpacing)

    init {
        // Here outerMargin is 0 and the horizontal padding is 0, so a 1000 px wide view gives
        // children 400 px on phones and 200 px on tablets.
        layoutManager = SwipePercentageLayoutManager(
            recyclerView = this,
            outerMargin = 0,
            viewPercentage = 0.4f,
            viewPercentageAtTablet = 0.2f,
            isNeedSwipe = true
        )

        // 상하 패딩 적용
        setPadding(0, 10.toPx().roundToInt(), 0, 20.toPx().roundToInt())
    }

    private class VideoScrollListener(
        private val videoListener: VideoEventListener
    ) : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            videoListener.onScrollStateChanged(newState)
        }

        /**
         * Only the fact that a scroll happened is passed on; dx and dy are dropped.
         */
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            videoListener.onScrolled()
        }
    }

    fun initView(property: AbstractReactingViewHolder.HolderProperty) {
        initView(property.bridgeCallback, property.videoListener)
    }

    /**
     * Does nothing until initView has installed the VideoBridgeAdapter, because the cast yields
     * null before that. The recycled pool for the first item's view type is raised to 16 holders.
     * When safeGet(0) yields null, the limit is set on view type -1 instead.
     */
    override fun onDataChanged(data: SwipeProductUnit) {
        (adapter as? VideoBridgeAdapter)?.let { bridgeAdapter ->
            bridgeAdapter.submitList(data.dataList)
            recycledViewPool.setMaxRecycledViews(
                data.dataList.safeGet(0)?.viewType ?: -1,
                16
            )
        }
    }

    private fun initView(
        bridgeCallback: BridgeCallback,
        videoListener: VideoEventListener
    ) {

        // SpacingItemDecoration2 takes dp (edge, then divider), so the pixel sizes read above are converted back before
        // being passed.
        addItemDecoration(
            SpacingItemDecoration2(
                DisplayUtils.pxToDp(SsgApplication.getContext(), edgePadding),
                DisplayUtils.pxToDp(SsgApplication.getContext(), verticalSpacing)
            )
        )
        val bridgeAdapter = VideoBridgeAdapter(bridgeCallback, videoListener).apply {
            addViewHolderCallback(ViewHolderCreatedCallback())
        }
        // This call goes through super because this class's own setAdapter ignores every call.
        super.setAdapter(bridgeAdapter)
        addOnScrollListener(VideoScrollListener(videoListener))
    }

    override fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        // VideoBridgeAdapter는 submitList()를 이용해야 하므로 이 메서드를 사용하지 않는다
    }

    private class ViewHolderCreatedCallback : AbstractGlobalAdapter.ViewHolderCallback<AbstractReactingViewHolder>() {

        override fun onViewHolderCreated(holder: AbstractReactingViewHolder, viewType: Int) {
            // 생성 시 별도 처리 없음
        }
    }
}
