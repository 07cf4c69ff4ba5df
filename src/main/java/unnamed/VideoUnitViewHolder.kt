package unnamed

import android.view.ViewGroup
import unnamed.AbstractReactingViewHolder.HolderProperty

/**
 * Binds an empty layout with no data; it only forwards video completion and error events to
 * VideoEventHelper, passing itself.
 */
class VideoUnitViewHolder(
    parent: ViewGroup,
    property: HolderProperty
) : BaseCustomPropertyViewHolder<ItemEmptyBinding, Unit>(
    ItemEmptyBinding.inflate(parent.getInflater(), parent, false),
    property
) {
    override fun onDataChanged(data: Unit, position: Int) {}
    override fun onVideoCompleted(event: VideoEvent) {
        VideoEventHelper.handleVideoCompleted(this, event)
    }

    override fun onErrorVideo(event: VideoEvent) {
        VideoEventHelper.handleErrorVideo(this, event)
    }
}
