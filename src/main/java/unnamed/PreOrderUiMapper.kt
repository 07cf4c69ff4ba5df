/*
 * Maps a PreOrder to PreOrderUiData, giving null when the entity is null or strtEndDts is null or
 * empty; other missing strings become empty and a missing remaining time becomes -1.
 */
package unnamed

import com.minolio.feature.product.detail.data.entity.cmm.base.PreOrder

fun getPreOrderUiData(data: PreOrder?): PreOrderUiData? {

    return data?.run {
        if (strtEndDts.isNullOrEmpty()) {
            null
        } else {
            PreOrderUiData(
                imageUrl = imgUrl ?: "",
                remainDate = rmnTms?.toLongOrNull() ?: -1L,
                startText = statTxt ?: "",
                startEndDate = strtEndDts ?: "",
                rate = rate.toIntDef(0),
                linkUrl = url ?: "",
                noticeUrl = linkUrl ?: "",
                currentMillies = System.currentTimeMillis()
            )
        }
    }
}
