package com.minolio.feature.product.review.data.entity

/**
 * Adds fields used only on the registration screen. freshItemClm keeps a public setter, while the
 * other two can only be set privately.
 */
class ReviewRegiInfo : ReviewRegiCommonInfo() {
    var impsblSaveSmoneyMsg // 적립금 적립 불가 시 노출 메시지
            : String? = null
        private set
    var freshItemClm: ReviewFreshItemClm? = null // 신선식품 Claim(불만) 사유 데이터
    var myRevwSave // Sync 상품평용 적립금 내용
            : ReviewSMoneySaveInfo? = null
        private set
}
