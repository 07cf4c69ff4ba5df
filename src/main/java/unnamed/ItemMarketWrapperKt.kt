/*
 * Builds display-ready ITMKWrapperData from an ItemMarketItem: it formats the price and review
 * count, parses the rating, picks a sold-out label from the sale status code and reads the cart
 * flag.
 */
package unnamed

import com.minolio.base.SsgApplication
import com.minolio.feature.product.detail.data.entity.cmm.itemmarket.ItemMarketItem

fun getITMKWrapperData(item: ItemMarketItem): ITMKWrapperData {

    val reviewAvg = item.reviewInfo?.reviewAvgscr ?: "0"
    val reviewRegCont = item.reviewInfo?.reviewRegCont?.toCommaFormat() ?: "0"
    // The text is empty when both values are "0", whether review info is missing or the counts are
    // really zero.
    val reviewCnt = if (reviewAvg == "0" && reviewRegCont == "0") "" else {
        SsgApplication.getContext().getString(R.string.itmk_review_avr_cnt, reviewAvg, reviewRegCont)
    }

    val price = item.bestAmt.toCommaFormat()
    // A non-numeric average gives a rating of 0 instead of throwing.
    val ratingScore = try { reviewAvg.toFloat() } catch (e: NumberFormatException) { 0f }

    // Status codes other than "80" and "90" give a null label.
    val soldOutState = when(item.sellStatCd) {
        "80" -> {
            SsgApplication.getContext().getString(R.string.soldout)
        }

        "90" -> {
            SsgApplication.getContext().getString(R.string.pd_soldout)
        }

        else -> {
            null
        }
    }

    val addCart = item.selectItemYn == "Y"

    return ITMKWrapperData(item, price, ratingScore, reviewCnt, soldOutState, addCart)
}
