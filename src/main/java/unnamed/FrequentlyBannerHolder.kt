/*
 * Shows one repurchase banner row: each bind sets the title text, starts an image load into the
 * banner view and sets the banner's content description.
 */
package unnamed

import unnamed.AbstractReactingViewHolder.HolderProperty
import android.view.ViewGroup

/**
 * The repurchase banner above the frequently-bought best items: its two-line title over the
 * banner image.
 */
class FrequentlyBannerHolder(
    parent: ViewGroup,
    property: HolderProperty
) : FrequentlyBaseViewHolder<ItemFrequentlyRepurchaseBannerBinding, FrequentlyRepurchaseUiData>(
    ItemFrequentlyRepurchaseBannerBinding.inflate(parent.getInflater(), parent, false),
    property
) {

    /**
     * Each call resets the title, image and description, so a recycled holder shows only the new
     * data; the aspect ratio changes only when image info arrives.
     */
    override fun onDataChanged(data: FrequentlyRepurchaseUiData, position: Int) {
        binding.tvTitle.text = data.maiTitleNm
        FrescoImageLoader.loadImage(
            ImageLoadTag(FrequentlyBannerHolder::class.java, "onDataChanged"),
            200,
            binding.sdvBanner,
            data.imgFileNm,
            null,
            DefaultImageLoadCallback({ _, imageInfo, _ ->
                // The banner keeps the image's own proportions, e.g. 720x180 gives 4.0.
                imageInfo?.let { binding.sdvBanner.aspectRatio = it.width.toFloat() / it.height }
            }, false)
        )
        // This is set right after the load starts, not in its callback, so the description is
        // present even if the image fails.
        AccessibilityUtils.setContentDescription(binding.sdvBanner, data.imgRplcTxt)
    }
}
