/*
 * Builds the ArrayMap property sets sent with Braze logs from product detail and deal entities.
 * Any missing nested value is stored as a null entry rather than left out.
 */
package unnamed

import androidx.collection.ArrayMap
import com.minolio.feature.product.detail.data.entity.deal.DealInfo
import com.minolio.feature.product.detail.data.entity.detail.PDInfo

fun DealCmptMergeItem.getBrazeLogDataProperty(): ArrayMap<String, Any?> {
    val source: Map<String, Any?> = dispDealCmptList.getBrazeLogDataProperty()
    return ArrayMap<String, Any?>().apply { putAll(source) }
}

fun PDInfo.getBrazeLogDataProperty(): ArrayMap<String, Any?> {
    return ArrayMap<String, Any?>().apply {
        put("item_id", item?.itemId)
        put("brand_id", item?.brand?.brandId)
        put("lwst_sellprc", item?.price?.bestAmt)
        put("shpp_type_dtl_cd", itemInfo?.siteBanrInfo?.deliType?.type)
        // Only the first image is logged; an empty or null uitemImgList gives null.
        put("item_img_url", item?.uitemImgList?.getOrNull(0)?.imgUrl)
    }
}

/**
 * Unlike the PDInfo variant, this adds no shpp_type_dtl_cd key.
 */
fun DealInfo.getBrazeLogDataProperty(): ArrayMap<String, Any?> {
    return ArrayMap<String, Any?>().apply {
        put("item_id", item?.itemId)
        put("brand_id", item?.brandId)
        put("lwst_sellprc", item?.bestAmt)
        put("item_img_url", item?.uitemImgList?.getOrNull(0)?.imgUrl)
    }
}
