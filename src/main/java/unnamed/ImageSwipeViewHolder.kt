/*
 * Wraps a PUImageSwipeView as a list item holder. The primary constructor casts itemView to that
 * view and initialises it with the holder property, while the secondary constructor builds a new
 * swipe view from the parent's context. Bound data reaches the swipe view only when the HolderInfo
 * data is a SwipeProductUnit. Pause and resume are passed on to the child holders found inside the
 * swipe view, and video error and completion events go to VideoEventHelper together with this
 * holder.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.minolio.base.infrastructure.pdunit.view.PUImageSwipeView
import unnamed.AbstractReactingViewHolder.HolderProperty

class ImageSwipeViewHolder(view: View, property: HolderProperty) :
    AbstractReactingViewHolder(view, property),
    BannerBindable {
    private val imageSwipeView: PUImageSwipeView

    init {
        // The cast throws if the view is not a PUImageSwipeView; from the secondary constructor,
        // rootView of a new, unattached view is that view itself, so the cast holds.
        imageSwipeView = itemView as PUImageSwipeView
        imageSwipeView.initView(property)
    }

    constructor(parent: ViewGroup, property: HolderProperty) : this(
        PUImageSwipeView(parent.context).rootView,
        property,
    )

    override fun getVideoView(): View? {
        // Null when the swipe view has no visible video view.
        return imageSwipeView.findFirstVisibleVideoView()
    }

    // Forwards the pause to every child holder that can handle it
    override fun onPauseView() {
        // Only children currently attached to the swipe view are visited, so detached pages get no
        // pause call.
        val count = imageSwipeView.childCount
        for (i in 0 until count) {
            val view = imageSwipeView.getChildAt(i)
            val holder = imageSwipeView.findContainingViewHolder(view)
            if (holder is BannerBindable) {
                holder.onPauseView()
            }
        }
    }

    override fun onResumeView() {
        // Mirrors onPauseView: children whose holder is not BannerBindable are skipped.
        val count = imageSwipeView.childCount
        for (i in 0 until count) {
            val view = imageSwipeView.getChildAt(i)
            val holder = imageSwipeView.findContainingViewHolder(view)
            if (holder is BannerBindable) {
                holder.onResumeView()
            }
        }
    }

    fun setData(data: SwipeProductUnit) {
        imageSwipeView.setData(data)
    }

    fun setRecycledViewPool(recycledViewPool: RecyclerView.RecycledViewPool?) {
        imageSwipeView.setRecycledViewPool(recycledViewPool)
    }

    public override fun setData(holderInfo: HolderInfo, position: Int) {
        val data = holderInfo.data
        // Any other data type is ignored, and position is not used.
        if (data is SwipeProductUnit) {
            setData(data)
        }
    }

    public override fun onErrorVideo(config: VideoItemConfig) {
        VideoEventHelper.onErrorVideo(this, config)
    }

    public override fun onVideoCompleted(config: VideoItemConfig) {
        VideoEventHelper.onVideoCompleted(this, config)
    }
}
