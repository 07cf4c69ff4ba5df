/*
 * Builds the DealIntroData model for a deal's intro screen, either from a full DealInfo response
 * or from a lighter ItemInfo or ItemUnit. getInitData(DealInfo) uses the representative price info
 * when its displayPrc is non-empty and returns early; otherwise it falls back to the monthly
 * rental fee or bestAmt. The ItemInfo path hands off to the ItemUnit overload when one is present;
 * otherwise the basic overload builds a placeholder DealInfo holding only title and site numbers.
 * Festa fields come either from a FestaInfo or from a first bottom emblem of type "festa". The
 * price suffix is the won string resource, with "~" appended when prices vary.
 */
package unnamed

import com.minolio.base.SsgApplication
import com.minolio.base.data.entity.FestaInfo
import com.minolio.base.data.entity.ItemUnit
import com.minolio.feature.product.detail.data.entity.deal.DealInfo
import com.minolio.feature.product.detail.data.entity.deal.DealItem

/**
 * Returns the currency suffix for a deal price. The rental test is checked first, so a rental item
 * whose uitemSamePrcYn is "N" still gets an empty suffix.
 */
fun getPriceUnitSuffix(dealItem: DealItem): String {
    return when {
        // 월 이용료만 있는 렌탈 상품은 단위를 표시하지 않음
        (dealItem.bestAmt == null || dealItem.bestAmt == "0") && dealItem.monthUsgFee != null && dealItem.monthUsgFee != "0" -> ""
        // Example: bestAmt "12000" with uitemSamePrcYn "N" gives the won string followed by "~".
        dealItem.uitemSamePrcYn == "N" -> SsgApplication.getContext().getString(R.string.won) + "~"
        else -> SsgApplication.getContext().getString(R.string.won)
    }
}

/**
 * Uses the same won suffix for an ItemUnit, adding "~" only when tildeDispYn is "Y". Any other
 * value, including null, gives the plain suffix.
 */
fun getItemUnitSuffix(itemUnit: ItemUnit): String {
    return when {
        itemUnit.tildeDispYn == "Y" -> SsgApplication.getContext().getString(R.string.won) + "~"
        else -> SsgApplication.getContext().getString(R.string.won)
    }
}

/**
 * A null festaInfo leaves the festa fields untouched.
 */
fun applyFestaInfo(introData: DealIntroData, festaInfo: FestaInfo?) {
    festaInfo?.let {
        introData.festaCode = it.festaCd
        introData.festaImageUrl = getFestaImageCdnUrl(it.festaCd)
    }
}

/**
 * Only the first bottom emblem is checked. A festa emblem later in the list is ignored, and a
 * non-festa first emblem leaves the fields unchanged.
 */
fun applyFestaEmblem(introData: DealIntroData, dealItem: DealItem) {
    dealItem.bottomEmblemList?.let { list ->
        list.getOrNull(0)?.let {
            if (it.type == "festa") {
                introData.festaCode = it.festaCd
                introData.festaImageUrl = getFestaImageCdnUrl(it.festaCd)
                introData.festaReplaceText = it.festaText
            }
        }
    }
}

