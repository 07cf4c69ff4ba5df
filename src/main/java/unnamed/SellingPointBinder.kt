/*
 * Builds special-deal product units. getSpecialDealUnitData creates a SellingPointItem through
 * getProductUnitData with the special-deal theme. It then overrides the ad text, sold-out message,
 * button visibility, thumbnail and delivery badges, and finally calls bindSellingPoint to set the
 * brand-and-name title.
 */
package unnamed

import android.text.SpannableStringBuilder
import com.minolio.base.SsgApplication
import com.minolio.base.data.entity.DealItemUnit

object SellingPointBinder {
    @JvmStatic
    fun bindSellingPoint(data: SellingPointItem, item: DealItemUnit) {
        // The title is brand then item name, joined by one space only when both are present.
        val stringBuffer = StringBuilder()

        val brandName = item.brandNm.orEmpty()
        if (brandName.isNotEmpty()) {
            stringBuffer.append(brandName)
        }

        val sellingPoint = concatString(item.maiTitleNm1, item.maiTitleNm2)

        // Falls back to itemNm when the two selling-point titles join to an empty string.
        val itemName = sellingPoint.ifEmpty {
            item.itemNm
        }

        if (itemName.isNotEmpty()) {
            if (stringBuffer.isNotEmpty()) {
                stringBuffer.append(" ")
            }

            stringBuffer.append(itemName)
        }

        val titleBuilder = SpannableStringBuilder(stringBuffer.toString())
        if (brandName.isNotEmpty()) {
            // Only the brand prefix is bold; e.g. brand "Acme" and name "Soap" give "Acme Soap"
            // with characters 0 to 4 bold.
            titleBuilder.applyBold(0, brandName.length)
        }

        data.sellingPointTxt = titleBuilder
    }

    @JvmStatic
    fun getSpecialDealUnitData(
        item: DealItemUnit?,
        bridgeCallback: BridgeCallback
    ): SellingPointItem? {
        // Stays null when item is null or getProductUnitData returns null.
        var data: SellingPointItem? = null
        item?.let {
            data = getProductUnitData(
                SellingPointItem::class.java,
                item,
                bridgeCallback,
                theme = ProductThemeConfig.getSpecialDeal(bridgeCallback)
            )?.apply {
                // Uses the item's tooltip when it is not empty, otherwise the default ad string.
                repMediaData.adInfoTxt = item?.advertBadgeToolTip.orEmpty().ifEmpty {
                    SsgApplication.getContext()
                        .getString(StringResourceIds.special_unit_advertise_text)
                }

                repMediaData.soldOutTxt = DealUnitHelper.getSpecialProductSoldOutMsg(item)

                repMediaData.isCartBtnDisplayable = false
                repMediaData.isInStockBtnDisplayable = false
                repMediaData.isRplcBtnDisplayable = false

                // Prefers the special price image and falls back to the regular image URL.
                repMediaData.avvData.thumbnailUrl =
                    item?.specialPriceItemImgFileNm.orEmpty().ifEmpty { item?.itemImgUrl }

                bindSellingPoint(this, it)

                // Benefit rows typed OPEN_MARKET are changed to NONE in place; other rows are left
                // as they are.
                bottomBenefit?.let { list ->
                    list.filter { data ->
                        (data.data as? TextInfoData)?.additionalInfoUiType == DeliveryType.OPEN_MARKET
                    }

                        .forEach {
                            (it.data as TextInfoData).additionalInfoUiType = DeliveryType.NONE
                        }
                }
            }
        }

        return data
    }
}
