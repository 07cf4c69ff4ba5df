/*
 * Shows a LinkedText as a title plus an optional "more" label. Tapping the label sends event
 * t00026 and opens the item's linkUrl through WebLauncher. The handler takes the item from
 * itemView's tag, not from a field, and video callbacks are passed to VideoEventHelper.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import unnamed.BaseVideoViewHolder2.ViewProperty

class MoreTextHolder(parent: ViewGroup, property: ViewProperty) :
    BaseDataViewHolder<SearchResultHighlightTitleUnitBinding, LinkedText>(
        SearchResultHighlightTitleUnitBinding.inflate(parent.getInflater(), parent, false), property
    ) {

    init {
        binding.tvMore.setOnClickListener(::onMoreClick)
    }

    private fun onMoreClick(v: View) {
        // Without a LinkedText in the tag, the tap does nothing and sends no event.
        val data = itemView.tag as? LinkedText ?: return
        sendReactingNew("t00026")

        val url = data.linkUrl
        WebLauncher.get().loadUrl(url)
    }

    override fun onDataChanged(data: LinkedText, position: Int) {
        binding.tvTitle.text = data.dispTxt
        // Null or empty moreText hides the label, yet its text is still assigned below, so a
        // hidden label holds that null or empty value.
        binding.tvMore.isVisible = !data.moreText.isNullOrEmpty()
        binding.tvMore.text = data.moreText
    }

    override fun onErrorVideo(config: VideoItemConfig) {
        VideoEventHelper.onErrorVideo(this, config)
    }

    override fun onVideoCompleted(config: VideoItemConfig) {
        VideoEventHelper.onVideoCompleted(this, config)
    }
}
