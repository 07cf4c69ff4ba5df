/*
 * Wraps a PUAdSwipeView as a list view holder. It binds SwipeProductUnit data into the swipe view,
 * forwards pause and resume to the swipe view's child holders that are BannerBindable, and hands
 * video errors and completions to VideoEventHelper. The swipe view is set up once, at
 * construction, with the property's bridge callback and video listener.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.minolio.base.infrastructure.pdunit.view.PUAdSwipeView

class ImageSwipeHolder(view: View, property: AbstractReactingViewHolder.HolderProperty) :
    AbstractReactingViewHolder(view, property), BannerBindable {
    /**
     * The cast throws unless itemView is a PUAdSwipeView.
     */
    val swipeView = itemView as PUAdSwipeView
    override fun getVideoView(): View? = swipeView.findFirstVisibleVideoView()

    init {
        swipeView.initView(
            property.bridgeCallback,
            property.videoListener
        )
    }

    constructor(parent: ViewGroup, property: AbstractReactingViewHolder.HolderProperty) : this(
        PUAdSwipeView(parent.context).rootView,
        property
    )

    override fun onPauseView() {
        val size = swipeView.childCount
        // Visits only the swipe view's current children; those whose holder isn't BannerBindable
        // are skipped.
        for (i in 0 until size) {
            val child = swipeView.getChildAt(i)
            val holder = swipeView.findContainingViewHolder(child)
            if (holder is BannerBindable) {
                holder.onPauseView()
            }
        }
    }

    override fun onResumeView() {
        val size = swipeView.childCount
        for (i in 0 until size) {
            val child = swipeView.getChildAt(i)
            val holder = swipeView.findContainingViewHolder(child)
            if (holder is BannerBindable) {
                holder.onResumeView()
            }
        }
    }

    fun setData(data: SwipeProductUnit) {
        swipeView.setData(data)
    }

    /**
     * A null pool is passed straight to the swipe view.
     */
    fun setRecycledViewPool(recycledViewPool: RecyclerView.RecycledViewPool?) {
        swipeView.setRecycledViewPool(recycledViewPool)
    }

    override fun setData(holderInfo: HolderInfo, position: Int) {
        val data = holderInfo.data
        // Other data types are ignored, so the previous binding stays in place.
        if (data is SwipeProductUnit) {
            setData(data)
        }
    }

    override fun onErrorVideo(videoEvent: VideoEvent) {
        VideoEventHelper.onError(this, videoEvent)
    }

    override fun onVideoCompleted(videoEvent: VideoEvent) {
        VideoEventHelper.onVideoCompleted(this, videoEvent)
    }
}
