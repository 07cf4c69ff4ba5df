/*
 * Binds a horizontal image banner item: an optional ranking badge, a rounded or square image with
 * edge margins, an ad icon, a label and up to four title lines. A click on the item opens the
 * linked URL. onDataChanged calls the private binders in a fixed order, and each binder sets
 * visibility and margins for both cases so that recycled holders carry no state over. The click
 * listener reads its data from the item view's tag rather than from a field, then logs the click,
 * tracks the ad and navigates, in that order. Video errors and video completion are passed to
 * VideoEventHelper together with this holder.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.facebook.drawee.generic.RoundingParams
import kotlin.math.roundToInt

class EmImageHorizontalBannerViewHolder(parent: ViewGroup, property: HolderProperty) :
    BaseVideoItemHolder<HorizontalBannerItemBinding, HorizontalBannerUiData>(
        HorizontalBannerItemBinding.inflate(parent.getInflater(), parent, false),
        property
    ) {

    init {
        // A fresh RoundingParams is set on the image hierarchy once, when the holder is created;
        // bindImage then sets the corner radius for each item.
        vBinding.sdvImage.hierarchy.roundingParams = RoundingParams()
        // The click reads its data from the view tag, not from a field. Nothing happens if the tag
        // is not a HorizontalBannerUiData.
        itemView.setOnClickListener {
            (it.tag as? HorizontalBannerUiData)?.let { productBaseUiData ->
                sendReactingNew("t00001", "배너_클릭", productBaseUiData.origin.getBannerReplaceText())

                AdvertiseTracker.click(productBaseUiData.origin, "view", DisplayMallProvider.getTopDisplayMall(), logData?.tarea_cd)
                WebLauncher.get().loadUrl(productBaseUiData.origin.lnkdUrl)
            }
        }
    }

    override fun onDataChanged(data: HorizontalBannerUiData, position: Int) {
        // The ranking view, the image and the ad icon are bound first, the label and titles next,
        // and the bottom spacer check comes last.
        bindRankingView(data)
        bindImage(data)
        vBinding.advIcon.updateVisibility(data.isAd, data)
        vBinding.tvLabel.setTextWithVisibility(data.labelTxt)
        bindTitles(data)
        // This must run after bindTitles, because it reads the visibility that
        // setTextWithVisibility left on the four title views. The bottom spacer shows only when at
        // least one title is visible.
        vBinding.sBottom.visibility =
            if (vBinding.tvMainTitle1.visibility == View.VISIBLE
                || vBinding.tvMainTitle2.visibility == View.VISIBLE
                || vBinding.tvSubTitle1.visibility == View.VISIBLE
                || vBinding.tvSubTitle2.visibility == View.VISIBLE
            ) View.VISIBLE else View.GONE
    }

    /**
     * rkvRank is given data and shown when rankingData exists and is hidden otherwise; sBottomRank
     * then follows it.
     */
    private fun bindRankingView(data: HorizontalBannerUiData) {
        if (data.rankingData != null) {
            // The `?: return` only satisfies smart-cast rules on a mutable property. If the value
            // turns null between the check and here, the method exits without updating the
            // visibility of either view.
            vBinding.rkvRank.setData(data.rankingData ?: return)
            vBinding.rkvRank.visibility = View.VISIBLE
        } else {
            vBinding.rkvRank.visibility = View.GONE
        }
        // Rank spacing follows the ranking view, so it must be set after rkvRank's visibility is
        // decided.
        vBinding.sBottomRank.visibility =
            if (vBinding.rkvRank.isVisible) View.VISIBLE else View.GONE
    }

    private fun bindImage(data: HorizontalBannerUiData) {
        vBinding.sdvImage.setAspectRatio(data.ratio)

        // The radius is the t_cmm_corner_radius dimension when isCornerRound is true and 0
        // otherwise, so a recycled holder drops any earlier rounding.
        vBinding.sdvImage.setRoundCorner(if (data.isCornerRound) itemView.resources.getDimension(DimenRes2.t_cmm_corner_radius) else 0f)

        FrescoImageLoader.loadImage(
            ImageLoadTag(EmImageHorizontalBannerViewHolder::class.java, "onDataChanged"),
            200,
            vBinding.sdvImage,
            data.origin.imgFileNm,
            null
        )

        // The margins depend only on isCornerRound and useImgMargin, and the image's content
        // description is set from the banner's replace text.
        vBinding.sdvImage.applyImageMargins(data)
        AccessibilityUtils.setContentDescription(vBinding.sdvImage, data.origin.getBannerReplaceText())
    }

    private fun bindTitles(data: HorizontalBannerUiData) {
        vBinding.tvMainTitle1.setTextWithVisibility(data.mainTitle01)
        vBinding.tvMainTitle2.setTextWithVisibility(data.mainTitle02)
        vBinding.tvSubTitle1.setTextWithVisibility(data.subTitle01)
        vBinding.tvSubTitle2.setTextWithVisibility(data.subTitle02)
    }

    /**
     * 이미지 영역 margin 세팅
     */
    private fun View.applyImageMargins(data: HorizontalBannerUiData) {
        // The cast requires the parent to supply MarginLayoutParams; any other params type throws
        // ClassCastException.
        val lp = layoutParams as ViewGroup.MarginLayoutParams
        // Rounded corners always get edge margins, so the rounded image does not touch the screen
        // edge. A zero margin is set otherwise because holders are recycled.
        if (data.isCornerRound || data.useImgMargin) {
            // getDimension returns pixels as a float and roundToInt rounds to the nearest whole
            // pixel, so 15.6 becomes 16.
            lp.rightMargin = itemView.resources.getDimension(DimenRes2.edge).roundToInt()
            lp.leftMargin = itemView.resources.getDimension(DimenRes2.edge).roundToInt()
        } else {
            lp.rightMargin = 0
            lp.leftMargin = 0
        }
        // The params are reassigned so the view requests a new layout with the changed margins.
        layoutParams = lp
    }

    private fun View.updateVisibility(isVisible: Boolean, data: HorizontalBannerUiData) {
        // A ratio of 0 hides the ad icon even for ads, because the image has no usable size then.
        visibility = if (data.ratio != 0f && isVisible) View.VISIBLE else View.GONE
    }

    override fun onErrorVideo(config: VideoItemConfig) {
        VideoEventHelper.onErrorVideo(this, config)
    }

    override fun onVideoCompleted(config: VideoItemConfig) {
        VideoEventHelper.onVideoCompleted(this, config)
    }
}
