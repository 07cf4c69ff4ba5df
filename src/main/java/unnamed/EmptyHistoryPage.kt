/*
 * A list row that sets its one text once, at creation, and ignores the data it is bound to. Its
 * two video callbacks hand the events on to VideoEventHelper together with this holder.
 */
package unnamed

import android.view.ViewGroup

/**
 * The single row of the recently-viewed history list when it holds no product (see
 * HistoryProductListMapper): the empty-history text only, no data to bind. HistoryFragment hides
 * its edit button when this is the only row.
 */
class EmptyHistoryPage(
    parent: ViewGroup,
    property: AbstractReactingViewHolder.HolderProperty,
) : BindingViewHolder<EmptyBinding, Any>(
    EmptyBinding.inflate(parent.getInflater(), parent, false),
    property
) {
    init {
        // Set in init rather than in onDataChanged, since the text never depends on the bound
        // item.
        binding.tvEmpty.setText(R.string.common_empty_history_title)
    }

    /**
     * The text is fixed, so there is nothing to rebind.
     */
    override fun onDataChanged(data: Any, position: Int) {
    }

    override fun onErrorVideo(videoItemConfig: VideoItemConfig?) {
        VideoEventHelper.onErrorVideo(this, videoItemConfig)
    }

    override fun onVideoCompleted(videoItemConfig: VideoItemConfig?) {
        VideoEventHelper.onVideoCompleted(this, videoItemConfig)
    }
}