fun getInitData(dealInfo: DealInfo): DealIntroData {
    val dealItem = dealInfo.item
    return DealIntroData().also {
        it.dealInfo = dealInfo
        it.initData = ShopInitDataFactory.getInitData(dealItem?.siteNo, dealItem?.siteNm, dealItem?.siteBanrInfo)
        it.isStyle = getBottomEmblemType(dealItem.bottomEmblemList, "ssgLense")
        applyFestaEmblem(it, dealItem)
        // 이미지 URL 설정
        dealItem.uitemImgList?.getOrNull(0)?.let { img -> it.imgUrl = img.imgUrl }
        // The representative price info wins when its displayPrc is non-empty; otherwise control
        // falls through to the rental and bestAmt logic below.
        dealItem.repItemPrcInfo?.let { priceInfo ->
            val displayPrc = priceInfo.displayPrc
            if (!displayPrc.isNullOrEmpty()) {
                // 할인율 설정 (값이 0 이 아님)
                priceInfo.dcRate?.takeIf { rate -> rate.isNotEmpty() && rate != "0" }?.let { dcRate ->
                    it.dcRate = dcRate + "%"
                }
                // Example: displayPrc "12000", dcRate "10" and strikeOutPrc "15000" set dcRate to
                // "10%" and set sellPrc and displayPrc to the comma-formatted 12000 and 15000.
                it.sellPrc = StringUtils4.toCommaFormat(priceInfo.displayPrc)
                priceInfo.strikeOutPrc?.takeIf { value -> value.isNotEmpty() }?.let { strikeOutPrc ->
                    it.displayPrc = StringUtils4.toCommaFormat(strikeOutPrc)
                }
                it.prdDtlUrl = priceInfo.prcDtlUrl
                it.sellPrcSub = getPriceUnitSuffix(dealItem)
                // This is a non-local return from getInitData, allowed because also is inline. It
                // skips the fallback, so isRental keeps its default on this path.
                return it
            }
        }
        // Applies the same rental test as getPriceUnitSuffix: the monthly fee becomes the price
        // when bestAmt is missing or "0".
        if ((dealItem.bestAmt == null || dealItem.bestAmt == "0") && dealItem.monthUsgFee != null && dealItem.monthUsgFee != "0") {
            it.isRental = true
            it.sellPrc = StringUtils4.toCommaFormat(dealItem.monthUsgFee)
        } else {
            it.isRental = false
            it.sellPrc = StringUtils4.toCommaFormat(dealItem.bestAmt)
        }
        it.sellPrcSub = getPriceUnitSuffix(dealItem)
    }
}

/**
 * An ItemUnit, when present, takes priority and supplies the pricing; otherwise only title, image,
 * style flag and festa are set.
 */
fun getInitDataByIntro(pdState: ItemInfo): DealIntroData {
    return when {
        pdState.itemUnit != null -> getInitData(pdState.itemUnit, pdState.siteNo, pdState.dispSiteNo)
        else -> getInitData(pdState.title, pdState.siteNo, pdState.dispSiteNo, pdState.imageUrl,
                pdState.isStyle,
                pdState.festaInfo
        )
    }
}

fun getInitData(
        title: String?,
        siteNo: String?,
        dispSiteNo: String?,
        imgUrl: String?,
        isStyle: Boolean,
        festaInfo: FestaInfo?
):
        DealIntroData {
    return DealIntroData().also {
        // Builds a placeholder DealInfo so later readers find an item name and site numbers; null
        // inputs become empty strings.
        it.dealInfo = DealInfo().apply {
            item = DealItem().apply {
                itemNm = title ?: ""
                this.siteNo = siteNo ?: ""
                this.dispSiteNo = dispSiteNo ?: ""
            }
        }
        it.imgUrl = imgUrl ?: ""
        it.isStyle = isStyle
        applyFestaInfo(it, festaInfo)
    }
}

/**
 * The style flag is true only when imgSrchPsblYn is "Y".
 */
fun getInitData(itemUnit: ItemUnit, siteNo: String?, dispSiteNo: String?): DealIntroData {
    return getInitData(itemUnit.itemNm,
            siteNo,
            dispSiteNo,
            itemUnit.itemImgUrl,
            itemUnit.imgSrchPsblYn == "Y",
            itemUnit.festaInfo
    ).also {
        ((it.dealInfo ?: DealInfo()).item ?: DealItem()).siteNm = itemUnit.siteNm

        // Price fields are set for non-rental items, or for rentals whose displayPrc parses above
        // 0. A rental with displayPrc "0" keeps the price fields at their defaults.
        if (!itemUnit.isRentalItem || StringUtils4.toIntDef(itemUnit.displayPrc, 0) > 0) {
            it.displayPrc = StringUtils4.toCommaFormat(itemUnit.strikeOutPrc)
            it.sellPrc = StringUtils4.toCommaFormat(itemUnit.displayPrc)
            it.sellPrcSub = getItemUnitSuffix(itemUnit)
            it.dcRate = getDiscountRate(itemUnit)
        }
    }
}
