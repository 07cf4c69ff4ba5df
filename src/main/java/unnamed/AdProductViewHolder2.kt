/*
 * Wraps a PUAdProductView as a list view holder. The view is initialized with the holder property
 * once, at construction. Bound data reaches it only when it is an AdProductUnit. Pause and resume
 * are passed on to those child view holders that implement BannerBindable.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView

import com.minolio.base.infrastructure.pdunit.view.PUAdProductView

class AdProductViewHolder2(itemView: View, property: AbstractReactingViewHolder.HolderProperty) : AbstractReactingViewHolder(itemView, property), BannerBindable {
    /**
     * The cast requires itemView to be a PUAdProductView, and initView runs before any setData
     * call can reach the view.
     */
    private val adProductView = (itemView as PUAdProductView).apply { this.initView(property) }
    /**
     * Builds a new PUAdProductView from the parent's context and passes its rootView on, so the
     * primary constructor's cast depends on that root being the PUAdProductView.
     */
    constructor(parent: ViewGroup, property: AbstractReactingViewHolder.HolderProperty): this(PUAdProductView(parent.context).rootView, property)

    fun setData(adProductUnit: AdProductUnit) {
        adProductView.setData(adProductUnit)
    }

    override fun setData(data: HolderInfo, pos: Int) {
        // Null data, or data of any type other than AdProductUnit, is ignored, so the view keeps
        // whatever it showed before.
        data.data?.let {
            when (it) {
                is AdProductUnit -> setData(it)
            }
        }
    }

    override fun onPauseView() {
        // Each direct child is matched to its own holder in adProductView's list, and children
        // whose holder is not BannerBindable are skipped.
        adProductView.children.forEach { child ->
            (adProductView.findContainingViewHolder(child) as? BannerBindable)?.onPauseView()
        }
    }

    override fun onResumeView() {
        adProductView.children.forEach { child ->
            (adProductView.findContainingViewHolder(child) as? BannerBindable)?.onResumeView()
        }
    }

    fun setRecycledViewPool(recycledViewPool: RecyclerView.RecycledViewPool?) {
        adProductView.setRecycledViewPool(recycledViewPool)
    }

    override fun onVideoCompleted(videoConfig: VideoItemConfig) {
        VideoEventHelper.onVideoCompleted(this, videoConfig)
    }

    override fun onErrorVideo(videoConfig: VideoItemConfig) {
        VideoEventHelper.onErrorVideo(this, videoConfig)
    }
}
