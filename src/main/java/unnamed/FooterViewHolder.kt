/*
 * Binds a plain footer message string into a card footer's text view. It passes video error and
 * completion events to VideoEventHelper along with this holder.
 */
package unnamed

import android.view.ViewGroup

class FooterViewHolder(
    parent: ViewGroup,
    property: HolderProperty
) : HandleViewHolder<CardLayerFooterMsgBinding, String, ReviewActionListener, ReviewStateProvider>(
    CardLayerFooterMsgBinding.inflate(parent.getInflater(), parent, false),
    property
) {
    override fun onDataChanged(footerMsg: String, position: Int) {
        // Each data change replaces the whole text, and no other view in the layout is touched.
        vBinding.tvFooterMsg.text = footerMsg
    }

    override fun onErrorVideo(videoItem: VideoItemConfig) {
        VideoEventHelper.handleErrorVideo(this@FooterViewHolder, videoItem)
    }

    override fun onVideoCompleted(videoItem: VideoItemConfig) {
        VideoEventHelper.handleVideoCompleted(this@FooterViewHolder, videoItem)
    }
}
