/*
 * Builds PUBenefit display rows for an item's top, bottom and bottom-text areas from its benefit
 * groups and a theme's ordered slot lists. getConcatBenefitList flattens the groups and drops
 * excluded types, and its result is passed as concatBenefit to the get*Data functions. Each of
 * those picks one OrderInfo list from the theme and calls buildBenefitItems. That function walks
 * the list in order, using addBenefitItem when a benefit of the same type exists and otherwise
 * addItemBenefitByKey, which reads the value straight from the item's fields. Top results are then
 * trimmed by modifyTopBenefit, and bottom-text results are cut to a single row.
 */
package unnamed

import com.minolio.base.data.entity.BenefitUnit
import com.minolio.base.data.entity.DealItemUnit
import com.minolio.base.data.entity.ItemUnit
import com.minolio.base.data.entity.themeset.OrderInfo
import com.minolio.base.data.entity.themeset.ProductTheme

/**
 * Groups are appended in order 0 to 5 and null groups are skipped. When two groups hold the same
 * type, the lower group wins, because buildBenefitItems takes the first match. The list is
 * filtered in place before it is returned.
 */
fun getConcatBenefitList(itemUnit: ItemUnit): ArrayList<BenefitUnit> {
    val concatBenefitList = ArrayList<BenefitUnit>().apply {
        itemUnit.benefitGrp0?.let { addAll(it) }
        itemUnit.benefitGrp1?.let { addAll(it) }
        itemUnit.benefitGrp2?.let { addAll(it) }
        itemUnit.benefitGrp3?.let { addAll(it) }
        itemUnit.benefitGrp4?.let { addAll(it) }
        itemUnit.benefitGrp5?.let { addAll(it) }
    }

    removeExcludedBenefits(concatBenefitList)
    return concatBenefitList
}

/**
 * Mutates the caller's list in place and returns nothing.
 */
fun removeExcludedBenefits(concatList: ArrayList<BenefitUnit>) {
    if (concatList.contains { it.type == "premium" }) {
        concatList.removeAll { it.type == "180" }
    }
    // With "festaInfo" benefits gone, a "festaInfo" slot never matches here, so buildBenefitItems
    // always falls through to addItemBenefitByKey, which builds that row from itemUnit.festaInfo
    // instead.
    concatList.removeAll { it.type == "festaInfo" }
}

fun <T : ItemUnit> getBottomBenefitData(
    itemUnit: T,
    concatBenefit: ArrayList<BenefitUnit>,
    theme: ProductTheme,
    forceOldType: Boolean? = null
): ArrayList<PUBenefit> {
    // Rows come back in the order of theme.bottomBenefitList, and nothing is trimmed.
    return buildBenefitItems(itemUnit, concatBenefit, theme.bottomBenefitList, forceOldType)
}

fun <T : ItemUnit> getBottomTextBenefitDataList(
    itemUnit: T,
    concatBenefit: ArrayList<BenefitUnit>,
    theme: ProductTheme,
    forceOldType: Boolean? = null
): ArrayList<PUBenefit> {
    val result = buildBenefitItems(itemUnit, concatBenefit, theme.bottomTextBenefitList, forceOldType)
    // Only the first built row is kept, so the result holds zero or one entry. An empty order
    // list, or no slot producing a row, gives an empty list.
    return ArrayList<PUBenefit>().apply {
        result.firstOrNull()?.let { add(it) }
    }
}

fun <T : ItemUnit> getTopBenefitData(
    itemUnit: T,
    concatBenefit: ArrayList<BenefitUnit>,
    theme: ProductTheme,
    forceOldType: Boolean? = null
): ArrayList<PUBenefit> {
    // The full ordered list is built first and then cut down by modifyTopBenefit.
    val topList = buildBenefitItems(itemUnit, concatBenefit, theme.topBenefitList, forceOldType)
    return modifyTopBenefit(topList)
}


/**
 * Output order follows orderList, not concatBenefit. One slot may add no rows or, for list-backed
 * keys such as itemAddInfo and itemBadgList, several.
 */
