/*
 * Turns an ItemUnit from the product data into the display models a product list unit needs: price
 * and accessibility price text, delivery badge, ranking, review, origin and lowest-price text,
 * sold-out message, adult overlay and representative media state. getProductUnitData is the main
 * entry; it builds the requested ProductItemUiData subclass by reflection and fills it from the
 * helpers here, and getProductUnitDataList applies it to a whole list. Prices flow
 * getPriceWithRentalData, then getPriceData, then createPriceData. getRepMediaData fills a
 * RepMediaItem in a fixed order, because the festa flag reads the video flag and the video flag
 * reads the sold-out state. Most text comes from resources of the application context, so that
 * context must be ready before any call.
 */
@file:JvmName("ProductUnitUtil")

package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import androidx.core.content.res.ResourcesCompat
import com.facebook.drawee.generic.RoundingParams
import com.minolio.base.SsgApplication
import com.minolio.base.data.entity.DealCmptItem
import com.minolio.base.data.entity.ItemUnit
import com.minolio.base.data.entity.themeset.ProductTheme

/**
 * Clears only the festa flag; the video flag and video URL are left as they are.
 */
fun RepMediaItem.setFestaImpossible() {
    this.isFestaPossible = false
}

fun RepMediaItem.setVideoImpossible(itemUnit: ItemUnit) {//동영상 없어도 베뉴핏이 있으면 노출
    this.isVideoPossible = false
    this.avvData.videoUrl = null
    // Has to run after isVideoPossible is set to false, because isFestaAvailable returns false
    // whenever video is possible; with video off, a 120 or 130 benefit or a festa flag now turns
    // festa on.
    isFestaPossible = isFestaAvailable(itemUnit)
}

fun updateCartButtons(productUnit: ProductItemUiData) {
    // The cart button is disabled only when stoppedSellingYn is "Y" in any letter case; the
    // expanded cart button follows the UI data's own isSoldOut flag.
    productUnit.isCartBtnEnable = !productUnit.itemUnit.stoppedSellingYn.equals("Y", true)
    productUnit.isExpCartBtnVisible = !productUnit.isSoldOut
}

fun createPriceData(
    itemUnit: ItemUnit,
    dispPrice : String?,
    rawDispPrice : String?,
    rawDispPriceUnit: String?)
        : PuPriceData {

    // The won unit string is appended to the strike-out price, so it must come from the same
    // context as the visible prices.
    val won: String = SsgApplication.getContext().getString(R.string.won)
    val dcRate = getDiscountRate(itemUnit)
    val hasStrikeOutPrc = !itemUnit.strikeOutPrc.isNullOrEmpty()
    // With no strike-out price both the raw and the display value stay empty strings rather than
    // null, so callers can test for emptiness.
    val rawStrikeOutPrice = if (hasStrikeOutPrc) itemUnit.strikeOutPrc.toCommaFormat() else ""
    val strikeOutPriceStr = if (hasStrikeOutPrc) "$rawStrikeOutPrice$won" else ""

    // The screen-reader text is the resource label plus the display price with each "~" replaced
    // by " 부터", so a range such as "15,000원~" is read as a starting price.
    val priceAcc = PUPriceAccessibility(SsgApplication.getContext().getString(R.string.accessibility_unit_disp_price) + dispPrice.toString().replace("~"," 부터"))
                .also {
                    it.strikeOutPriceRplcTxt = SsgApplication.getContext().getString(R.string.accessibility_unit_strike_out_price) + strikeOutPriceStr
                    it.dcRateRplcTxt = SsgApplication.getContext().getString(R.string.accessibility_unit_dc_rate) + dcRate
                }

    return PuPriceData(dispPrice, priceAcc).also {
        // Null raw price or unit becomes "", which the rental path relies on when it passes empty
        // strings.
        it.rawDispPrice = rawDispPrice ?: ""
        it.rawDispPriceUnit = rawDispPriceUnit ?: ""
        it.dcRate = dcRate
        it.rawStrikeOutPrice = rawStrikeOutPrice
        it.strikeOutPrice = strikeOutPriceStr
        it.unitPrice = getUnitPriceText(itemUnit)

        // A first price that parses to 0 or less (or not at all) leaves releasePrice unset; a
        // positive value is comma-formatted with the won suffix and joined to the label by a
        // single space.
        val firstPriceNum = itemUnit.firstPrc.toIntDef(0)
        if(firstPriceNum > 0) it.releasePrice = concatString(
                    arrayOf<String?>(ResourceUtils2.getString(R.string.release_price),
                        firstPriceNum.toCommaFormat(won)), " ")
    }
}

