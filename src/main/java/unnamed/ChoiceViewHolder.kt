/*
 * Binds a QnAPostAnswerData's written date and body into the answer item binding, and passes video
 * completion and video error callbacks, with this holder, to VideoEventHelper.
 */
package unnamed

import android.view.ViewGroup

class ChoiceViewHolder(
    parent: ViewGroup,
    property: HolderProperty
) : HandleViewHolder<QnaPostAnswerItemBinding, QnAPostAnswerData, ReviewActionListener, ReviewStateProvider>(
    QnaPostAnswerItemBinding.inflate(parent.getInflater(), parent, false),
    property
) {

    override fun onDataChanged(data: QnAPostAnswerData, position: Int) {
        binding.tvDateWritten.text = data.dateWritten
        // Trims characters at or below space from both ends, so blank padding and control
        // characters go; a null body leaves the text null.
        binding.tvAnswerBody.text = data.body?.trim { it <= ' ' }
    }

    override fun onVideoCompleted(
        videoItemConfig: VideoItemConfig
    ) {
        VideoEventHelper.handleVideoCompleted(this, videoItemConfig)
    }

    override fun onErrorVideo(videoItemConfig: VideoItemConfig) {
        VideoEventHelper.handleVideoError(this, videoItemConfig)
    }

}
