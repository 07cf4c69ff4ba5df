/*
 * Base holder for video items that leaves binding to subclasses and routes video errors and
 * completion to VideoEventHelper with itself as the holder.
 */
package unnamed

import androidx.viewbinding.ViewBinding

/**
 * 동영상 홀더
 */
abstract class VideoBindingViewHolder<VDB : ViewBinding, DATA>(
    vBinding: VDB,
    property: HolderProperty,
) : BindingViewHolder<VDB, DATA>(vBinding, property) {
    /**
     * Null unless the custom property is a PlanShopCustomHolderProperty.
     */
    val ivm = (property.customProperty as? PlanShopCustomHolderProperty)?.iVM

    abstract override fun onDataChanged(data: DATA, position: Int)

    override fun onErrorVideo(videoItemConfig: VideoItemConfig) {
        VideoEventHelper.onErrorVideo(this, videoItemConfig)
    }

    override fun onVideoCompleted(videoItemConfig: VideoItemConfig) {
        VideoEventHelper.onVideoCompleted(this, videoItemConfig)
    }
}