fun getPriceData(itemUnit: ItemUnit): PuPriceData {
    var won: String = SsgApplication.getContext().getString(R.string.won)
    val rawDispPrice = itemUnit.displayPrc.toCommaFormat()
    // The tilde is added to the unit, not the number, so both dispPrice and rawDispPriceUnit end
    // in "~": for a price that formats to "15,000" the display value is "15,000" + won + "~".
    if (itemUnit.tildeDispYn.equals("Y", true)) {
        won += "~"
    }
    // An empty formatted price gives a null display price instead of a bare unit.
    val dispPrice = if (rawDispPrice.isNotEmpty()) "$rawDispPrice$won" else null

    return createPriceData(itemUnit, dispPrice, rawDispPrice, won)
}

fun getPriceWithRentalData(itemUnit: ItemUnit): PuPriceData {
    // Only rental items whose display price is 0 or unparsable take the monthly-fee path; every
    // other item uses the normal price.
    return if (itemUnit.isRentalItem && itemUnit.displayPrc.toIntDef(0) == 0){
        // 숫자가 포함된 경우 숫자만 추려서 표시 가능 여부를 판단
        val concatedRentalFee =
            if (itemUnit.monthUsgFeeTxt?.any { it.isDigit() } == true) {
                // A fee text such as "월 39,900원" is reduced to "39900" only to test whether it
                // formats to something; text with no digits is tested as is.
                itemUnit.monthUsgFeeTxt?.filter { it.isDigit() }
            } else {
                itemUnit.monthUsgFeeTxt
            }
        // The original fee text, not the digits, becomes the display price, and the raw price and
        // unit are blank so no number-plus-unit layout is built.
        createPriceData(itemUnit, if(concatedRentalFee.toCommaFormat().isNotEmpty()) itemUnit.monthUsgFeeTxt else null,"","")
    }else{
        getPriceData(itemUnit)
    }
}

fun getUnitPriceText(itemUnit: ItemUnit): String? {
    return if (itemUnit.isRentalItem) {
        // Rental items show the monthly fee as their unit-price line instead of a per-capacity
        // price.
        getMonthUsgFeeTxt(itemUnit)
    } else {
        getSellUnitPrc(itemUnit)
    }
}

fun getSellUnitPrc(itemUnit: ItemUnit): String? {
    // Both the unit price and the capacity label are required; either one missing means no
    // unit-price line.
    if (itemUnit.sellUnitPrc.isNullOrEmpty() || itemUnit.sellCapaUnitNmWithUnitCapa.isNullOrEmpty()) {
        return null
    }

    val txt = SsgApplication.getContext().getString(R.string.unit_unit_price)
    return String.format(txt, itemUnit.sellCapaUnitNmWithUnitCapa.toCommaFormat(), itemUnit.sellUnitPrc.toCommaFormat())
}

fun getMonthUsgFeeTxt(itemUnit: ItemUnit): String? {
    // Returns null when the display price is 0 or less, so rental items that fell into the
    // fee-only branch above get no separate unit-price line.
    if(itemUnit.displayPrc.toIntDef(0)<=0){
        return null
    }
    return itemUnit.monthUsgFeeTxt.toCommaFormat()
}

fun getBenefitIconUrl(itemUnit: ItemUnit): String?{
    // Only the first benefitGrp2 entry with type 120 or 130 is used; when none matches or its URL
    // is empty, festaNewEmUrl is used.
    val benefitIconUrl = itemUnit.benefitGrp2?.firstOrNull {
        it.type == "120" || it.type == "130"
    }?.let { CommonSearchUrls.getNewEmBenefitIconUrl(it.type, null) }
    return if (benefitIconUrl.isNullOrEmpty()) itemUnit.festaNewEmUrl else benefitIconUrl
}

