/*
 * Shows an image-banner event item in a list. The constructor sets up padding, the left guideline,
 * the image hierarchy, the date colour and the gap height once. onDataChanged loads the image and
 * fills in the title, subtitle and end date. A tap on the row sends tracking events and then opens
 * the banner's linked URL. The spacing depends on whether this is the grocery flavour of the app
 * or the bridge callback reports a basic set.
 */
package unnamed

import unnamed.WebLauncher as WebNavigator

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams

class ProductEventViewHolder(parent: ViewGroup, property: BaseVideoViewHolder2.ViewProperty)
    : BaseDataViewHolder<ItemCategoryItemImgBannerBinding, ItemImgBanrUiModel>(
    ItemCategoryItemImgBannerBinding.inflate(parent.getInflater(), parent, false), property) {

    /**
     * Worked out once per holder from the bridge callback; it controls the top padding and the
     * left guideline offset.
     */
    private val basicSet: Boolean = BridgeFeatures.isBasicSet(property.bridgeCallback)

    init {
        itemView.setPadding(itemView.paddingLeft, if (AppFlavorChecker.isGroceryApp || basicSet) MathUtils.roundToInt(DimensionUtils.toPx(10)) else MathUtils.roundToInt(DimensionUtils.toPx(35)), itemView.paddingRight, itemView.paddingBottom)
        vBinding.glLeft.setGuidelineBegin(MathUtils.roundToInt(if (basicSet) 0f else DimensionUtils.toPx(15)))

        vBinding.sdImage.hierarchy = FrescoImageLoader.getHierarchy(vBinding.sdImage)
        vBinding.sdImage.setProductDimFilter()

        vBinding.tvEventDate.setTextColor(ContextCompat.getColor(itemView.context, ColorResources.SecondaryColor.secondary))
        vBinding.sGap.updateLayoutParams {
            height = MathUtils.roundToInt(if (AppFlavorChecker.isGroceryApp) DimensionUtils.toPx(8) else DimensionUtils.toPx(10))
        }

        // This call sets the padding that stays: the top is 10 or 35 dp by the same rule as above,
        // and the bottom becomes 20 dp.
        itemView.setPadding(itemView.paddingLeft, if (AppFlavorChecker.isGroceryApp || basicSet) MathUtils.roundToInt(DimensionUtils.toPx(10))  else MathUtils.roundToInt(DimensionUtils.toPx(35)), itemView.paddingRight, MathUtils.roundToInt(DimensionUtils.toPx(20)))

        itemView.setOnClickListener { onItemClick(it) }
    }


    override fun onDataChanged(data: ItemImgBanrUiModel, position: Int) {
        val imageLoadTag = ImageLoadTag(ProductEventViewHolder::class.java, "onDataChanged")
        FrescoImageLoader.loadImage(imageLoadTag, 200, vBinding.sdImage, data.origin.imgFileNm ?: "", null)

        vBinding.tvMainTitle.setTextWithVisibility(data.mainTitle)

        vBinding.tvSubTitle.setTextWithVisibility(data.subTitle)

        vBinding.tvEventDate.setTextWithVisibility(data.origin.endDts)
    }


    private fun onItemClick(view: View) {
        // The bound model is read from the view's tag; if the tag is not an ItemImgBanrUiModel,
        // the click does nothing.
        val data = view.tag as? ItemImgBanrUiModel

        data?.let { banr ->
            sendReactingNew("t00001")
            AdvertiseTracker.click(banr.origin, "view", DisplayMallProvider.getTopDisplayMall())
            WebNavigator.get()
                .loadUrl(banr.origin.lnkdUrl)
        }
    }

    override fun onErrorVideo(v: VideoItemConfig) {
        super.onErrorVideo(v)
    }

    override fun onVideoCompleted(v: VideoItemConfig) {
        super.onVideoCompleted(v)
    }

}
