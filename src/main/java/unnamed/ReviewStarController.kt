package unnamed

import com.minolio.feature.product.review.data.entity.ReviewFreshItemClm
import com.minolio.feature.product.review.data.entity.ReviewModInfo
import com.minolio.feature.product.review.data.entity.ReviewRegiCommonInfo
import com.minolio.feature.product.review.presentation.uidata.ReviewArgument

/**
 * 리뷰 별 홀더에 별을 업데이트하기 위해 별 위치 기억하는 클래스
 */
class ReviewStarController {

    /**
     * 별 클릭 데이터를 관리하는 클래스
     */
    private val starState = ReviewStarUiData()

    /**
     * 현재 선택된 별 인덱스
     */
    fun getStarPosition() : Int {
        return starState.starPosition
    }

    /**
     * 리뷰 별 홀더 데이터로 star 클릭을 초기화하는 함수.
     *
     * 조건 :
     * 1. 신규 등록인 경우 전달된 별 위치가 -1이 아니면 해당 위치로 설정
     * 2. 수정인 경우 기존 작성했던 데이터를 바탕으로 초기화
    */
    fun getStarUiData(regiModType: ReviewArgument.RegiModType,
                          regiInfo: ReviewRegiCommonInfo,
                          selectedStarPos: Int) : ReviewStarUiData {

        when (regiModType) {
            ReviewArgument.RegiModType.REGISTER -> {
                // -1 marks no selection yet, so the stored position is kept.
                if (selectedStarPos != -1 ) { // 초기상태가 아니면 별이 특정한 카운트이므로 업데이트함.
                    starState.starPosition = selectedStarPos
                }
            }
            // 수정인 경우 기존 별점으로 초기화
            ReviewArgument.RegiModType.MODIFY -> {
                if (regiInfo is ReviewModInfo) {
                    // qualityEval is 1-based and falls back to 1, so a missing value gives
                    // position 0; "5" gives 4.
                    val tempCnt = regiInfo.qualityEval.toIntDef(1 )- 1 // 0 베이스 맞추어 1 차감
                    // Values below 1 are clamped so the position is never negative.
                    starState.starPosition = if (tempCnt < 0) 0 else tempCnt // 에러방지
                }
            }
            else -> {
            }
        }
        // The same state instance is returned on every call, so callers share one object.
        return starState
    }

    /**
     * 선택된 별과 관련한 기능을 일괄 업데이트하게 되는 함수
     * @param  curSelectStarPos 클릭된 별 위치
     */
    fun updateStar(curSelectStarPos: Int, itemInfo: ReviewFreshItemClm? = null, freshModifyVoiceCheck : ((ReviewFreshItemClm) -> Unit)? = null) {
        //별데이터 업데이트
        starState.starPosition = curSelectStarPos
        // Positions are 0-based, so below 2 means one or two stars; the callback runs only when
        // freshItemClmPsbl is "Y", ignoring case.
        if (curSelectStarPos < 2  && freshModifyVoiceCheck != null) { // 1,2 별인 경우 신선식품 클레임 가능 상품이면 콜백 호출
            itemInfo?.let {
                it.freshItemClmPsbl?.takeIf { clmPsbl ->
                    clmPsbl.equals("Y",true)
                }?.let { freshModifyVoiceCheck.invoke(itemInfo) }
            }

        }
    }
}
