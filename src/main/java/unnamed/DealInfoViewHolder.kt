/*
 * Binds the header of a deal page: item name, main image, prices with a struck-through list price,
 * a coupon badge, the first selling copy, and either a festa banner or a style-search button.
 * onDataChanged runs the bind steps in a fixed order. The click listeners set up once in init send
 * tracking events and then close the page, open style search, or open a price-info layer.
 * bindPrice stores the price-info URL in the info icon's tag, and that icon's click listener reads
 * it back. The festa banner resizes itself to the loaded image once Fresco finishes loading it.
 */
package unnamed

import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.drawee.controller.BaseControllerListener

import unnamed.FragmentManagerUtils as ScreenStack

import android.graphics.Paint
import android.graphics.drawable.Animatable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.minolio.base.SsgApplication
import com.minolio.base.data.entity.style.StyleSearch
import com.minolio.feature.product.detail.data.entity.deal.DealItemSellpntList
import com.minolio.feature.search_old.presentation.style.fragment.StyleSearchFragment
import java.util.ArrayList
import kotlin.math.roundToInt

class DealInfoViewHolder(parent: ViewGroup, property: HolderProperty) : BaseViewHolder3<DealInfoBinding, DealIntroData>(DealInfoBinding.inflate(parent.getInflater(), parent, false), property) {
    init {
        // 표시 가격 취소선 설정
        binding.tvDispPrc.paintFlags = binding.tvDispPrc.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        binding.ivBack.setOnClickListener {
            sendReactingNew(
                "t00060",
                "뒤로가기", "",
                TrackingParams(TrackingParams.AreaInfo("00004_000000010", "헤더")),
                UnitTextInfo("tarea_addt_val", "뒤로가기")
            )

            // 뒤로가기 버튼 클릭
            uiHandle?.onActionClosePage()
        }

        // Does nothing while modelHandle or its state is null; otherwise it logs the click and
        // requests style results for the current mall and item.
        binding.ivStyle.setOnClickListener {
            // 대표 이미지 SSG렌즈 클릭

            modelHandle?.state?.let { state ->
                val itemId = state.itemId
                val mall = displayMall

                sendReactingNew("t00008", "SSG렌즈_클릭", "", TrackingParams(TrackingParams.AreaInfo("00004_000000004", "대표이미지_영역")))
                // The style screen is added as a layer only when StyleSearchHelper accepts the
                // returned data, so an empty or invalid result opens nothing.
                StyleSearchRequester.getInstance().requestSearchItem(mall, itemId, 1) { styleData: StyleSearch? ->
                    if (StyleSearchHelper.isValidSearchData(SsgApplication.sActivityContext, styleData)) {
                        ScreenStack.addLayerScreen(SsgApplication.sActivityContext, StyleSearchFragment.newInstance(mall,itemId,0, styleData))
                    }
                }
            }
        }

        // The tag is the prdDtlUrl written by bindPrice; when the icon has no URL tag, neither the
        // log nor the layer is sent.
        binding.ivSellPrcInfo.setOnClickListener {
            val url: String? = it.tag as? String
            if (url != null) {
                sendReactingNew("t00020", "안내_클릭", UnitTextInfo("text", "최적가"))

                WebLauncher.get().loadUrlLayer(property.bridgeCallback.displayMall, url, null)
            }
        }
    }

    /**
     * Runs initData binding first when it is present, then festa or style, name, image, prices and
     * selling copy, each overwriting only its own views.
     */
    override fun onDataChanged(data: DealIntroData, position: Int) {
        val origin = data.dealInfo
        val item = origin.item
        data.initData?.let { bindData(it, origin) }
        bindFesta(data.isStyle, data.festaImageUrl, data.festaReplaceText)
        binding.tvItemNm.text = item.itemNm // 상품명 바인딩
        FrescoImageLoader.loadImage(
            ImageLoadTag(DealInfoViewHolder::class.java, "setIntro()"),
            400,
            binding.sdImage,
            data.imgUrl,
            null
        )
        bindPrice(data)
        bindSellingCopy(item.itemSellpntList) // 셀링카피 바인딩
    }

