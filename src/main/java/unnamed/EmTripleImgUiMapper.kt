/*
 * Turns deal item lists into UI data for a three-image product module: each ItemUnit becomes a
 * product entry with display name, price, rental unit, image ratio and ad flag.
 * getEmTripleImgItemUiData groups the items and chooses between one fixed page and several swipe
 * pages of six.
 */
package unnamed

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import com.minolio.base.data.entity.DealItemUnit
import com.minolio.base.data.entity.ItemUnit
import io.adbrix.sdk.utils.CommonUtils

fun getEmTripleImgItemContentUiData(
    itemList: List<ItemUnit>,
    isViewOnly3: Boolean,
    isSwipe: Boolean
): TEmTripleImgItemContentUiData {
    val list = ArrayList<TEmTripleImgItemProductUiData>()
    itemList.forEach {
        list.add(getEmTripleImgItemProductUiData(it))
    }

    return TEmTripleImgItemContentUiData(
        list, isViewOnly3, isSwipe
    )
}

fun getEmTripleImgItemProductUiData(item: ItemUnit): TEmTripleImgItemProductUiData {

    // An item counts as rental only when it is flagged as rental and its display price converts to
    // 0.
    val isRentalItem: Boolean =
        item.isRentalItem && item.displayPrc.toIntDef(0) == 0
    val tmpPriceData = getPriceData(item)
    val monthUsgFeeTxt = item.monthUsgFeeTxt.takeIf { it.isValid() }
    val monthUsePrice: String? = monthUsgFeeTxt?.let { it[0].toString() }
    // priceData is the same object as tmpPriceData, so the overwrite below also changes priceText
    // and priceUnitText in the result. Example: monthUsgFeeTxt "a 123b" gives rentalUnit "a",
    // price "123" (from index 2 up to the last character) and unit "b".
    val priceData = if (isRentalItem && monthUsePrice.isValid()) {
        tmpPriceData
    } else {
        null
    }

    if (priceData != null) {
        priceData.rawDispPrice = item.monthUsgFeeTxt.substring(2, item.monthUsgFeeTxt.lastIndex)
        priceData.rawDispPriceUnit = item.monthUsgFeeTxt.last().toString()
    }

    // Unknown itemImgType codes fall back to SQUARE.
    val imgRatioType = ImageRatioType.values().find { it.typeCd == item.itemImgType }
        ?: ImageRatioType.SQUARE
    // A non-empty brand name is shown in bold in place of the item name.
    val itemNmSpannable = if (item.brandNm?.isNotEmpty() == true) {
        SpannableString(item.brandNm).apply {
            setSpan(StyleSpan(Typeface.BOLD), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    } else {
        SpannableString(item.itemNm)
    }

    return TEmTripleImgItemProductUiData(
        imgFileNm = item.itemImgUrl,
        textNm = itemNmSpannable,
        priceText = tmpPriceData.rawDispPrice,
        priceUnitText = tmpPriceData.rawDispPriceUnit,
        dcRate = tmpPriceData.dcRate,
        rentalUnit = monthUsePrice,
        ratio = imgRatioType,
        isAdIcon = isAdItem(item),
        itemUnit = item
    )
}

fun getEmTripleImgItemUiData(dealItemList: ArrayList<DealItemUnit>?): TripleImgItemUiData? {

    val filteredList = dealItemList?.filterIsInstance<ItemUnit>()
        ?.let { ArrayList(it) }

    // Null input or fewer than three ItemUnits produces no module.
    if (filteredList == null) return null
    if (filteredList.size < 3) return null

    val splitList = CommonUtils.split(filteredList, 6)
    val list = ArrayList<TEmTripleImgItemContentUiData>()
    var viewMore3 = true
    var viewMoreOnly3 = false

    // A single group becomes one non-swipe page, flagged viewMoreOnly3 when it holds fewer than
    // six items.
    if (splitList.size == 1) {
        val currentList = splitList[0]

        viewMoreOnly3 = currentList.size < 6

        list.add(
            getEmTripleImgItemContentUiData(
                currentList,
                viewMoreOnly3,
                false
            )
        )
        viewMore3 = false
    } else {
        // An empty split also returns null here.
        if (splitList.size <= 1) return null

        splitList.forEach { currentList ->
            if (currentList.size == 6) {
                list.add(
                    getEmTripleImgItemContentUiData(currentList, false, true)
                )
            }
        }
    }

    return TripleImgItemUiData(
        list, list.count(), viewMore3, viewMoreOnly3
    )
}
