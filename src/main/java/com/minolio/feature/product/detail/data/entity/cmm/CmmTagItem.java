package com.minolio.feature.product.detail.data.entity.cmm;

/**
 * 해시태그 정보 목록 항목
 */

public class CmmTagItem {
    /**
     * 해시태그 명
     */
    private String tagNm;
    /**
     * 클릭 여부 (임의 값 생성)
     */
    private boolean isClickable;

    /**
     * Built in code rather than parsed; isClickable is set by the caller, not taken from the
     * response.
     */
    public CmmTagItem(String tagNm, boolean isClickable) {
        this.tagNm = tagNm;
        this.isClickable = isClickable;
    }

    public String getTagNm() { return tagNm; }
    public boolean isClickable() { return isClickable; }
}
