@file:JvmName("ItemUnitExtKt")

package unnamed

import androidx.collection.ArrayMap
import com.minolio.base.data.entity.ItemUnit

/**
 * Builds the Braze log property map, and every key is always present. brand_id is always empty,
 * and usabl_inv_qty falls back to -1 when the quantity can't be read as an int.
 */
fun ItemUnit.getBrazeLogDataProperty(): ArrayMap<String, Any> {
    return ArrayMap<String, Any>().apply {
        put("item_id", itemId)
        put("brand_id", "")
        put("lwst_sellprc", displayPrc)
        put("shpp_type_dtl_cd", benefitGrp2.safeGet(0)?.type ?: "")
        put("usabl_inv_qty", usablInvQty.toIntDef(defaultValue = -1))
        // sell_stat_cd holds true when the item is on sale, which is the inverse of isSoldOut.
        put("sell_stat_cd", !ProductUnitUtil.isSoldOut(this@getBrazeLogDataProperty))
        put("item_img_url", itemImgUrl)
    }
}

fun ItemUnit.getPBShppType() : DeliveryType3 {
    return DeliveryType3.getType(benefitGrp2?.safeGet(0)?.type)
}

/**
 * Joins the two ids with "+", so "A1" and "S2" give "A1+S2".
 */
fun ItemUnit.getUItemIdAndSaleStrNo(): String {
    return arrayOf(uitemId, salestrNo).concatString("+")
}

/**
 * The returned adapter reads through to this item on every call instead of copying the fields.
 */
fun ItemUnit.toIAdvertise(): IAdvertise {
    val advertise = this
    return object : IAdvertise {
        override fun getAdvertAcctClsId(): String?  = advertise.advertAcctClsId
        override fun getAdvertAcctId(): String?  = advertise.advertAcctId
        override fun getAdvertBidId(): String?  = advertise.advertBidId
        override fun getAdvertBilngTypeCd(): String? = advertise.advertBilngTypeCd
        override fun getAdvertExtensTeryDivCd(): String?  = advertise.advertExtensTeryDivCd
        override fun getAdvertKindCd(): String?  = advertise.advertKindCd
        override fun getItemId(): String?  = advertise.itemId
        override fun getPriorAdvertAcctGrpId(): String?  = advertise.priorAdvertAcctGrpId
        override fun isAdvertise(): Boolean = ProductUnitUtil.isAdItem(advertise)
        override fun getAdUnitType(): String = "item"
    }
}
