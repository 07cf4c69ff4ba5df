package unnamed

import android.view.ViewGroup

/**
 * Shows a single line of title text. The video callbacks are handed to VideoEventHelper.
 */
class TextItemViewHolder(parent: ViewGroup, property: ViewProperty) : BaseDataViewHolder<SearchHomeKeyinTitleBinding, KeyinTitleUiData>(
    vBinding = SearchHomeKeyinTitleBinding.inflate(parent.getInflater(), parent, false),
    property = property
) {
    override fun onDataChanged(data: KeyinTitleUiData, position: Int) {
        binding.root.text = data.dispTxt
    }

    override fun onErrorVideo(config: VideoItemConfig) {
        VideoEventHelper.handleErrorVideo(this, config)
    }

    override fun onVideoCompleted(config: VideoItemConfig) {
        VideoEventHelper.handleVideoCompleted(this, config)
    }
}
