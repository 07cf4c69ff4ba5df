/*
 * These extension functions turn an ItemUnit into other shapes: a map of log properties, a
 * shipping type, a joined id string and an AdvertItem view. Each reads the item's fields when it
 * is called. The returned AdvertItem reads them again on every property access.
 */
@file:JvmName("ItemUnitExtKt")

package unnamed

import androidx.collection.ArrayMap
import com.minolio.base.data.entity.ItemUnit

fun ItemUnit.getBrazeLogDataProperty(): ArrayMap<String, Any> {
    return ArrayMap<String, Any>().apply {
        put("item_id", itemId)
        put("brand_id", "")
        put("lwst_sellprc", displayPrc)
        // Uses the type of the first benefitGrp2 entry, or an empty string when there is none.
        put("shpp_type_dtl_cd", benefitGrp2.safeGet(0)?.type ?: "")
        // Passes -1 as the default value to toIntDef.
        put("usabl_inv_qty", usablInvQty.toIntDef(defaultValue = -1))
        // Stored as a Boolean that is true when the item is not sold out.
        put("sell_stat_cd", !isSoldOut(this@getBrazeLogDataProperty))
        put("item_img_url", itemImgUrl)
    }
}

fun ItemUnit.getPBShppType() : ShppType {
    return ShppType.getType(benefitGrp2?.safeGet(0)?.type)
}

fun ItemUnit.getUItemIdAndSaleStrNo(): String {
    // Joins uitemId and salestrNo with "+" through concatString.
    return arrayOf(uitemId, salestrNo).concatString("+")
}

fun ItemUnit.toIAdvertise(): AdvertItem {
    val advertise = this
    return object : AdvertItem {
        override val advertAcctClsId: String? get() = advertise.advertAcctClsId
        override val advertAcctId: String? get() = advertise.advertAcctId
        override val advertBidId: String? get() = advertise.advertBidId
        override val advertBilngTypeCd: String? get() = advertise.advertBilngTypeCd
        override val advertExtensTeryDivCd: String? get() = advertise.advertExtensTeryDivCd
        override val advertKindCd: String? get() = advertise.advertKindCd
        override val itemId: String? get() = advertise.itemId
        override val priorAdvertAcctGrpId: String? get() = advertise.priorAdvertAcctGrpId
        /**
         * Calls isAdItem on the wrapped item each time this is read.
         */
        override val isAdvertise: Boolean get() = isAdItem(advertise)
        /**
         * Always reports the unit type "item".
         */
        override val adUnitType: String get() = "item"
    }
}