fun <T : ItemUnit> buildBenefitItems(
    itemUnit: T,
    concatBenefit: ArrayList<BenefitUnit>,
    orderList: ArrayList<OrderInfo>,
    forceOldType: Boolean?
): ArrayList<PUBenefit>  {
    val results = ArrayList<PUBenefit>()

    orderList.forEach { orderInfo ->
        val matchingBenefit = concatBenefit.firstOrNull { it.type == orderInfo.key }
        // Only the first benefit whose type equals the slot key is used, and later benefits of
        // that type are ignored.
        if (matchingBenefit != null) {
            addBenefitItem(results, matchingBenefit, orderInfo, forceOldType)
        } else {
            // An exception while reading item fields drops only this slot, and the loop goes on
            // with the next OrderInfo.
            try {
                addItemBenefitByKey(itemUnit, results, concatBenefit, orderInfo, forceOldType)
            } catch (e: Exception) { }
        }
    }
    return results
}

fun addBenefitItem(
    benefitList: ArrayList<PUBenefit>,
    benefit: BenefitUnit,
    orderInfo: OrderInfo,
    forceOldType: Boolean?
) {
    // forceOldType of true selects codes 100 and 400, while false or null selects 200 and 500.
    // Image rows use 300 in every case.
    val textBenefitType = if (forceOldType == true) 100 else 200
    val textInfoBenefitType = if (forceOldType == true) 400 else 500

    when (benefit.type) {
        "eospickup" -> {
            // The String? form of equals returns false for a null receiver, so missing user info
            // hides the row. The flag must equal "Y", ignoring case.
            if (UserInfoStore.userInfo?.emPickuStrYn.equals("Y", true)) {
                if (benefit.txt.isValid()) {
                    benefitList.add(PUBenefit(textBenefitType, PUBenefitText(getMediumString(benefit.txt), uiOption =  orderInfo.uiOption), benefit.type))
                }
            }
        }

        "store_pickup_type" -> {
            // A txt of "30" is skipped here. That case is rendered by the "store_pickup_type_30"
            // slot in addItemBenefitByKey, which looks the benefit up in concatBenefit itself.
            if (benefit.txt != "30") {
                // The row shows the slot's txt rather than the benefit's, and its replacement text
                // is that slot text plus a fixed suffix.
                benefitList.add(
                    PUBenefit(
                        textInfoBenefitType,
                        TextInfoData(getMediumString(orderInfo.txt), ui = orderInfo.uiOption, iconOption = orderInfo.iconOption, viewRplcTxt = orderInfo.txt + " 확인 버튼", additionalInfoUiType = DeliveryType.M_PICKUP),
                        benefit.type
                    )
                )
            }
        }

        else -> {
            // An empty or null slot text falls back to the raw benefit text. Otherwise every
            // "{%s}" is replaced by the benefit text, or by nothing when that is null. For
            // example, slot text "{%s} off" with benefit txt "10%" gives "10% off". msg is null
            // only when both texts are missing.
            val msg = orderInfo.txt.let { if (it.isNullOrEmpty()) benefit.txt else it.replace("{%s}", benefit.txt ?: "") }
            // Any uiOption type other than "txt" produces an image row.
            if (orderInfo.uiOption.type == "txt") {
                if (msg.isValid()) {
                    benefitList.add(PUBenefit(textBenefitType, PUBenefitText(getMediumString(msg?.removeNewLine()?.toCommaFormat()), uiOption = orderInfo.uiOption, iconOption = orderInfo.iconOption), benefit.type))
                }
            } else {
                // The icon URL depends only on the benefit type and the slot's rectStyle. The text
                // is used just for the description, which is empty when msg is null.
                val url = CommonSearchUrls.getNewEmBenefitIconUrl(benefit.type, orderInfo.uiOption.rectStyle)
                benefitList.add(PUBenefit(300, ImageBenefitItem(url, orderInfo.uiOption, msg?.let { "$it 상품" } ?: ""), benefit.type))
            }
        }
    }
}

