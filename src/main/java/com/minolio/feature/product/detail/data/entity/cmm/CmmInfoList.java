package com.minolio.feature.product.detail.data.entity.cmm;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 전체 상품 공통 정보 영역
 */

public class CmmInfoList {

    /**
     * SOURCE retention: these codes are string constants for comparing with type and are gone at
     * runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
        String TEXT = "10";
        String IMAGE = "20";
        String EMPHASIS = "30";
    }

    /**
     * 타입 (형식)
     */
    private String type;
    /**
     * 이미지 alt 텍스트
     */
    private String imgAlt;
    /**
     * 이미지 url
     */
    private String imgUrl;
    /**
     * 링크 URL
     */
    private String linkUrl;
    /**
     * 정보 텍스트
     */
    private String infoTxt;
    /**
     * 출력 여부
     */
    private String useYn;

    public String getImgAlt() {
        return imgAlt;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getInfoTxt() {
        return infoTxt;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getType() {
        return type;
    }

    /**
     * 출력여부 반환
     *
     * @return 출력여부.
     */
    public boolean isUseYn() {
        // Null or any value but "Y" or "y" counts as not shown.
        return useYn != null && useYn.equalsIgnoreCase("Y");
    }
}
