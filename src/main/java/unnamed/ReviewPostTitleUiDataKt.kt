package unnamed

import com.minolio.feature.product.detail.data.entity.cmm.rq.review.ReviewData

/**
 * 상품 구매 후기 리스트 > 상품 구매 후기 작성 영역 UI 데이터 세팅
 */
fun getReviewPostTitleUiData(
    data: ReviewData,
    isMyStoreYn: Boolean,
    dealCmptIndex: Int = 0,
): ReviewPostTitleUiData {
    // The store text is used only when isMyStoreYn is true; otherwise the title is an empty
    // string.
    return ReviewPostTitleUiData(
        if (isMyStoreYn) data.inqSalestrTxt else ""
    ).also {
        it.dealCmptIndex = dealCmptIndex
    }
}