/**
 * Java-callable shortcut that always builds the base ProductItemUiData type with the default
 * theme.
 */
@JvmOverloads
fun <T : ItemUnit> getProductUnitData(itemUnit: T?, bridgeCallback: BridgeCallback, localRanking : Int = -1): ProductItemUiData? {
    return getProductUnitData(ProductItemUiData::class.java, itemUnit, bridgeCallback, localRanking)
}

@JvmOverloads
fun <T : ItemUnit, C : ProductItemUiData> getProductUnitData(
        clazz: Class<C>,
        itemUnit : T?,
        bridgeCallback: BridgeCallback,
        localRanking : Int = -1,
        theme : ProductTheme = ProductThemeConfig.getProduct(bridgeCallback),
        forceBenefitOldType: Boolean? = null) : C?{

    return if (itemUnit != null) {
        // Builds C through the first constructor that reflection returns, passing the item as its
        // only argument, so C must expose such a public constructor.
        clazz.cast(clazz.constructors[0].newInstance(itemUnit))?.let {
            it.deliveryInfoData = getDeliveryInfoData(itemUnit)
            // The merged benefit list is built once and shared by the top, bottom and bottom-text
            // benefit builders below.
            val benefitList = getConcatBenefitList(itemUnit)
            it.rankingData = getRankingData(itemUnit, localRanking)
            it.originInfo = getOriginItemInfoText(itemUnit)
            it.reviewInfo = getProductReviewInfo(itemUnit)
            // Reads isSoldOut from the new instance, so it must run after construction and before
            // the object is handed out.
            updateCartButtons(it)
            it.topBenefitList = getTopBenefitData(itemUnit, benefitList, theme, forceBenefitOldType)
            it.bottomBenefit = getBottomBenefitData(itemUnit, benefitList, theme, forceBenefitOldType)
            it.bottomTextBenefitList = getBottomTextBenefitDataList(itemUnit, benefitList, theme, forceBenefitOldType)
            it
        }
    } else null
}

fun getOriginItemInfoText(itemUnit: ItemUnit): Spannable?{

    var originText = ""

    // The lowest-price text is added only when lowItemPrc parses to a positive number.
    if(itemUnit.lowItemPrc.toIntDef(0) > 0){
        originText = String.format(SsgApplication.getContext().getString(R.string.unit_lowest_price), itemUnit.lowItemPrc.toCommaFormat())
    }

    val originsBuilder = StringBuilder()
    itemUnit.originItemInfoList?.forEach {
        if (originsBuilder.isNotEmpty()) {
            originsBuilder.append(", ")
        }
        if(!it.itemCnt.isNullOrEmpty()) {
            // Each origin entry with a count is shown as its condition's text with the count
            // filled in; an unknown type code adds an empty string.
            val conditionText = when (it.itemTypeCode) {
                ProductConditionType.NEW.code -> String.format(ProductConditionType.NEW.dispText, it.itemCnt)
                ProductConditionType.USED.code -> String.format(ProductConditionType.USED.dispText, it.itemCnt)
                ProductConditionType.DISPLAY.code -> String.format(ProductConditionType.DISPLAY.dispText, it.itemCnt)
                ProductConditionType.REFUND.code -> String.format(ProductConditionType.REFUND.dispText, it.itemCnt)
                ProductConditionType.SCRATCH.code -> String.format(ProductConditionType.SCRATCH.dispText, it.itemCnt)
                ProductConditionType.REAPER.code -> String.format(ProductConditionType.REAPER.dispText, it.itemCnt)
                else -> ""
            }
            originsBuilder.append(conditionText)
        }
    }

    // The lowest-price and condition texts are joined through concatString; an empty result means
    // the method returns null.
    val productOriginData: CharSequence? = concatString(arrayOf<String?>(originText, originsBuilder.toString())).takeIf { it.isNotEmpty() }

    return if (productOriginData != null) SpannableString(productOriginData).applyMedium() else null
}

