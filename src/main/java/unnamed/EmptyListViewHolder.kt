/*
 * Holder for the empty-list layout: it binds no data and passes video error and completion
 * callbacks to VideoEventHelper, giving itself as the holder.
 */
package unnamed

import android.view.ViewGroup

class EmptyListViewHolder(
    parent: ViewGroup,
    property: AbstractReactingViewHolder.HolderProperty,
) : AbstractReactingViewHolder(parent, LayoutIds.global_list_item_empty_list, property) {

    override fun setData(holderInfo: HolderInfo, position: Int) {

    }

    override fun onErrorVideo(videoItemConfig: VideoItemConfig?) {
        VideoEventHelper.onErrorVideo(this, videoItemConfig)
    }

    override fun onVideoCompleted(videoItemConfig: VideoItemConfig?) {
        VideoEventHelper.onVideoCompleted(this, videoItemConfig)
    }
}
