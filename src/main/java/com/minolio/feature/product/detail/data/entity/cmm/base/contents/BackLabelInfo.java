package com.minolio.feature.product.detail.data.entity.cmm.base.contents;

/**
 * Entries of Guide.labelImgList.
 */
public class BackLabelInfo {
    /** 라벨 이미지 주소 */
    public String labelImg;
    /** 라벨 이미지 대체 텍스트 */
    public String labelImgAlt;

    public String getLabelImg() {
        return labelImg;
    }

    public String getLabelImgAlt() {
        return labelImgAlt;
    }
}