fun getProductName(itemUnit: ItemUnit) : SpannableStringBuilder{
    // Null or empty brand and item names both become "", so the joins below never see null.
    val brandName = itemUnit.brandNm?.takeIf { !it.isNullOrEmpty() } ?: ""
    val itemName = itemUnit.itemNm?.takeIf { !it.isNullOrEmpty() } ?: ""

    val productName = StringBuilder().apply {
        if (brandName.isNotEmpty()) append(brandName)
        if (itemName.isNotEmpty()) {
            if (isNotEmpty()) append(" ")
            append(itemName)
        }
    }.toString()

    // Only the brand part is bolded: brand "A" and item "B" give "A B" with bold on index 0 to 1;
    // without a brand nothing is bold.
    return SpannableStringBuilder(productName).apply {
        if (brandName.isNotEmpty()) {
            applyBold(0, brandName.length)
        }
    }
}


fun getProductReviewInfo(itemUnit: ItemUnit): Spannable? {
    // Both the review point and the review count must be present; the count is comma-formatted and
    // the point is used as is.
    return if (itemUnit.recompPoint.isNullOrEmpty() || itemUnit.recomRegCnt.isNullOrEmpty()) null else {
        val context = SsgApplication.getContext()
        SpannableString(String.format(context.getString(R.string.unit_cmm_review_cnt), itemUnit.recompPoint, itemUnit.recomRegCnt.toCommaFormat()))
    }
}

fun getSoldOutMsg(itemUnit: ItemUnit): Spanned {
    val message = when {
        // Sold-out wins over stopped-selling; a non-empty abstExpsrTypeNm replaces the default
        // sold-out text.
        itemUnit.soldOutYn.equals("Y", true) -> {
            val soldOutMsg = if (itemUnit.abstExpsrTypeNm.isNullOrEmpty()) SsgApplication.getContext().getString(R.string.soldout) else itemUnit.abstExpsrTypeNm
            concatString(arrayOf<String?>(soldOutMsg))
        }
        itemUnit.stoppedSellingYn.equals("Y", true) -> {
            SsgApplication.getContext().getString(R.string.pd_soldout)
        }
        else -> {
            ""
        }
    }

    // An item that is neither sold out nor stopped still gets a medium-weight empty string rather
    // than null.
    return message.toMediumString()
}

