/*
 * On every bind, the selected item's image is sized from its width and height, loaded, and given a
 * content description. The mapper overlay is then filled or cleared. The click handler is set once
 * in init and reads the same selected item back from itemView.tag at tap time, so it always acts
 * on the latest bind.
 */
package unnamed

import android.view.ViewGroup

/**
 * Holder of the template image tag unit (TImageTagItemDiData, built by getImageTagItemUiData):
 * the selected banner's image with its mapped products laid over it (MapperView, as
 * ProductImageViewHolder shows a product image's mapper on the same layout). A tap on the image
 * opens the banner's link, logged with the banner's own log data.
 */
class ImageTagItemViewHolder(
    parent: ViewGroup,
    property: HolderProperty
) : BaseVideoItemHolder<MapperBinding, ImageTagItemUiData>(
    MapperBinding.inflate(parent.getInflater(), parent, false),
    property,
) {

    init {
        binding.sdImage.setOnClickListener {
            // A tap does nothing when the tag holds no ui data or nothing is selected. The
            // reacting log is sent first, then the optional advertise click, then the link is
            // opened.
            val item = (itemView.tag as? ImageTagItemUiData)?.selectedItem ?: return@setOnClickListener
            ReactingLogger.sendReacting("t00001", item.logData, "배너_클릭", item.origin.getBannerReplaceText())
            // Advertise clicks are tracked before navigating, as the other banner holders do.
            if (item.origin.isAdvertise) {
                AdvertiseTracker.click(item.origin, "view", DisplayMallProvider.getTopDisplayMall(), item.logData?.tarea_cd)
            }
            WebLauncher.get().loadUrl(item.origin.lnkdUrl)
        }
    }

    override fun onDataChanged(data: ImageTagItemUiData, position: Int) {
        // Without a selected item, nothing is rebound, so the image and overlay keep what they
        // last showed.
        val item = data.selectedItem ?: return
        val origin = item.origin
        binding.sdImage.aspectRatio = getAspectRatioByWidth(origin.imgWidth, origin.imgHeight, 1f)
        AccessibilityUtils.setContentDescription(binding.sdImage, origin.getBannerReplaceText())
        // The load is tagged with this class and method so it can be traced to onDataChanged; the
        // URL is the origin's imgFileNm.
        FrescoImageLoader.loadImage(
            ImageLoadTag(ImageTagItemViewHolder::class.java, "onDataChanged"),
            400,
            binding.sdImage,
            origin.imgFileNm,
            null
        )
        // A banner without tags clears the overlay, so a recycled holder never shows the previous one.
        val mapperData = item.mapperData
        if (mapperData != null) {
            binding.mvMapper.setMapperData(property.bridgeCallback.displayMall, mapperData)
        } else {
            binding.mvMapper.clear()
        }
    }
}
