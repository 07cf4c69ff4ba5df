/*
 * Formats market review counts for review titles, returning an empty string when there is nothing
 * to show.
 */
package unnamed

import com.minolio.base.SsgApplication

object ReviewTextUtil {
    /**
     * 마켓 리뷰 건수 포맷
     */
    @JvmStatic
    fun buildReviewCountText(totalCount: Int, oreItemReviewTotalCnt: Int): String {
        val totalReviewCount = totalCount
        val marketReviewCount = oreItemReviewTotalCnt

        // Text appears only when both counts are positive; null data passed to
        // getReviewTitleUiData becomes zero and so yields empty text.
        return if (totalReviewCount > 0 && marketReviewCount > 0) {
            SsgApplication.getContext().getString(
                StringResourceIds.pd_review_item_market_more,
                marketReviewCount.toCommaFormat(marketReviewCount.formatPlusSuffix())
            )
        } else {
            ""
        }
    }

    private fun Int.formatPlusSuffix(): String {
        // Adds "+" only above 9999: 10000 gives "+", 9999 gives nothing.
        return (if (this > 9999) "+" else "")
    }

    @JvmStatic
    fun getReviewTitleUiData(data: ReviewBasicInfo?): MarketReviewItemData {
        return MarketReviewItemData(
            buildReviewCountText(data?.totalReviewCount ?: 0, data?.oreItemReviewCount ?: 0)
        )
    }
}
