/*
 * Puts an inner swipe holder inside a video-capable list holder. The outer holder owns the
 * PUImageSwipeView item view and passes data and the video view on to the inner one. Video errors
 * and completions go to VideoEventHelper with the outer holder.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

import com.minolio.base.infrastructure.pdunit.view.PUImageSwipeView

/**
 * The image swipe row (SwipeProductUnit) in the SC lists (search result, search unit), as
 * AdProductViewHolder is the ad product row there: the PUImageSwipeView is the item view, and the
 * swipe itself is bound by the ImageSwipeViewHolder that SwipeViewFactory builds on it.
 */
class ScImageSwipeViewHolder(
    parent: ViewGroup,
    property: BaseVideoViewHolder2.ViewProperty
) : BaseVideoViewHolder2(PUImageSwipeView(parent.context), property) {

    /**
     * Made during construction, after the superclass has taken the new PUImageSwipeView as
     * itemView, so both holders work on one view.
     */
    val holder = SwipeViewFactory.getSwipeViewHolder(parent, itemView, property)

    override fun getVideoView(): View? = holder.getVideoView()

    /**
     * Data that is not a SwipeProductUnit leaves the view unchanged. The reacting and log fields
     * go to the inner holder before its data.
     */
    override fun setData(holderInfo: ScHolderInfo, position: Int) {
        (holderInfo.data as? SwipeProductUnit)?.let {
            holder.iReacting = holderInfo.iReacting
            holder.logData = holderInfo.logData
            holder.setData(it)
        }
    }

    override fun onErrorVideo(videoItemConfig: VideoItemConfig) {
        VideoEventHelper.onErrorVideo(this, videoItemConfig)
    }

    override fun onVideoCompleted(videoItemConfig: VideoItemConfig) {
        VideoEventHelper.onVideoCompleted(this, videoItemConfig)
    }
}
