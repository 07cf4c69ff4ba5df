/*
 * Shows one review event banner image and opens the banner's link when it is tapped.
 */
package unnamed

import android.view.ViewGroup

import com.minolio.feature.product.review.data.entity.ReviewEventItem

class ReviewEventBannerHolder(
    parent: ViewGroup,
    property: AbstractReactingViewHolder.HolderProperty
) :
    HandleViewHolder<ReviewEventBannerBinding, ReviewEventItem,
            ReviewActionListener, ReviewStateProvider>(
        ReviewEventBannerBinding.inflate(
            parent.getInflater(), parent, false
        ), property
    ) {

    init {
        // The handler reads itemView.tag instead of the bound data. The tap acts only when the tag
        // is a ReviewEventItem; a null or other tag does nothing.
        binding.sdBanner.setOnClickListener { v ->
            itemView.tag?.let {
                if (it is ReviewEventItem) {
                    WebLauncher.get().loadUrl(it.bnrImgLinkUrl)
                }
            }
        }
    }

    override fun onDataChanged(data: ReviewEventItem, position: Int) {
        // The alt text becomes the banner's accessibility description, so screen readers have text
        // before the image finishes loading.
        binding.sdBanner.contentDescription = data.bnrImgAlt
        FrescoImageLoader.loadImage(
            ImageLoadTag(ReviewEventBannerHolder::class.java, "setEventTemplate"),
            700,
            binding.sdBanner,
            data.bnrImg,
            null
        )
    }
}
