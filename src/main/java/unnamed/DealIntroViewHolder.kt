/*
 * Shows a deal's intro row: mall name, a festa image or style marker, item name, price groups and
 * product image, all taken from DealIntroData. onDataChanged drives binding, delegating the badge
 * to bindFesta and the prices to bindPrice. bindFesta picks which badge view is visible, and only
 * its festa branch calls bindFestaImage. bindFestaImage loads the remote image and resizes its
 * view when Fresco reports the final image. Video error and completion events go to
 * VideoEventHelper along with this holder.
 */
package unnamed

import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.imagepipeline.image.ImageInfo
import android.graphics.drawable.Animatable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import kotlin.math.roundToInt

class DealIntroViewHolder(
    parent: ViewGroup,
    property: HolderProperty
) : HandleViewHolder<PdLayoutDealIntroBinding, DealIntroData, ReviewActionListener, ReviewStateProvider>(
    PdLayoutDealIntroBinding.inflate(parent.getInflater(), parent, false),
    property
) {
    /**
     * Every view this holder touches is set again on each call, and each branch of the checks sets
     * visibility, so a recycled holder does not keep the previous deal's state.
     */
    override fun onDataChanged(data: DealIntroData, position: Int) {
        val binding = vBinding

        val item = data.dealInfo.item

        // 쇼핑몰
        val tvMall = binding.tvMall
        tvMall.setTextWithVisibility(item.siteNm)

        // 스타일
        bindFesta(data.isStyle, data.festaImageUrl, data.festaReplaceText)

        // 상품명
        val tvItemNm = binding.tvItemNm
        tvItemNm.text = item.itemNm

        // 가격
        bindPrice(data)

        // 상품 이미지
        val sdImage = binding.sdImage
        // The load tag names the binding class and the string "setIntro()", which marks this call
        // site apart from the festa image load.
        FrescoImageLoader.loadImage(ImageLoadTag(PdLayoutDealIntroBinding::class.java, "setIntro()"),
                400,
                sdImage, data.imgUrl, null)

    }

    /**
     * A non-empty festa URL wins over isStyle. With isStyle true and festaUrl null, only ivStyle
     * shows. With festaUrl "a.png", only the festa image shows and ivStyle stays hidden.
     */
    fun bindFesta(isStyle: Boolean, festaUrl: String?, festaReplaceText: String?) {
        val binding = vBinding
        if (!festaUrl.isNullOrEmpty()) {
            binding.ivSsgDayNSmileDay.visibility = View.VISIBLE
            binding.ivStyle.visibility = View.GONE
            bindFestaImage(festaUrl, festaReplaceText)
        } else {
            binding.ivSsgDayNSmileDay.visibility = View.GONE
            binding.ivStyle.visibility = if (isStyle) View.VISIBLE else View.GONE
        }
    }

    fun bindPrice(initData: DealIntroData) {
        val binding = vBinding

        // 할인율
        val tvBadgeCoupon = binding.tvBadgeCoupon
        tvBadgeCoupon.setTextWithVisibility(initData.dcRate)

        // The prefix is hidden on every bind, whatever the data holds.
        binding.tvSellPrcPrefix.visibility = View.GONE

        // 판매가
        val sellPrc = initData.sellPrc
        // TextUtils.isEmpty treats null and "" alike and hides the whole sell-price group.
        // sellPrcSub is written only when sellPrc is present, so a sub-price never shows on its
        // own.
        if (TextUtils.isEmpty(sellPrc)) {
            binding.gSellPrc.visibility = View.GONE
        } else {
            binding.gSellPrc.visibility = View.VISIBLE
            binding.tvSellPrc.text = sellPrc
            binding.tvSellPrcSub.text = initData.sellPrcSub
        }

        // 표시 가격
        val displayPrc = initData.displayPrc
        // The display price follows the same rule: when it is null or empty, its group is hidden
        // and its old text is left untouched.
        if (TextUtils.isEmpty(displayPrc)) {
            binding.gDispPrc.visibility = View.GONE
        } else {
            binding.gDispPrc.visibility = View.VISIBLE
            binding.tvDispPrc.text = displayPrc
        }
    }

    /**
     * The content description is set right after the load starts, not in the callback, so it is
     * there even if the image never arrives. A null URL is sent as "".
     */
    fun bindFestaImage(festaUrl: String?, festaReplaceText: String?) {
        FrescoImageLoader.loadImage(ImageLoadTag(DealIntroViewHolder::class.java, "DealIntroViewHolder"),
                700,
                vBinding.ivSsgDayNSmileDay, if (festaUrl != null) festaUrl else "",
                null,
                object : BaseControllerListener<ImageInfo?>() {
                    // This runs once the final image is set. A null ImageInfo returns early, which
                    // keeps the view's current layout size.
                    override fun onFinalImageSet(id: String, imageInfo: ImageInfo?, animatable: Animatable?) {
                        if (imageInfo == null) return
                        val view = vBinding.ivSsgDayNSmileDay
                        // 로드된 이미지 크기에 맞춰 뷰 크기 조정
                        view.updateLayoutParams<ViewGroup.LayoutParams> {
                            // The loaded image's pixel width and height each go through toScaledPx
                            // and are rounded to whole pixels for the layout params.
                            width = imageInfo.width.toScaledPx().roundToInt()
                            height = imageInfo.height.toScaledPx().roundToInt()
                        }
                    }
                })

        // 접근성 작업
        AccessibilityUtils.setContentDescription(vBinding.ivSsgDayNSmileDay, festaReplaceText ?: "")
    }

    /**
     * Video events are not handled here; each one is passed on together with this holder.
     */
    override fun onErrorVideo(event: VideoItemConfig) {
        VideoEventHelper.handleErrorVideo(this, event)
    }

    override fun onVideoCompleted(event: VideoItemConfig) {
        VideoEventHelper.handleVideoCompleted(this, event)
    }
}
