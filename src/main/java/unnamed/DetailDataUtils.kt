/*
 * Copies fields of the description info into a PurchaseInfoData and wraps the direct-purchase text
 * in a LinkSpan. descInfo alone decides whether a row exists at all. A missing direct-purchase
 * part only leaves its title and text null. descInfo.emplUrl is passed on under the name
 * reportUrl.
 */
package unnamed

import com.minolio.feature.product.detail.data.entity.cmm.base.info.DirectPurchInfo
import com.minolio.feature.product.detail.data.entity.detail.base.PDDescInfo

/**
 * Builds the detail description row (TYPE_DETAIL_DESC) from the description part of the item and
 * the direct-purchase (free delivery condition) info.
 */
object DetailDataUtils {

    /**
     * Null without description info. The direct-purchase text links its link text (when the text
     * contains it) to the given URL.
     */
    @JvmStatic
    fun getDetailData(descInfo: PDDescInfo?, directPurchInfo: DirectPurchInfo?): PurchaseInfoData? {
        if (descInfo == null) return null
        // Without text no LinkSpan is built, even when a URL is present.
        val directPurchTxt = directPurchInfo?.txt?.let { txt ->
            val linkTxt = directPurchInfo.urlLinkTxt?.takeIf { it.isNotEmpty() && txt.contains(it) }
            // Example: txt "Free over 30" with urlLinkTxt "more" gives an empty link text because
            // "more" is not in the text; with urlLinkTxt "30" the span links "30".
            LinkSpan(txt, linkTxt ?: "", directPurchInfo.url)
        }
        return PurchaseInfoData(
            directPurchInfoTitle = directPurchInfo?.title,
            directPurchInfoTxt = directPurchTxt,
            itemId = descInfo.itemId,
            mdlNm = descInfo.mdlNm,
            brands = descInfo.itemVenRelList,
            payMethodLimitStr = descInfo.payMethodLimitStr,
            centerOnlyBanrInfo = descInfo.centerOnlyBanrInfo,
            purchGideCntt = descInfo.purchGideCntt,
            purchGideTitleTxt = descInfo.purchGideTitleTxt,
            reportUrl = descInfo.emplUrl,
            purchConfirmInfoTxt = descInfo.purchConfirmInfoTxt,
        )
    }
}
