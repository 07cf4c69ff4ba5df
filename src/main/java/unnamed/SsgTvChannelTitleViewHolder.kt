/*
 * Fills the channel title row on each bind. The channel image is loaded by URL, its replacement
 * text becomes the accessibility description, and the three text lines are set. No clicks are set
 * here.
 */
package unnamed

import unnamed.AbstractReactingViewHolder.HolderProperty
import android.view.ViewGroup

/**
 * SSG TV channel title row (the title unit with a chnlTitleNm): channel image, the two main title
 * lines and the channel name. The anchor title without a channel name is HomeTitleViewHolder.
 */
class SsgTvChannelTitleViewHolder(
    parent: ViewGroup,
    property: HolderProperty
) : BindingDataHolder<SsgtvChannelTitleBinding, SsgTvTitleChannelUiData>(
    SsgtvChannelTitleBinding.inflate(parent.getInflater(), parent, false), property
) {

    override fun onDataChanged(data: SsgTvTitleChannelUiData, position: Int) {
        // Loaded as HomeTitleViewHolder loads the anchor image.
        FrescoImageLoader.loadImage(
            ImageLoadTag(data.javaClass, "setTitleChannel"), 700,
            vBinding.sdIcon, data.imgFileNm, null
        )
        AccessibilityUtils.setContentDescription(vBinding.sdIcon, data.rplcTextNm)
        vBinding.run {
            // Each line goes through setTextWithVisibility, so this method sets no visibility for
            // missing titles or a missing channel name itself.
            tvMainTitle1.setTextWithVisibility(data.maiTitleNm1)
            tvMainTitle2.setTextWithVisibility(data.maiTitleNm2)
            tvChnlTitle.setTextWithVisibility(data.chnlTitleNm)
        }
    }
}
