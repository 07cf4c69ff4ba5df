/*
 * Shows the empty state of the notification history, loading the image by URL and setting the text
 * on each bind. It adds no click or video handling of its own.
 */
package unnamed

import android.view.ViewGroup
import unnamed.AbstractReactingViewHolder.HolderProperty

/**
 * The empty state of the SSG live notification history (TemplateAreaProcessor.addSsgLiveNotiHist
 * with an empty banner list): the unit's replacement image and text.
 */
class SsgLiveNotiHistEmptyViewHolder(parent: ViewGroup, property: HolderProperty) :
    BaseVideoItemHolder<ItemLiveNotiEmptyBinding, SsgLiveNotiEmptyUiData>(
        ItemLiveNotiEmptyBinding.inflate(parent.getInflater(), parent, false),
        property
    ) {

    override fun onDataChanged(data: SsgLiveNotiEmptyUiData, position: Int) {
        FrescoImageLoader.loadImage(
            ImageLoadTag(SsgLiveNotiEmptyUiData::class.java, "SsgLiveNotiHistEmpty"),
            700,
            binding.sdEmptyImg,
            data.emptyNotiImgUrl,
            null
        )
        // Whether the text view is shown is left to setTextWithVisibility.
        binding.tvEmptyText.setTextWithVisibility(data.emptyNotiText)
    }
}
