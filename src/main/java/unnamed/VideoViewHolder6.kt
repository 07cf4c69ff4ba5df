/*
 * Defines a video holder backed by a blank View that binds no data and forwards video error and
 * completion events to VideoEventHelper.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

class VideoViewHolder6(
    parent: ViewGroup,
    property: AbstractReactingViewHolder.HolderProperty,
) : AbstractReactingViewHolder(View(parent.context), property) {

    fun setData(data: ProductItemUiData) {}

    override fun setData(holderInfo: HolderInfo, position: Int) = Unit

    /**
     * Passes itself so the helper can act on this holder.
     */
    override fun onErrorVideo(config: VideoItemConfig) {
        VideoEventHelper.onErrorVideo(this, config)
    }

    override fun onVideoCompleted(config: VideoItemConfig) {
        VideoEventHelper.onVideoCompleted(this, config)
    }

}
