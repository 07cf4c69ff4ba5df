/*
 * Builds the detail screen state in two ways. From the full product response, it copies the
 * response, shop header data, icons, prices and a discount rate chosen by badge type. Before that
 * response, it starts from an intro state and makes a stub product with title, site and brand.
 * When an item unit is known, it then fills in its price, release price and discount, writing onto
 * the stub item that the minimal state holds.
 */
package unnamed

import com.minolio.base.SsgApplication
import com.minolio.base.data.entity.ItemUnit
import com.minolio.feature.product.detail.data.entity.cmm.base.info.FstSellprcInfo
import com.minolio.feature.product.detail.data.entity.detail.PDInfo
import com.minolio.feature.product.detail.data.entity.detail.base.PDBrand
import com.minolio.feature.product.detail.data.entity.detail.base.PDItem
import com.minolio.feature.product.detail.data.entity.detail.base.PDItemInfo
import com.minolio.feature.product.detail.data.entity.detail.base.PDPrice

/** Builds the product detail screen state (DetailUiState) from the response or the intro state. */
object InitDataUtils {

    /**
     * Builds the detail screen state from a full product response; any field the response lacks is
     * left unset on the state.
     */
    @JvmStatic
    fun getInitData(pdInfo: PDInfo): DetailUiState {
        val item = pdInfo.item
        val data = DetailUiState()
        // The whole response is stored on the state alongside the fields derived from it below.
        data.pdInfo = pdInfo

        // Every argument may be null when the response has no item or item info; the factory receives
        // them as they are.
        data.initData = ShopInitDataFactory.getInitData(item?.siteNo, item?.siteNm, pdInfo.itemInfo?.siteBanrInfo, item?.mbrspItemYn)

        // A missing item leaves icons null.
        data.icons = item?.iconList

        // Prices are mapped only when both the item and its price exist, so without a price dispPrc
        // and sellPrc keep their defaults.
        if (item != null) {
            item.price?.run {
                PriceConverter.getPDPrice(this).apply {
                    // dispPrc and sellPrc come from the converted price object, not from the raw
                    // item price.
                    data.dispPrc = this.dispPrc
                    data.sellPrc = this.sellPrc
                }
            }
        }

        // the badge type decides whether a discount icon is shown next to the rate
        item?.leftBadgeList?.forEach { badge ->
            badge.type?.run {
                // Badges are applied in list order, so a later matching badge overwrites the rate and
                // icon set by an earlier one. Unmatched types change nothing.
                when (this) {
                    "A0", "A" -> {
                        data.discountRateImgRes = R.drawable.ut_all_ic_sale_overcharge
                        // The badge text gets a percent sign appended, so text "15" shows as
                        // "15%".
                        data.discountRate = badge.txt + "%"
                    }

                    "B0", "B" -> {
                        // Type B sets only the rate, so an icon set by an earlier A or C badge
                        // stays.
                        data.discountRate = badge.txt + "%"
                    }

                    "C0", "C" -> {
                        data.discountRateImgRes = R.drawable.ut_all_ic_sale_coupon
                        data.discountRate = badge.txt + "%"
                    }
                }
            }
        }
        return data
    }

    /**
     * Prefers the richer item unit when present; otherwise falls back to the bare title, site and
     * brand fields.
     */
    @JvmStatic
    fun getInitDataByIntro(state: ItemInfo): DetailUiState {
        // dispSiteNo always comes from the intro state, on both paths.
        return state.itemUnit?.run {
            getInitData(this, state.dispSiteNo)
        } ?: getInitData(state.title, state.siteNo, state.dispSiteNo, state.brandNm)
    }

    /**
     * Builds a minimal state so the screen can render a title and brand before the full response
     * arrives.
     */
    @JvmStatic
    fun getInitData(title: String?, siteNo: String?, dispSiteNo: String?, brandNm: String?): DetailUiState {
        // This item is the one the returned state holds, so the item-unit overload writes onto
        // this same object.
        val item = PDItem().apply {
            itemNm = title
            this.siteNo = siteNo
            this.dispSiteNo = dispSiteNo
            // A brand object is always created, even when brandNm is null.
            brand = PDBrand().apply { this.brandNm = brandNm }
        }
        val pdInfo = PDInfo().also { it.item = item }
        // Price, icon and discount fields stay at their DetailUiState defaults.
        return DetailUiState().also { it.pdInfo = pdInfo }
    }

    @JvmStatic
    fun getInitData(itemUnit: ItemUnit, dispSiteNo: String?): DetailUiState {
        // apply runs on the minimal state, so the unqualified dispPrc, sellPrc and discountRate
        // below are that state's fields.
        return getInitData(itemUnit.itemNm, itemUnit.siteNo, dispSiteNo, itemUnit.brandNm).apply {
            // The fallback PDInfo and PDItem are not attached to the state, so values written to them
            // are lost if pdInfo or item were null.
            val pdInfo = this.pdInfo ?: PDInfo()
            (pdInfo.item ?: PDItem()).apply {
                this.siteNm = itemUnit.siteNm
                // A new price object replaces any price the item held.
                this.price = PDPrice().apply {
                    sellUnitPrc = getSellUnitPrc(itemUnit)
                    // Only "Y" sets the flag; any other value leaves uitemSamePrcYn at the PDPrice
                    // default.
                    if (itemUnit.tildeDispYn == "Y") {
                        uitemSamePrcYn = "N"
                    }
                }
            }
            // A first price of null, blank or unparseable counts as 0, so the release-price block is
            // added only for a positive value.
            if (StringUtils4.toIntDef(itemUnit.firstPrc, 0) > 0) {
                // The item info is replaced as a whole, so the release price block is its only
                // content.
                pdInfo.itemInfo = PDItemInfo().apply {
                    fstSellprcInfo = FstSellprcInfo().apply {
                        // The title is read from resources through the application context.
                        title = SsgApplication.getContext().getString(StringResourceIds.release_price)
                        fstSellprc = itemUnit.firstPrc
                    }
                }
            }
            // Rental items with no positive display price keep empty price fields rather than showing
            // a zero price.
            if (!itemUnit.isRentalItem || StringUtils4.toIntDef(itemUnit.displayPrc, 0) > 0) {
                // For a non-rental item the check always passes. For a rental item, displayPrc
                // "12000" passes and fills these fields, while null or "0" leaves them empty.
                dispPrc = StringUtils4.toCommaFormat(itemUnit.strikeOutPrc)
                sellPrc = StringUtils4.toCommaFormat(itemUnit.displayPrc)
                discountRate = getDiscountRate(itemUnit)
            }
        }

    }
}
