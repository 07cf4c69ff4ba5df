/*
 * Builds step UI data from recommended review attributes, with one step per attribute in input
 * order and selection starting at position zero.
 */
package unnamed

import com.minolio.feature.product.review.data.entity.ReviewRecomAttrList
import com.minolio.feature.product.review.presentation.uidata.ReviewArgument

data class ReviewSpecialStepUiData(
    var stepDatas: ArrayList<ReviewSpecialStepItemUiData>,
    var curSelectedPos: Int
) {
    companion object {
        fun valueOf(stepAttrList: ArrayList<ReviewRecomAttrList>?, regiModType: ReviewArgument.RegiModType): ReviewSpecialStepUiData {
            val stepDatas = arrayListOf<ReviewSpecialStepItemUiData>()

            // A null list gives an empty step list. Null names or image URLs become empty strings.
            stepAttrList?.forEach {
                stepDatas.add(ReviewSpecialStepItemUiData(
                    it.recomAttrNm ?: "",
                    it.banrImgUrl ?: "",
                    when(regiModType) {
                        ReviewArgument.RegiModType.REGISTER -> false
                        ReviewArgument.RegiModType.MODIFY -> true
                    }
                ))
            }

            return ReviewSpecialStepUiData(stepDatas, 0)
        }
    }
}
