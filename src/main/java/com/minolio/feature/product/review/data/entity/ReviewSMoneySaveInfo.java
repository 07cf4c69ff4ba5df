package com.minolio.feature.product.review.data.entity;

/**
 * Reward text shown for ordinary reviews, which has getters only.
 */
public class ReviewSMoneySaveInfo {
    // 일반 리뷰 적립 횟수 안내 텍스트
    private String norRevwSaveCntInfoTxt;
    // 일반 리뷰 적립 안내 텍스트
    private String norRevwSaveTxt;

    public String getNorRevwSaveCntInfoTxt() { return norRevwSaveCntInfoTxt; }
    public String getNorRevwSaveTxt() { return norRevwSaveTxt; }
}
