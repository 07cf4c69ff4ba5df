/*
 * Binds one image tag banner row. The image loads through Fresco with the banner's text as its
 * accessibility description, and the tag overlay gets the display mall and mapper data on every
 * bind.
 */
package unnamed

import android.view.ViewGroup

/**
 * 이미지 태그 배너 ui (category IMG_TAG_BANR, getImgTagBanrUiData): the banner image with its tagged
 * products laid over it (SCMapperView), as RatioImageViewHolder shows the plain image banner. The
 * unit gives no link of its own; the tags open their products.
 */
class ImgTagBanrViewHolder(parent: ViewGroup, property: ViewProperty)
    : BaseDataViewHolder<CategoryImgTagBannerBinding, ImgTagBanrUiData>(CategoryImgTagBannerBinding.inflate(parent.getInflater(), parent, false), property) {

    init {
        // The hierarchy is set once when the holder is created, and every later bind reuses it.
        binding.sdBanr.hierarchy = FrescoImageLoader.getHierarchy(binding.sdBanr)
    }

    override fun onDataChanged(data: ImgTagBanrUiData, position: Int) {
        // A null imgUrl reaches the loader as an empty string rather than null.
        FrescoImageLoader.loadImage(ImageLoadTag(ImgTagBanrViewHolder::class.java, "onDataChanged"), 200, binding.sdBanr, data.imgUrl ?: "", null)
        AccessibilityUtils.setContentDescription(binding.sdBanr, data.rplcTxt)
        // A null wrapper clears the tags, so a recycled holder never shows the previous banner's.
        binding.vMapper.setMapperData(bridgeCallback.displayMall, data.mapperData)
    }
}