fun <T : ItemUnit> addItemBenefitByKey(
    itemUnit: T,
    benefitList: ArrayList<PUBenefit>,
    concatBenefit: ArrayList<BenefitUnit>,
    orderInfo: OrderInfo,
    forceOldType: Boolean?
) {
    // The same code choice is made as in addBenefitItem, and image rows below use 300 regardless.
    val textBenefitType = if (forceOldType == true) 100 else 200
    val textInfoBenefitType = if (forceOldType == true) 400 else 500

    // Handles slots with no benefit of the same type. Each branch reads one item field and adds
    // nothing when that field is missing, blank or out of range, and keys not listed add nothing.
    when (orderInfo.key) {
        "myLikeTitleDesc" -> {
            itemUnit.myLikeTitleDesc?.takeIf { it.isValid() }?.let { desc ->
                val textData = PUBenefitText(getMediumString(desc.toCommaFormat()), uiOption = orderInfo.uiOption)
                benefitList.add(PUBenefit(textBenefitType, textData, orderInfo.key))
            }
        }
        "purchaseItem" -> {
            // 마이상품 내 구매상품인 경우,
            if (PurchaseItemCache.getMyPurchItemSet().contains(itemUnit.itemId)) {
                // The row text is the slot's fixed txt. The item only decides whether the row
                // appears, through its itemId being in the purchased-item set.
                val textData = PUBenefitText(getMediumString(orderInfo.txt), uiOption = orderInfo.uiOption)
                benefitList.add(PUBenefit(textBenefitType, textData, orderInfo.key))
            }
        }
        "itemAddInfo" -> {
            // Adds one text-info row per entry, all under the same key, so a single slot can yield
            // several rows.
            itemUnit.itemAddInfo?.forEach { addInfo ->
                TextInfoData(
                    getMediumString(addInfo.dispTxt),
                    addInfo.infoTxt,
                    orderInfo.uiOption,
                    orderInfo.iconOption,
                    addInfo.dispTxt + " 안내 버튼",
                    DeliveryType.OPEN_MARKET
                ).run { benefitList.add(PUBenefit(textInfoBenefitType, this, orderInfo.key)) }
            }
        }
        "festaInfo" -> {
            // Requires festaInfo to be present with isFestaYn true. With forceOldType true, the
            // URL is built from festaCd and rectStyle; otherwise itemUnit.festaNewEmUrl is used as
            // is.
            itemUnit.festaInfo?.takeIf { it.isFestaYn }?.let { festaInfo ->
                val uiUrl =
                    if (forceOldType == true) CommonSearchUrls.getProductUnitUrl(BenefitBaseUrl.FestaUrl, festaInfo.festaCd, orderInfo.uiOption.rectStyle)
                    else itemUnit.festaNewEmUrl

                val item = ImageBenefitItem(uiUrl, orderInfo.uiOption, "행사 상품")
                benefitList.add(PUBenefit(300, item, orderInfo.key))
            }
        }
        "giftPackTypeNm" -> {
            itemUnit.giftPackTypeNm?.takeIf { it.isValid() }?.let {
                val textData = PUBenefitText(getMediumString(it), uiOption = orderInfo.uiOption)
                benefitList.add(PUBenefit(textBenefitType, textData, orderInfo.key))
            }
        }
        "itemBadgList" -> {
            // Badges with invalid text are skipped one at a time, while the rest of the list is
            // still added.
            itemUnit.itemBadgList?.forEach { badge ->
                if (badge.txt.isValid()) {
                    val textData = PUBenefitText(getMediumString(badge.txt), uiOption = orderInfo.uiOption)
                    benefitList.add(PUBenefit(textBenefitType, textData, orderInfo.key))
                }
            }
        }
        "omItemStatus" -> {
            itemUnit.omItemStatus?.omItemStatusNm?.takeIf { it.isValid() }?.let { status ->
                val textData = PUBenefitText(getMediumString(status), uiOption = orderInfo.uiOption)
                benefitList.add(PUBenefit(textBenefitType, textData, orderInfo.key))
            }
        }
        "prordPsblYn" -> {
            if (itemUnit.isPreOrderPsblYn) {
                val textData = PUBenefitText(getMediumString(orderInfo.txt), uiOption = orderInfo.uiOption)
                benefitList.add(PUBenefit(textBenefitType, textData, orderInfo.key))
            }
        }
        "fundingInfo" -> {
            // Both dday and achiveRate must be non-empty, but the row shows only the slot's txt,
            // and neither value is inserted.
            itemUnit.fundingInfo?.takeIf { !it.dday.isNullOrEmpty() && !it.achiveRate.isNullOrEmpty() }?.let { fundingInfo ->
                val textData = PUBenefitText(getMediumString(orderInfo.txt), uiOption = orderInfo.uiOption)
                benefitList.add(PUBenefit(textBenefitType, textData, orderInfo.key))
            }
        }
        "ordCnt" -> {
            // A zero or negative count adds nothing. A positive count goes through toCommaFormat
            // and replaces "{%s}" in the slot text.
            itemUnit.ordCnt.toIntDef(0).takeIf { it > 0 }?.let { count ->
                val text = getMediumString(orderInfo.txt?.replace("{%s}", count.toCommaFormat()))
                val textData = PUBenefitText(text, uiOption = orderInfo.uiOption)
                benefitList.add(PUBenefit(textBenefitType, textData, orderInfo.key))
            }
        }
        "dispPiconCntxCntt" -> {
            // The is check smart-casts itemUnit to DealItemUnit to reach this field, so other item
            // types add nothing for this key.
            if (itemUnit is DealItemUnit) {
                itemUnit.dispPiconCntxCntt?.takeIf { it.isValid() }?.let {
                    val textData = PUBenefitText(getMediumString(it), uiOption = orderInfo.uiOption)
                    benefitList.add(PUBenefit(textBenefitType, textData, orderInfo.key))
                }
            }
        }
        "rstctInvQty" -> {
            // The range 1..<10 accepts 1 through 9, so "5" shows while "10" or "0" does not. A
            // non-numeric string gives null and adds nothing.
            itemUnit.rstctInvQty?.toIntOrNull()?.takeIf { it in 1..<10 }?.let { qty ->
                val text = getMediumString(orderInfo.txt?.replace("{%s}", qty.toCommaFormat()))
                val textData = PUBenefitText(text, uiOption = orderInfo.uiOption)
                benefitList.add(PUBenefit(textBenefitType, textData, orderInfo.key))
            }
        }
        "spclMallItemStatus" -> {
            itemUnit.spclMallItemStatus?.spclMallItemNm?.takeIf { it.isValid() }?.let {
                val textData = PUBenefitText(getMediumString(it), uiOption = orderInfo.uiOption)
                benefitList.add(PUBenefit(textBenefitType, textData, orderInfo.key))
            }
        }
        "certifyStatus" -> {
            // Requires certifyYn to equal "Y", ignoring case, and a valid certifyNm, which becomes
            // the row text.
            itemUnit.certifyStatus?.let { status ->
                if (status.certifyYn.equals("Y", true) && status.certifyNm.isValid()) {
                    val textData = PUBenefitText(getMediumString(status.certifyNm), uiOption = orderInfo.uiOption)
                    benefitList.add(PUBenefit(textBenefitType, textData, orderInfo.key))
                }
            }
        }
        "soldOutSoon" -> { // 품절임박(n개 남음)
            val ordQtyType = itemUnit.itemOrdQtyType
            // Requires REMAIN_QTY and a count below 11, so 10 left shows the row and 11 does not.
            // The text is the slot's txt, without the count.
            if (ordQtyType == "REMAIN_QTY") {
                val ordQty = itemUnit.itemOrdQty.toIntDef(0)
                if (ordQty < 11) {
                    val item = PUBenefitText(getMediumString(orderInfo.txt), uiOption = orderInfo.uiOption)
                    benefitList.add(PUBenefit(textBenefitType, item, orderInfo.key))
                }
            }
        }
        "purchaseCnt" -> {
            val ordQtyType = itemUnit.itemOrdQtyType
            // Runs only for a non-null type other than REMAIN_QTY, which is the case the
            // soldOutSoon and itemOrdQty branches exclude, and it needs a positive count.
            if (ordQtyType != null && ordQtyType != "REMAIN_QTY") {
                val ordQty = itemUnit.itemOrdQty.toIntDef(0)
                if (ordQty > 0) {
                    val text = getMediumString(orderInfo.txt?.replace("{%s}", ordQty.toCommaFormat()))
                    val item = PUBenefitText(text, uiOption = orderInfo.uiOption)
                    benefitList.add(PUBenefit(textBenefitType, item, orderInfo.key))
                }
            }
        }
        "ssgInstallStatus" -> {
            // Follows the same rule as certifyStatus: the flag must equal "Y" in any case, and the
            // name must be valid.
            itemUnit.ssgInstallStatus?.let { status ->
                if (status.ssgInstallYn.equals("Y", true) && status.ssgInstallNm.isValid()) {
                    val item = PUBenefitText(getMediumString(status.ssgInstallNm), uiOption = orderInfo.uiOption)
                    benefitList.add(PUBenefit(textBenefitType, item, orderInfo.key))
                }
            }
        }
        "itemOrdQty_S" -> {
            // Unlike itemOrdQty, this ignores itemOrdQtyType and shows any positive count.
            val ordQty = itemUnit.itemOrdQty.toIntDef(0)
            if (ordQty > 0) {
                val text = getMediumString(orderInfo.txt?.replace("{%s}", ordQty.toCommaFormat()))
                val item = PUBenefitText(text, uiOption = orderInfo.uiOption)
                benefitList.add(PUBenefit(textBenefitType, item, orderInfo.key))
            }
        }
        "itemOrdQty" -> {
            val ordQtyType = itemUnit.itemOrdQtyType
            // With REMAIN_QTY and 5 left, both this branch and soldOutSoon match, so an order list
            // holding both keys adds two rows.
            if (ordQtyType == "REMAIN_QTY") {
                val ordQty = itemUnit.itemOrdQty.toIntDef(0)
                if (ordQty > 0) {
                    val text = getMediumString(orderInfo.txt?.replace("{%s}", ordQty.toCommaFormat()))
                    val item = PUBenefitText(text, uiOption = orderInfo.uiOption)
                    benefitList.add(PUBenefit(textBenefitType, item, orderInfo.key))
                }
            }
        }
        "store_pickup_type_30" -> {
            // Counterpart of the skipped "30" case in addBenefitItem. The first
            // "store_pickup_type" benefit is looked up, and a row is added only when its txt is
            // exactly "30".
            concatBenefit.find { it.type == "store_pickup_type" }?.takeIf { it.txt == "30" }?.let {
                val item = PUBenefitText(getMediumString(orderInfo.txt), uiOption = orderInfo.uiOption)
                benefitList.add(PUBenefit(textBenefitType, item, orderInfo.key))
            }
        }
        "oreItemMallNm" -> {
            // The mall name itself is the row text, and orderInfo.txt is not used.
            itemUnit.oreItemMallNm?.takeIf { it.isValid() }?.let {
                val item = PUBenefitText(getMediumString(it), uiOption = orderInfo.uiOption)
                benefitList.add(PUBenefit(textBenefitType, item, orderInfo.key))
            }
        }
    }
}


/**
 * Keeps the first row, if there is one, and may add one more, so the result never has more than
 * two rows. An empty input gives an empty list.
 */
fun modifyTopBenefit(originTopBefitList: ArrayList<PUBenefit>): ArrayList<PUBenefit> {
    val newList =  ArrayList<PUBenefit>()

    originTopBefitList.firstOrNull()?.let {
        newList.add(it)
    }

    val hasOrdCnt = newList.contains { it.benefitType == "ordCnt" }
    val hasBenefit10 = originTopBefitList.contains { it.benefitType == "10" }

    if (hasOrdCnt && hasBenefit10) {
        newList.add(originTopBefitList.first { it.benefitType == "10" })
    }
    return newList
}

// Benefit text is shown on one line: line breaks in the server text are dropped.
private fun String.removeNewLine(): String = replace("\r", "").replace("\n", "")
