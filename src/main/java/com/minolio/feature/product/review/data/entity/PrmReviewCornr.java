package com.minolio.feature.product.review.data.entity;

/**
 * Premium review banner data, which has getters only.
 */
public class PrmReviewCornr {
    private String bnrImg; // 배너 이미지 URL
    private String bnrImgAlt; // 배너 이미지 대체 텍스트
    private String bnrImgLinkUrl; // 프리미엄 배너 이미지 클릭 시 넘어가야 할 URL

    public String getBnrImg() { return bnrImg; }
    public String getBnrImgAlt() { return bnrImgAlt; }
    public String getBnrImgLinkUrl() { return bnrImgLinkUrl; }

}
