/*
 * Turns three sources into star row data: the state passed from the previous screen, a product's
 * recommendation summary, or a deal's own summary. All three build the review request from the
 * item's id and site plus the state's display site and market id, with both review flags false.
 */
package unnamed

import com.minolio.feature.product.detail.data.entity.deal.DealItem
import com.minolio.feature.product.detail.data.entity.detail.base.PDItem

/**
 * Builds the ReviewStarData of the product, deal and component details.
 */
object ReviewStarMapper {

    /** While the detail loads: only the review count the previous screen passed in the state. */
    @JvmStatic
    fun getStarData(state: ItemInfo?): ReviewStarData? {
        // A null state, or a null, empty or "0" count, gives no row. A count of "12" gives a row
        // with only that count: no score and no tap.
        val count = state?.reviewCount?.takeIf { it.isNotEmpty() && it != "0" } ?: return null
        return ReviewStarData(null, count, false, null, getReqData(state.itemId, state.siteNo, state))
    }

    /** A product (or component) detail: its recommendation summary. */
    @JvmStatic
    fun getStarData(item: PDItem?, state: ItemInfo?): ReviewStarData? {
        val recom = item?.recom ?: return null
        return ReviewStarData(
            recom.recomAvgscr,
            recom.recomRegCont,
            "Y".equals(item.recomExpsrYn, true),
            recom.imgThumbList,
            getReqData(item.itemId, item.siteNo, state)
        )
    }

    /** A deal detail: the deal's own summary. */
    @JvmStatic
    fun getStarData(item: DealItem?, state: ItemInfo?): ReviewStarData? {
        item ?: return null
        return ReviewStarData(
            item.recomAvgscr,
            item.totalRecomRegCont,
            "Y".equals(item.recomExpsrYn, true),
            item.imgThumbList,
            getReqData(item.itemId, item.siteNo, state)
        ).apply { dealIndex = -1 }
    }

    private fun getReqData(itemId: String?, siteNo: String?, state: ItemInfo?) =
        ReviewRequestData(itemId, siteNo, state?.dispSiteNo, state?.itemMarktId, false, false)
}
