package unnamed

import androidx.viewbinding.ViewBinding

abstract class BaseCustomPropertyViewHolder<VDB : ViewBinding, DATA>(
    vBinding: VDB,
    property: AbstractReactingViewHolder.HolderProperty
) : BindingViewHolder<VDB, DATA>(vBinding, property) {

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
