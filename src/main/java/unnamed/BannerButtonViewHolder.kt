/*
 * Binds a one-button list row: onDataChanged sets the button's label and text color, and a tap
 * reads the row's tag and opens its linkUrl through WebLauncher, while video completion and error
 * callbacks go to VideoEventHelper.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

class BannerButtonViewHolder(parent: ViewGroup, property : HolderProperty) : BaseVideoItemHolder<ListItemMoreLinkTextBinding, TMoreLinkTextUiData>(ListItemMoreLinkTextBinding.inflate(parent.getInflater(), parent, false), property) {
    companion object {
        private fun onButtonClick(holder: BannerButtonViewHolder, view: View) {
            (holder.itemView.tag as? TMoreLinkTextUiData)?.run {
                WebLauncher.get().loadUrl(linkUrl)
            }
        }
    }
    init {
        binding.tvBtnTxt.setOnClickListener { onButtonClick(this@BannerButtonViewHolder, it) }
    }
    override fun onVideoCompleted(videoItemConfig: VideoItemConfig) {
        VideoEventHelper.onVideoCompleted(this, videoItemConfig)
    }

    override fun onErrorVideo(videoItemConfig: VideoItemConfig) {
        VideoEventHelper.onErrorVideo(this, videoItemConfig)
    }
    override fun onDataChanged(dataItem: TMoreLinkTextUiData, position: Int) {
        binding.tvBtnTxt.text = dataItem.dispTxt
        binding.tvBtnTxt.setTextColor(dataItem.txtColor)
    }
}
