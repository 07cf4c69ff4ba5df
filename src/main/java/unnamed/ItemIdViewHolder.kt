/*
 * View holder that shows a string item id and passes video error and completion events, together
 * with itself, to a shared helper.
 */
package unnamed

import android.view.ViewGroup

class ItemIdViewHolder(
    parent: ViewGroup,
    property: HolderProperty
) : HandleViewHolder<ItemIdBinding, String, ReviewActionListener, ReviewStateProvider>(
    vBinding = ItemIdBinding.inflate(
        parent.getInflater(),
        parent,
        false
    ),
    property = property
) {
    override fun onErrorVideo(
        videoItemConfig: VideoItemConfig
    ) {
        VideoEventHelper.onErrorVideo(this, videoItemConfig)
    }

    override fun onVideoCompleted(
        videoItemConfig: VideoItemConfig
    ) {
        VideoEventHelper.onVideoCompleted(this, videoItemConfig)
    }

    override fun onDataChanged(
        itemId: String,
        position: Int,
    ) {
        // The position argument does not affect what is shown.
        binding.tvItemId.text=itemId
    }



}
