/*
 * Binds one product info row from PrdInfoUiData and its item data. The guideline and width helpers
 * switch the layout between the delivery-card style and the default style, and setTitle and
 * setMessage show or hide their views depending on whether there is text. setCdnIcon loads an icon
 * through Fresco and sizes it in one of two ways. It uses a fixed entry from
 * PrdInfoViews.cdnIconMap when one matches, and otherwise it uses a quarter of the decoded image
 * size once loading finishes.
 */
package unnamed

import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.drawee.controller.BaseControllerListener

import android.graphics.drawable.Animatable
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

import com.facebook.drawee.view.SimpleDraweeView
import com.minolio.feature.product.detail.data.entity.cmm.prdinfo.item.PrdInfoImgItem
import com.minolio.feature.product.detail.data.entity.cmm.prdinfo.item.PrdInfoItem

fun setTopMargin(glTop: Guideline, uiData: PrdInfoUiData, defaultValue: Int = 4) {
    glTop.setGuidelineBegin(uiData.infoItem?.topMargin.toIntDef(defaultValue).toPx().toInt())
}

fun setTitle(tvTitle: TextView, uiData: PrdInfoUiData) {
    if (uiData.isDeliCardType) { // 배송 카드 타입은 타이틀 미노출
        tvTitle.visibility = View.GONE
    } else {
        tvTitle.visibility = View.VISIBLE
        tvTitle.text = uiData.infoTitle ?: ""
    }
}

fun setLeftMargin(glLeft: Guideline, uiData: PrdInfoUiData) {
    glLeft.setGuidelineBegin(if (uiData.isDeliCardType) ProductInfoViewHolder.DELI_CARD_LEFT_MARGIN_DP else ProductInfoViewHolder.DEFAULT_LEFT_MARGIN_DP)
}

fun setRightMargin(glRight: Guideline, uiData: PrdInfoUiData) {
    glRight.setGuidelineEnd(if (uiData.isDeliCardType) ProductInfoViewHolder.DELI_CARD_RIGHT_MARGIN_DP else ProductInfoViewHolder.DEFAULT_RIGHT_MARGIN_DP)
}

fun setConstrainedWidth(view: View, uiData: PrdInfoUiData) {
    view.layoutParams?.run {
        if (this is ConstraintLayout.LayoutParams) {
            // Constrained width is on only for delivery cards, and layout params of any other type
            // are left unchanged.
            constrainedWidth = uiData.isDeliCardType
        }
    }
}

fun setCdnIcon(ivIcon: SimpleDraweeView, imgInfo: PrdInfoImgItem?, description: String, isMembershipOpenYn: Boolean) {
    imgInfo?.run {
        // The icon is clickable only when urlType is non-empty.
        ivIcon.isClickable = !urlType.isNullOrEmpty()

        val image = if (img.isNullOrEmpty()) null else img
        image?.run {
            if (isMembershipOpenYn) {
                // With membership open, codes 134, 135 and 136 get the _universe suffix on imgInfo
                // itself, so the map lookup below uses the suffixed key. iconImg still starts from
                // the unsuffixed value captured as this.
                when (imgInfo.img) {
                    "134", "136", "135" -> {
                        imgInfo.img += "_universe"
                    }
                }
            }

            var iconImg = this
            var useFixSize = false
            if (PrdInfoViews.cdnIconMap.containsKey(imgInfo.img)) {
                PrdInfoViews.cdnIconMap[imgInfo.img]?.run { // 미리 지정해둔 이미지 사이즈가 있을 경우
                    // The fixed size is the map's size converted with toPx, plus the view's
                    // padding on each axis.
                    ivIcon.layoutParams.width = size.width.toPx().toInt() + ivIcon.paddingLeft + ivIcon.paddingRight
                    ivIcon.layoutParams.height = size.height.toPx().toInt() + ivIcon.paddingTop + ivIcon.paddingBottom
                    AccessibilityUtils.setContentDescription(ivIcon, this.description)
                    val params = ivIcon.layoutParams as ConstraintLayout.LayoutParams
                    params.verticalBias = verticalBias
                    ivIcon.layoutParams = params

                    // The mapped cdn name replaces the image code, and useFixSize stops the load
                    // callback from resizing the view.
                    iconImg = cdn
                    useFixSize = true
                }
            }
            ivIcon.visibility = View.VISIBLE
            FrescoImageLoader.loadImage(
                ImageLoadTag(ProductInfoViewHolder::class.java, "setCdnIcon"),
                700,
                ivIcon,
                CdnImageUrls.getPrdInfoIconUrl(iconImg),
                null,
                object : BaseControllerListener<ImageInfo>() {
                    override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
                        imageInfo?.run {
                            if (!useFixSize) {
                                // Without a fixed size, a quarter of the decoded size goes through
                                // toPx: a 96×48 image gives toPx(24)×toPx(12) plus padding, and an
                                // aspect ratio of 2.
                                ivIcon.layoutParams.width = (width / 4).toPx().toInt() + ivIcon.paddingLeft + ivIcon.paddingRight
                                ivIcon.layoutParams.height = (height / 4).toPx().toInt() + ivIcon.paddingTop + ivIcon.paddingBottom
                                ivIcon.setAspectRatio(width.toFloat() / height)
                            }
                        }
                    }
                }
            )
        } ?: run { ivIcon.visibility = View.GONE }
    } ?: run { ivIcon.visibility = View.GONE }
}

fun setMessage(tvMsg: TextView, infoPack: PrdInfoItem) {
    val msg = infoPack.spanFullTxt()
    // A null span text hides the message view.
    msg?.run {
        tvMsg.visibility = View.VISIBLE
        tvMsg.text = this
        // The message is clickable only when checkIncludeLink returns true, and a null txtInfoList
        // leaves it not clickable.
        tvMsg.isClickable = infoPack.txtInfoList?.checkIncludeLink() ?: false
    } ?: run { tvMsg.visibility = View.GONE }
}
