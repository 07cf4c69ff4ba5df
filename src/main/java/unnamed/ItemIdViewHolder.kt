package unnamed

import android.view.ViewGroup

/**
 * Inflated with attachToRoot false, so parent only supplies layout params.
 */
class ItemIdViewHolder(
    parent: ViewGroup,
    property: HolderProperty
) : HandleViewHolder<ItemIdBinding, String, ReviewActionListener, ReviewStateProvider>(
    view = ItemIdBinding.inflate(
        parent.getInflater(),
        parent,
        false
    ),
    property = property
) {
    override fun onErrorVideo(
        videoItemConfig: VideoItemConfig<String>
    ) {
        // This calls the two-argument overload with this holder, not itself, so it does not
        // recurse.
        onErrorVideo(this,videoItemConfig)
    }

    override fun onVideoCompleted(
        videoItemConfig: VideoItemConfig<String>
    ) {
        onVideoCompleted(this,videoItemConfig)
    }

    override fun onDataChanged(
        itemId: String,
        position: Int,
    ) {
        // Only the text is bound here; position does not affect it.
        binding.tvItemId.text=itemId
    }



}
