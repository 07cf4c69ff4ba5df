package com.minolio.base.data.entity.template.unit.item

/**
 * Open so swipe variants can add fields; the public properties here are read-only outside the
 * class and start null.
 */
open class TImageItemSwipeDiData : TCmmItemDiData() {
    // 공통필드
    var displayItemTopArea: String?  = null //기본적으로 보여지는 "100명 찜, 리뷰" 등 보여지는 순서 ex)REVIEW = 리뷰
        private set
    var linkUrl: String? = null //타이틀 클릭시 이동할 페이지
        private set
}