fun getDeliveryInfoData(itemUnit: ItemUnit): DeliveryInfo {
    var deliveryType: String? = ""
    var deliveryText: String? = ""

    // Delivery type is chosen in three passes, each running only if the previous one found
    // nothing: install status, then benefitGrp5, then benefitGrp2.
    val ssgInstallStatus = itemUnit.ssgInstallStatus
    if(ssgInstallStatus != null && ssgInstallStatus.ssgInstallYn.equals("Y", true) && ssgInstallStatus.ssgInstallNm.isValid()){
        deliveryText = ssgInstallStatus.ssgInstallNm
        deliveryType = "ssgInstallStatus"
    }

    if (deliveryType.isNullOrEmpty()) {
        if (!itemUnit.benefitGrp5.isNullOrEmpty()) {
            val deliveryTypes = DeliveryType2.values()
            var curPriority: Int? = null
            var comPriority: Int? = null

            // 우선순위가 없는 배송 타입은 뒤로 정렬
            val benefit = itemUnit.benefitGrp5.sortedWith(Comparator{ o1, o2 ->
                val curEnum = deliveryTypes.firstOrNull { it.typeCd == o1?.type }
                curPriority = curEnum?.priority
                val comEnum = deliveryTypes.firstOrNull { it.typeCd == o2?.type }
                comPriority = comEnum?.priority

                when {
                    curPriority == null && comPriority != null -> 1
                    curPriority != null && comPriority == null -> -1
                    curPriority == null && comPriority == null -> 0
                    else -> requireNotNull(curPriority).compareTo(requireNotNull(comPriority))
                }
            }).safeGet(0)

            if (benefit != null) {
                // Only store pickup, overseas and the "moshpp" type set a delivery type here; if
                // the top entry is anything else the benefitGrp2 pass still runs.
                when (benefit.type) {
                    "store_pickup_type" -> {
                        // A store pickup entry whose txt is "20" sets nothing, which leaves the
                        // benefitGrp2 pass to decide.
                        if (!"20".equals(benefit.txt)) {
                            deliveryType = benefit.type
                            deliveryText = SsgApplication.getContext().getString(R.string.store_pick)
                        }
                    }
                    "overseas_shpp", "moshpp" -> {
                        deliveryType = benefit.type
                        deliveryText = benefit.txt
                    }
                }
            }
        }
    }

    if (deliveryType.isNullOrEmpty()) {
        if(!itemUnit.benefitGrp2.isNullOrEmpty()){
            for (benefit in itemUnit.benefitGrp2) {
                // Types 120, 130 and 270 are skipped; the first other benefitGrp2 entry supplies
                // the type and text.
                if ("120".equals(benefit.type) || "130".equals(benefit.type) || "270".equals(benefit.type)) {
                    continue
                }
                deliveryType = benefit.type
                deliveryText = benefit.txt
                break
            }
        }

    }

    // No delivery type means an empty icon URL rather than a lookup.
    val iconUrl : String = if(!deliveryType.isNullOrEmpty()) CommonSearchUrls.getDeliveryIconUrl(deliveryType) else ""

    val clickable = itemUnit.shppInfoLnkd.isValid()

    return DeliveryInfo(iconUrl, clickable).also {
        // Other-site delivery text is set only when both flags are "Y" and the site name is not
        // empty.
        itemUnit.bothSsgMorningShppData?.let { shppData ->
            if ("Y".equals(shppData.psblYn,true)
                && "Y".equals(shppData.otherCartableYn, true)
            ) {
                if (!shppData.otherSiteDpNm.isNullOrEmpty()) {
                    it.otherDeliTxt = shppData.otherSiteDpNm
                }
            }
        }
        // The accessibility text gets " 안내" when the delivery info is clickable, so "무료배송" becomes
        // "무료배송 안내"; with no text it is empty.
        it.viewRplcTxt = if (!deliveryText.isNullOrEmpty()) deliveryText + (if (it.isClickable) " 안내" else "") else ""
    }
}

fun getRankingData(itemUnit: ItemUnit, localRanking: Int): KeywordRankInfo? {

    var rankStr: String? = null
    when {
        // A local ranking other than -1 overrides the server rank; ranks below 10 use the
        // two-digit form and larger ones are comma-formatted, so 7 and 1234 become "07" and
        // "1,234".
        localRanking != - 1 -> rankStr = if (localRanking < 10) localRanking.toTwoDigitString() else localRanking.toString().toCommaFormat()
        // A server rank of "0" or one that does not parse to a positive number yields no ranking.
        itemUnit.dispRankOrdr.isValid() && !itemUnit.dispRankOrdr.equals("0") -> {
            val rank = itemUnit.dispRankOrdr.toIntDef(0)
            rankStr = if (rank > 0) {
                if (rank < 10) {
                    rank.toTwoDigitString()
                } else {
                    rank.toString().toCommaFormat()
                }
            } else {
                null
            }
        }
    }
    // Fluctuation data is attached only when a rank string exists; otherwise the whole result is
    // null.
    return if (rankStr != null) KeywordRankInfo(rankStr, RankingFlucUtil.getRankingFlucData(itemUnit.flucOrdr, itemUnit.flucType)) else null
}

fun isSoldOut(itemUnit: ItemUnit): Boolean{
    return itemUnit.soldOutYn.equals("Y", true) || itemUnit.stoppedSellingYn.equals("Y", true)
}

fun getDiscountRate(itemUnit: ItemUnit): String?{
    var discount : String? = null

    itemUnit.benefitGrp1?.let {
        for (benefit in it) {
            // The first benefit whose type is one of the six discount codes ends the search even
            // if its txt is empty, which gives null; txt "15" gives "15%".
            if ("A".equals(benefit.type) || "B".equals(benefit.type) || "C".equals(benefit.type) ||
                "A0".equals(benefit.type) || "B0".equals(benefit.type) || "C0".equals(benefit.type)
            ) {
                discount = if (benefit.txt.isNullOrEmpty()) null else String.format("%s%%", benefit.txt)
                break
            }
        }
    }
    return discount
}

