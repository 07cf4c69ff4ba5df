package com.minolio.base.data.entity.template.unit.item

/**
 * Two instances with equal linkUrl and displayItemTopArea compare equal even when their itemList
 * differs.
 */
data class TReviewSwipeUnitDiData(
    val displayItemTopArea: String?, //기본적으로 보여지는 "100명 찜, 리뷰" 등 보여지는 순서 ex)REVIEW = 리뷰
    val linkUrl: String? //타이틀 클릭시 이동할 페이지
) : TCmmItemDiData() {

}
