/*
 * Resolves a delivery-type string for a product in one of two ways: from the first selected option
 * whose item id matches a display component carrying a benefit type, or directly from the item
 * info's banner data. The list overload calls findBenefitType once per selected option, in order,
 * and returns null when nothing matches.
 */
@file:JvmName("DeliTypeKt")

package unnamed

import com.minolio.base.data.entity.result.PayResult
import com.minolio.feature.product.detail.data.entity.deal.DealDispDealCmptList
import com.minolio.feature.product.detail.data.entity.detail.base.PDItemInfo

import java.util.ArrayList

fun getDeliType(
    selectItemList: ArrayList<DealOptListItem>?,
    dispCmptList: ArrayList<DealDispDealCmptList>?
): String? {
    if (selectItemList != null) {
        for (itemUnit in selectItemList) {
            val pdAtchOptItem = itemUnit.dealSelectBoxOptionItem
            val itemId = pdAtchOptItem?.dealCmptItemList?.itemId
            // Earlier selections win, and later ones are not checked once a match is found.
            val found = findBenefitType(itemId, dispCmptList)
            if (found != null) {
                return found
            }
        }
    }
    return null
}

fun getDeliType(itemInfo: PDItemInfo): String? {
    return itemInfo.siteBanrInfo?.deliType?.type
}

fun findBenefitType(itemId: String?, dispCmptList: ArrayList<DealDispDealCmptList>?): String? {
    if (itemId == null) {
        return null
    }
    // first item with the same id that carries a benefit type
    val bnftType = dispCmptList?.firstNotNullOfOrNull { item ->
        if (item.itemId.equals(itemId)) item.benefitGrp2?.safeGet(0)?.type else null
    }
    return bnftType
}

fun show(result: PayResult, deliType: String?) {
    showCartProgressBar(result, deliType)
}
