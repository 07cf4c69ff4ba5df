/*
 * Turns item units into swipe review cards, coloring the review point and review count where they
 * appear inside the review info text. A null or empty list gives null, and null items are skipped.
 */
package unnamed

import com.minolio.base.data.entity.ItemUnit
import unnamed.StringUtils4 as StringUtils

fun toReviewItemUi(itemUnit: ItemUnit): TReviewSwipeItemContentUiData {
    val productReviewInfo = getProductReviewInfo(itemUnit)
    if (productReviewInfo != null) {
        // Example: with info "4.8 (120)" and point "4.8", indexOf gives 0, so 0 to 3 is colored;
        // the count "120" is found at 5 and colored from 5 with no end.
        val reviewPointTxt = itemUnit.recompPoint
        if (StringUtils.isValid(reviewPointTxt)) {
            val textIndex = productReviewInfo.indexOf(reviewPointTxt)
            // A value not found in the text (index -1) leaves the text uncolored.
            if (textIndex >= 0) {
                productReviewInfo.applyColor(
                    ResourceUtils2.getColor(ColorRes.mondaymoon_primary),
                    textIndex,
                    textIndex + reviewPointTxt.length
                )
            }
        }
        val reviewCntTxt = itemUnit.recomRegCnt

        if (StringUtils.isValid(reviewCntTxt)) {
            val textIndex = productReviewInfo.indexOf(reviewCntTxt)
            if (textIndex >= 0) {
                productReviewInfo.applyColor(
                    ResourceUtils2.getColor(ColorRes.color_666666),
                    textIndex
                )
            }
        }
    }
    return TReviewSwipeItemContentUiData(
        reviewInfo = productReviewInfo,
        itemUnit = itemUnit
    )
}

fun getReviewSwipeItemUiData(itemUnits: ArrayList<out ItemUnit?>?): TReviewSwipeItemUiData? {
    if (!itemUnits.isNullOrEmpty()) {
        val reviewContentList = arrayListOf<TReviewSwipeItemContentUiData>()

        for (item in itemUnits) {
            if (item != null) {
                val reviewItemUi = toReviewItemUi(item)
                reviewContentList.add(reviewItemUi)
            }
        }

        // If every item is null, the result holds an empty list rather than null.
        return TReviewSwipeItemUiData(dataList = reviewContentList)
    }

    return null
}

/**
 * Lets the review card view holder rebuild its content with the same coloring.
 */
fun StackSwipeReviewAdapter.ReviewCardViewHolder.onJsonChanged(itemUnit: ItemUnit): TReviewSwipeItemContentUiData {
    return toReviewItemUi(itemUnit)
}
