package unnamed

import com.minolio.feature.product.review.data.entity.PostngCnttAlertInfo
import com.minolio.feature.product.review.data.entity.ReviewModInfo
import com.minolio.feature.product.review.data.entity.ReviewRegiCommonInfo
import com.minolio.feature.product.review.presentation.uidata.ReviewArgument
import com.minolio.feature.product.review.presentation.viewmodel.ProdReviewViewModel

/**
 * 리뷰 작성, 수정에서 프리미엄 체크 영역에 대한 로직
 */
class ReviewPremiumHelper() {
    /**
     * Holds the last created or updated data. It stays null until createAndSavePremiumUiData or
     * updateData runs, and isCheckPremium then returns false.
     */
    var premiumUiData: ReviewPremiumUiData? = null

    /**
     * 제공된 인자에서 premium ui 데이터를 가져와 멤버 변수로 저장한 뒤 반환한다
     */
    fun createAndSavePremiumUiData(postingType: String, regiModType: ReviewArgument.RegiModType, regiInfo: ReviewRegiCommonInfo): ReviewPremiumUiData {
        // Only MODIFY with a ReviewModInfo restores the earlier premium choice. A new review
        // always starts unselected.
        val select = when (regiModType) {
            ReviewArgument.RegiModType.MODIFY -> {
                if (regiInfo is ReviewModInfo) {
                    regiInfo.getIsPremCommentEntryYn()
                } else {
                    false
                }
            }
            else -> false //수정일 때만 기존 선택값 사용
        }
        val premiumMinLength = getPremiumMinLength(regiInfo.postngCnttAlertList, postingType)
        // The same flag fills both of its first two fields, so the initial and current selection
        // start equal.
        val data = ReviewPremiumUiData(select, select, premiumMinLength)

        //멤버변수에 저장
        premiumUiData = data

        return data
    }

    /**
     * 게시 유형에 따른 프리미엄 최소 글자 수를 반환한다 (기본 500자)
     */
    fun getPremiumMinLength(postngCnttAlertList: ArrayList<PostngCnttAlertInfo>?, postngClsCd: String?): Int {
        val postngCnttAlertInfo = with(ProdReviewViewModel) { postngCnttAlertList.findPostngCnttAlertInfo(postngClsCd) }
        val premiumMsg = postngCnttAlertInfo?.premiumMsg
        // 500 is the fallback when there is no premium message or its checkList is empty.
        var premiumMinLength = 500 //최대 500 자로 설정
        if (premiumMsg != null && !premiumMsg.checkList.isNullOrEmpty()) {
            // Keeps the smallest txtLength, never above 500. For example, 300 and 200 give 200,
            // and 800 alone gives 500.
            for (item in premiumMsg.checkList) {
                val txtLength = item.txtLength.toInt()
                if (premiumMinLength == 0 || premiumMinLength > txtLength) {
                    premiumMinLength = txtLength
                }
            }
        }

        return premiumMinLength
    }

    /**
     * 페미엄유무 체크 값 반환
     */
    fun isCheckPremium(): Boolean {
        return premiumUiData?.isSelect ?: false
    }

    /**
     * Replaces the stored data first, so the callback sees the state isCheckPremium will report.
     */
    fun updateData(data:ReviewPremiumUiData,callback: (Boolean) -> Unit){
        premiumUiData = data
        callback.invoke(data.isSelect)
    }
}
