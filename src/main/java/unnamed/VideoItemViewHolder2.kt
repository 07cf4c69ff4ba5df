/*
 * A video view holder that binds no data of its own. It only passes video error and completion
 * events, with itself, to VideoEventHelper.
 */
package unnamed

import android.view.ViewGroup

class VideoItemViewHolder2(
    parent: ViewGroup,
    property: BaseVideoViewHolder2.ViewProperty
) : BaseDataViewHolder<VideoItemBinding, Any>(
    VideoItemBinding.inflate(parent.getInflater(), parent, false),
    property
) {

    /**
     * Data changes leave the views untouched.
     */
    override fun onDataChanged(data: Any, position: Int) {}

    override fun onErrorVideo(event: VideoItemConfig) {
        VideoEventHelper.handleErrorVideo(this, event)
    }

    override fun onVideoCompleted(event: VideoItemConfig) {
        VideoEventHelper.handleVideoCompleted(this, event)
    }
}