    /**
     * A non-empty festa URL takes priority: the banner is shown and the style button is hidden
     * even when isStyle is true. Without a festa URL, isStyle alone decides the style button.
     */
    fun bindFesta(isStyle: Boolean, festaUrl: String?, festaReplaceText: String?) {
        if (!festaUrl.isNullOrEmpty()) {
            binding.ivSsgDayNSmileDay.visibility = View.VISIBLE
            binding.ivStyle.visibility = View.GONE
            loadFestaImage(festaUrl, festaReplaceText)
        } else {
            binding.ivSsgDayNSmileDay.visibility = View.GONE
            binding.ivStyle.visibility = if (isStyle) View.VISIBLE else View.GONE
        }
    }

    // 적용 쿠폰 할인율
    fun bindPrice(data: DealIntroData) {
        val dcRate = data.dcRate
        if (TextUtils.isEmpty(dcRate)) {
            binding.tvBadgeCoupon.visibility = View.GONE
        } else {
            binding.tvBadgeCoupon.visibility = View.VISIBLE
            binding.tvBadgeCoupon.text = dcRate
        }

        // 최종 판매가
        binding.tvSellPrcPrefix.visibility = View.GONE // 초기 상태에서는 gone, 렌탈 상품일 경우에만 visible
        val sellPrc = data.sellPrc
        if (TextUtils.isEmpty(sellPrc)) {
            binding.gSellPrc.visibility = View.GONE
        } else {
            binding.gSellPrc.visibility = View.VISIBLE

            if (data.isRental) {
                binding.tvSellPrcPrefix.visibility = View.VISIBLE
            } else {
                binding.tvSellPrcPrefix.visibility = View.GONE
            }

            binding.tvSellPrc.text = sellPrc
            binding.tvSellPrcSub.text = data.sellPrcSub
        }

        // 표시 가격
        val displayPrc = data.displayPrc
        if (TextUtils.isEmpty(displayPrc)) {
            binding.gDispPrc.visibility = View.GONE
        } else {
            binding.gDispPrc.visibility = View.VISIBLE
            binding.tvDispPrc.text = displayPrc
        }

        // 가격 툴팁 링크
        val prdDtlUrl = data.prdDtlUrl
        if (TextUtils.isEmpty(prdDtlUrl)) {
            binding.ivSellPrcInfo.visibility = View.GONE
        } else {
            binding.ivSellPrcInfo.visibility = View.VISIBLE
            // The URL is kept as the view's tag, where the click listener in init reads it.
            binding.ivSellPrcInfo.tag = prdDtlUrl
        }
    }

    override fun getMallBinding(): MallViewBinding {
        return binding.lyMall
    }

    /**
     * Only the first selling point is shown, even when the list holds several; the !! cannot fail
     * because hasSc already ruled out null and empty.
     */
    fun bindSellingCopy(scList: ArrayList<DealItemSellpntList>?) {
        // 셀링카피 설정
        val hasSc = !scList.isNullOrEmpty()
        if (hasSc) {
            binding.gpSellingCopy.visibility = View.VISIBLE
            binding.tvSellingCopy.text = scList!![0].sellpntNm
        } else {
            binding.gpSellingCopy.visibility = View.GONE
        }
    }

    /**
     * A null URL is passed to the loader as an empty string. After the final image is set, the
     * view is resized to the image's own width and height scaled by toScaledPx and rounded, for
     * example a 120×40 source becomes the scaled, rounded pair.
     */
    fun loadFestaImage(festaUrl: String?, festaReplaceText: String?) {
        FrescoImageLoader.loadImage(ImageLoadTag(binding.javaClass, "DealInitViewHolder"),
            700,
            binding.ivSsgDayNSmileDay,
            if (festaUrl != null) festaUrl else "",
            null,
            object : BaseControllerListener<ImageInfo?>() {
                override fun onFinalImageSet(id: String, imageInfo: ImageInfo?, animatable: Animatable?) {
                    imageInfo?.let { imageInfo ->
                        // 로딩된 이미지의 사이즈를 params에 넣어 ImageView 사이즈를 조정
                        val layoutParams = binding.ivSsgDayNSmileDay.layoutParams ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
                        layoutParams.width = imageInfo.width.toScaledPx().roundToInt()
                        layoutParams.height = imageInfo.height.toScaledPx().roundToInt()
                        binding.ivSsgDayNSmileDay.layoutParams = layoutParams
                    }
                }
            }
        )

        // Missing replacement text gives an empty content description rather than leaving the
        // previous one.
        AccessibilityUtils.setContentDescription(binding.ivSsgDayNSmileDay, festaReplaceText ?: "")
    }
}