fun getAdultDrawableType(itemUnit: ItemUnit): ImageFilter.AdultDrawableType? {
    var type: ImageFilter.AdultDrawableType? = null
    // A type is returned only when adult certification is required; the drink type is checked
    // before the general adult type.
    if (itemUnit.needAdultCertification.isTrueY()) {
        type = if (itemUnit.isAdultDrinkItem) {
            ImageFilter.AdultDrawableType.ADULT_DRINK
        } else if (itemUnit.isAdultItem) {
            ImageFilter.AdultDrawableType.ADULT
        } else {
            null
        }
    }
    return type
}

fun getAdultDrawable(context: Context, itemUnit: ItemUnit, lp: RoundingParams? = null): Drawable {
    return getAdultDrawable(context, getAdultDrawableType(itemUnit), lp)
}

fun getAdultDrawable(context: Context, onlyAdultDrawableType: ImageFilter.AdultDrawableType?, lp: RoundingParams? = null): Drawable {
    return if (onlyAdultDrawableType == null) {
        // Without an adult type the result is a plain translucent background using the first
        // corner radius, or 0 when no rounding params are given.
        createRoundedBackground(context, lp?.cornersRadii?.getOrNull(0) ?: 0f)
    } else {
        ImageFilter(context, lp, onlyAdultDrawableType)
    }
}

fun <T : ItemUnit> getProductUnitDataList(itemList: ArrayList<T>?, bridgeCallback: BridgeCallback): ArrayList<ProductItemUiData> {
    val list = ArrayList<ProductItemUiData>()

    // A null list gives an empty list, never null.
    if(itemList != null){
        for (itemUnit in itemList) {
            val data: ProductItemUiData? = getProductUnitData(itemUnit, bridgeCallback)
            if (data != null) {
                list.add(data)
            }
        }
    }

    return list
}

fun getRepMediaData(
        itemUnit: ItemUnit
): RepMediaItem {
    // The video file name is passed only when itemVodDispYn is true; the builder still gets the
    // thumbnail, item and adult data in every case.
    val videoEvent = VideoBuilderFactory.createBuilder(if (itemUnit.itemVodDispYn.isTrueY()) itemUnit.dataFileNm else null).setThumbnailUrl(itemUnit.itemImgUrl)
            .setItemId(itemUnit.itemId).setItemNm(itemUnit.itemNm)
            .setItemMall(itemUnit.siteNo).setAdultYn(itemUnit.needAdultCertification).videoData

    return RepMediaItem(videoEvent).also { view ->
        view.adultDrawableType = getAdultDrawableType(itemUnit)
        // An unknown image type code falls back to SQUARE, and the scale type follows the chosen
        // ratio.
        view.ratio = ImageRatioType.values().firstOrNull { it.typeCd == itemUnit.itemImgType } ?: ImageRatioType.SQUARE
        view.avvData.scaleType = view.ratio.scaleType
        view.isAdItem = isAdItem(itemUnit)
        view.isShowAdBadge = itemUnit.advertMarkYn.isTrueY()
        // The advertiser's own description is used only when diAdvertYN is "Y" and it is non-null;
        // otherwise the default advertising text is used.
        view.adInfoTxt = itemUnit.diAdvertType.run {
            if (this != null && diAdvertYN.equals("Y", true)) {
                this.diAdvertDesc ?: SsgApplication.getContext().getString(R.string.search_advertise_box_singleline)
            }else{
                SsgApplication.getContext().getString(R.string.search_advertise_box_singleline)
            }
        }
        view.isSoldOut = isSoldOut(itemUnit)

        // Clearing the URL for sold-out items makes isVideoAvailable return false below.
        if(view.isSoldOut) view.avvData.videoUrl = ""
        view.soldOutTxt = getSoldOutMsg(itemUnit)
        view.isInStockBtnDisplayable = itemUnit.arrivalNotiBtnDispYn.equals("Y", true)
        view.isRplcBtnDisplayable = itemUnit.replaceBtnDispYn.equals("Y", true)
        // The cart button is hidden for stopped items and for any adult item, whether flagged on
        // the video data or by an adult overlay type.
        view.isCartBtnDisplayable = !(itemUnit.stoppedSellingYn.equals("Y", true) || view.avvData.isAdultYn || view.adultDrawableType != null)
        // Video must be decided before festa, because isFestaAvailable returns false while
        // isVideoPossible is true.
        view.isVideoPossible = view.isVideoAvailable(itemUnit)
        view.isFestaPossible = view.isFestaAvailable(itemUnit)
        view.festaBadgeUrl = getBenefitIconUrl(itemUnit)
        // Runs last because it reads the sold-out, ad, festa and button flags set above.
        view.viewRplcTxt = view.getRepMediaViewRplcTxt(itemUnit)
    }
}

