/*
 * View holder that inflates a title layout, sets the bound string as its text, and hands video
 * callbacks to VideoEventHelper.
 */
package unnamed

import android.view.ViewGroup

class TitleViewHolder(parent: ViewGroup, property: HolderProperty) : HandleViewHolder<ContentsTitleBinding, String, ReviewActionListener,
        ReviewStateProvider>(ContentsTitleBinding.inflate(parent.getInflater(), parent, false), property) {

    /**
     * Ignores position; the new title replaces any earlier text.
     */
    override fun onDataChanged(title: String, position: Int) {
        binding.tvCnttTitle.text = title
    }

    override fun onErrorVideo(item: VideoItemConfig) {
        VideoEventHelper.onError(this, item)
    }

    override fun onVideoCompleted(item: VideoItemConfig) {
        VideoEventHelper.onCompleted(this, item)
    }
}
