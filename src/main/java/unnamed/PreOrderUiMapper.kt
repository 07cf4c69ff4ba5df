package unnamed

import com.minolio.feature.product.detail.data.entity.cmm.base.PreOrder

/**
 * Returns null when data is null or strtEndDts is empty; missing numbers default to -1 and 0.
 */
fun getPreOrderUiData(data: PreOrder?): PreOrderUiData? {

    return data?.run {
        if (strtEndDts.isNullOrEmpty()) {
            null
        } else {
            PreOrderUiData(
                imageUrl = imgUrl ?: "",
                rmnTms = toLongDef(rmnTms, -1L),
                statTxt = statTxt ?: "",
                strtEndDts = strtEndDts ?: "",
                rate = toIntDef(rate, 0),
                linkUrl = url ?: "",
                url = linkUrl ?: "",
                fedDate = System.currentTimeMillis()
            )
        }
    }
}
