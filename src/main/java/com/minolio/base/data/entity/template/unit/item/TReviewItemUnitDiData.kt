package com.minolio.base.data.entity.template.unit.item

/**
 * Only the constructor properties take part in equals, hashCode and toString; the inherited
 * itemList is ignored by them.
 */
data class TReviewItemUnitDiData(
    val hasHoriScroll : String, //타이틀 더보기 버튼 및 화살표 버튼 on/ off
    val displayItemTopArea: String?, //기본적으로 보여지는 "100명 찜, 리뷰" 등 보여지는 순서 ex)REVIEW = 리뷰
    val linkUrl: String? //타이틀 클릭시 이동할 페이지
) : TCmmItemDiData() {

}
