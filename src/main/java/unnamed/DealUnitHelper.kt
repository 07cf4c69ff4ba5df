/*
 * Turns a DealItemUnit into special-price display data. getSpecialPriceUnitData builds the base
 * unit through getProductUnitData with the special-price theme. It then overrides the media texts
 * and button flags, seeds the deal item list, strips the brand from the product name, sets the
 * selling-point text, builds the price text and switches off open-market delivery badges.
 * fillDealItemList and applyBrandAndSellingPoint edit their arguments in place, while
 * buildPriceSpannable and getSpecialProductSoldOutMsg return new text.
 */
package unnamed

import android.text.SpannableStringBuilder
import android.text.Spanned
import androidx.core.content.ContextCompat
import com.minolio.base.SsgApplication
import com.minolio.base.data.entity.DealCmptItem
import com.minolio.base.data.entity.DealItemUnit
import com.minolio.base.data.entity.ItemUnit

object DealUnitHelper {
    
    /**
     * If toCommaFormat turns displayPrc into "12,000" and tildeDispYn is "y", the result is
     * "12,000" followed by the won text and "~". Only the won-and-tilde tail gets the 0.75
     * relative size. An empty formatted price gives an empty builder.
     */
    fun buildPriceSpannable(itemUnit: ItemUnit): SpannableStringBuilder {
        val wonStr = SsgApplication.getContext().getString(StringResourceIds.won)
        
        val displayPrice = StringUtils4.toCommaFormat(itemUnit.displayPrc)
        // The "Y" check ignores case, so "y" also adds the tilde.
        val tildeText = if(itemUnit.tildeDispYn.equals("Y", true)){
            "$wonStr~"
        } else {
            wonStr
        }
        
        return if(displayPrice.isNotEmpty()){
            val spannable = SpannableStringBuilder("$displayPrice$tildeText")
            spannable.applyRelativeSize(0.75f, spannable.indexOf(tildeText), spannable.length)
            spannable
        }else{
            //display 가격이 없는 경우
            SpannableStringBuilder()
        }
        
    }
    /**
     * Only an item with a null or empty dealItemList gets a one-entry list copied from its own id,
     * image, price and adult fields, so the list is never empty after this call.
     */
    fun fillDealItemList(item: DealItemUnit) {
        if(item.dealItemList.isNullOrEmpty()){
            item.dealItemList = arrayListOf(DealCmptItem().apply {
                this.itemId = item.itemId
                this.imgPath = item.itemImgUrl
                this.displayPrc = item.displayPrc
                this.adultItemAddImgYn = item.adultItemAddImgYn
                this.adultItemTypeCd = item.adultItemTypeCd
                this.needAdultCertification = item.needAdultCertification
            })
        }
    }
    /**
     * productNm is edited in place. The first occurrence of brandNm is removed together with one
     * whitespace character right after it, then the result is passed to applyColor with gray600.
     * For example, "Acme Socks" with brand "Acme" becomes "Socks". When the joined maiTitleNm1 and
     * maiTitleNm2 text is empty, the product name moves into sellingPointTxt and productNm becomes
     * null.
     */
    fun applyBrandAndSellingPoint(data: DealItemUiUnit, item: DealItemUnit) {
        if (!item.brandNm.isNullOrEmpty()) {
            data.productNm?.apply {
                if (contains(item.brandNm.orEmpty())) {
                    val start = indexOf(item.brandNm.orEmpty())
                    if(start > -1) {
                        var end = start+item.brandNm!!.length
                        val spaceCheckIndex = start+item.brandNm!!.length-1+1
                        if (spaceCheckIndex < length) {
                            if (get(spaceCheckIndex).isWhitespace()) {
                                end += 1
                            }
                        }
                        
                        // A failed delete is swallowed, so the brand stays in the name and the
                        // coloring still runs.
                        try {
                            delete(start, end)
                        } catch (e: Exception) {
                            //pass
                        }
                    }
                }
                this.applyColor(ContextCompat.getColor(SsgApplication.getContext(), ColorRes2.gray600))
            }
        }
        data.sellingPointTxt = StringUtils4.concatString(arrayOf(item.maiTitleNm1, item.maiTitleNm2))

        if (data.sellingPointTxt.isNullOrEmpty()) {
            data.sellingPointTxt = data.productNm.toString()
            data.productNm = null
        }
    }
    /**
     * A null item gives null. When getProductUnitData gives null, none of the overrides below run.
     */
    fun getSpecialPriceUnitData(item: DealItemUnit?, bridgeCallback: BridgeCallback): DealItemUiUnit? {
        return item?.let {
            getProductUnitData(
                DealItemUiUnit::class.java,
                it,
                bridgeCallback,
                theme = ProductThemeConfig.getSpecialPrice(bridgeCallback)
            ) ?.apply {
                // A non-empty advertBadgeToolTip takes precedence over the default special-unit
                // advertise text.
                repMediaData.adInfoTxt = item.advertBadgeToolTip.takeIf { !it.isNullOrEmpty() } ?: SsgApplication.getContext().getString(StringResourceIds.special_unit_advertise_text)
                repMediaData.soldOutTxt = getSpecialProductSoldOutMsg(it)
                repMediaData.isCartBtnDisplayable = false
                repMediaData.isInStockBtnDisplayable = false
                repMediaData.isRplcBtnDisplayable = false

                fillDealItemList(it)
                applyBrandAndSellingPoint(this, it)
                
                dispPriceSpannable = buildPriceSpannable(it)

                // 특가는 입점 브랜드 배송 뱃지 미출력 처리
                bottomBenefit?.filter { (it.data as? TextInfoData)?.additionalInfoUiType == DeliveryType.OPEN_MARKET }
                    ?.forEach { (it.data as TextInfoData).additionalInfoUiType = DeliveryType.NONE }
            }
        }
    }

    /**
     * Uses soldOutDispTxt when it is non-empty, otherwise the soldout resource string, and either
     * way returns it through toMediumString.
     */
    fun getSpecialProductSoldOutMsg(dealItemUnit: DealItemUnit) : Spanned {
        return dealItemUnit.soldOutDispTxt.takeIf { !it.isNullOrEmpty() } ?.let { msg ->
            dealItemUnit.soldOutDispTxt.toMediumString()
        } ?: ResourceUtils2.getString(StringResourceIds.soldout).toMediumString()
    }
}
