/*
 * Shows a title in a list row, with empty text when the title is null; video completion and error
 * callbacks are passed on to VideoEventHelper with this holder.
 */
package unnamed

import android.view.ViewGroup

internal class MainTitleViewHolder(
    parent: ViewGroup,
    property: ViewProperty
) : BaseDataViewHolder<MainTitleBinding, TitleKeyInUiData>(
    MainTitleBinding.inflate(parent.getInflater(), parent, false),
    property
) {
    override fun onDataChanged(data: TitleKeyInUiData, position: Int) {
        binding.tvMainTitle.text = data.title ?: ""
    }

    override fun onVideoCompleted(videoItemConfig: VideoItemConfig) {
        VideoEventHelper.onVideoCompleted(this, videoItemConfig)
    }

    override fun onErrorVideo(videoItemConfig: VideoItemConfig) {
        VideoEventHelper.onErrorVideo(this, videoItemConfig)
    }
}
