package unnamed

import androidx.viewbinding.ViewBinding

abstract class BaseBindingViewHolder<VDB : ViewBinding, DATA>(
    vBinding: VDB,
    property: HolderProperty
) : BindingViewHolder<VDB, DATA>(vBinding, property) {

    /**
     * Null unless the holder's custom property is a MemoCustomProperty.
     */
    val ivm = property.customProperty.let { it as? MemoCustomProperty }?.ivm

    abstract override fun onDataChanged(data: DATA, position: Int)

    /**
     * Video completion and errors take the default handling of VideoEventHelper, as in
     * BaseVideoItemHolder; subclasses may override.
     */
    override fun onVideoCompleted(videoItemConfig: VideoItemConfig) {
        VideoEventHelper.onVideoCompleted(this, videoItemConfig)
    }

    override fun onErrorVideo(videoItemConfig: VideoItemConfig) {
        VideoEventHelper.onErrorVideo(this, videoItemConfig)
    }
}
