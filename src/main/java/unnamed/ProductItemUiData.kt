/*
 * Holds display state for one product item. The constructor derives the representative media, name
 * and price from the given ItemUnit. The remaining fields start empty or at their defaults, and
 * callers set them afterwards. Sold-out status is read through the media data. The like-related
 * members pass this object to LikeInfoHelper.
 */
package unnamed

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.widget.CompoundButton

import com.minolio.base.data.entity.ItemUnit
import com.minolio.base.data.entity.like.LikeInfo

import java.io.IOException

open class ProductItemUiData @Throws(IOException::class) constructor(override val itemUnit: ItemUnit): AdItemSource {
    var repMediaData: RepMediaItem
    var productNm: SpannableStringBuilder? = null
    var priceData: PuPriceData
    var checkChangedListener: CompoundButton.OnCheckedChangeListener? = null
    var isExpCartBtnVisible: Boolean = true // 장바구니 담기/구매 하기 버튼을 보여줄지 여부
    var isCartBtnEnable: Boolean = true // 장바구니 버튼 클릭이 가능한지 여부
    var bottomBenefit: ArrayList<PUBenefit>? = null
    var isChecked : Boolean = false

    var reviewInfo : Spanned? = null
    var originInfo: Spanned? = null
    var rankingData: KeywordRankInfo? = null
    var topBenefitList: ArrayList<PUBenefit>? = null
    var bottomTextBenefitList: ArrayList<PUBenefit>? = null
    var deliveryInfoData: DeliveryInfo? = null

    /**
     * Delegates to repMediaData, which init always assigns, so this is valid as soon as
     * construction finishes.
     */
    val isSoldOut : Boolean
        get() = repMediaData.isSoldOut

    /**
     * Runs once during construction and fills the three derived values in this order from
     * itemUnit.
     */
    init {
        repMediaData = getRepMediaData(itemUnit)
        productNm = getProductName(itemUnit)
        priceData = getPriceWithRentalData(itemUnit)
    }

    override fun getAttnDivDtlCd(): String? = LikeInfoHelper.getAttnDivDtlCd(this)

    override fun getLikeInfo(): LikeInfo? = LikeInfoHelper.getLikeInfo(this)
}