fun RepMediaItem.isFestaAvailable(itemUnit: ItemUnit): Boolean {
    // A 120 or 130 benefit or a festa flag is enough, but only when no video will play.
    val hasBenefit = itemUnit.benefitGrp2?.count { it.type == "120" || it.type == "130" }
            ?.let { it > 0 } ?: false
    val hasFestaInfo = itemUnit.festaInfo?.isFestaYn ?: false
    return !isVideoPossible && (hasBenefit || hasFestaInfo)
}

fun RepMediaItem.isVideoAvailable(itemUnit: ItemUnit): Boolean {
    // Video needs the display flag, a non-empty URL and a non-adult item all at once.
    return itemUnit.itemVodDispYn.isTrueY()
                    && !TextUtils.isEmpty(avvData.videoUrl)
                    && !avvData.isAdultYn
}

fun RepMediaItem.getRepMediaViewRplcTxt(
        itemUnit: ItemUnit
): String {
    val adultTxt = if (itemUnit.needAdultCertification.isTrueY()) {
        // Only adult drink items get the age text; other adult items add nothing here.
        if (itemUnit.isAdultDrinkItem) {
            "19세 이상 구매 가능 상품"
        } else null
    } else null
    val soldOutText = if (isSoldOut) {
        // Falls back to "품절" when no sold-out message was stored.
        soldOutTxt?.toString() ?: "품절"
    } else null

    // The parts are joined by ", " in a fixed order: adult, ad, festa, sold out, restock alert,
    // replacement.
    return concatString(arrayOf<String?>(
        adultTxt,
        if (isAdItem) "광고 상품" else null,
        if (isFestaPossible) itemUnit.festaRplcTxt else null,
        soldOutText,
        if (isInStockBtnDisplayable) "입고알림 신청 가능 상품" else null,
        if (isRplcBtnDisplayable) "대체상품 확인 가능 상품" else null
    ), ", ")
}

fun isAdItem(itemUnit: ItemUnit) : Boolean{
    // A "Y" diAdvertYN marks an ad at once; otherwise both an account id and a bid id must be
    // present.
    if(itemUnit.diAdvertType?.diAdvertYN == "Y") return true
    if(itemUnit.advertAcctId.isNullOrEmpty()) return false
    return itemUnit.advertBidId.isNullOrEmpty().not()
}

fun createRoundedBackground(context: Context, radius: Float): Drawable {
    return GradientDrawable().apply {
        cornerRadius = radius
        // The fill comes from the black_alpha3 color resource, resolved with no theme.
        setColor(ResourcesCompat.getColor(context.resources, R.color.black_alpha3, null))
    }
}

/**
 * Same rules as getAdultDrawableType, but for DealCmptItem and returning the CMPT overlay types.
 */
fun getCmptAdultDrawableType(itemUnit: DealCmptItem): ImageFilter.AdultDrawableType? {
    var type: ImageFilter.AdultDrawableType? = null
    if (itemUnit.needAdultCertification.isTrueY()) {
        type = if (itemUnit.isAdultDrinkItem) {
            ImageFilter.AdultDrawableType.CMPT_ADULT_DRINK
        } else if (itemUnit.isAdultItem) {
            ImageFilter.AdultDrawableType.CMPT_ADULT
        } else {
            null
        }
    }
    return type
}
