package com.minolio.feature.product.detail.data.entity.cmm.base.contents;

import java.util.ArrayList;

/**
 * Any field may be null when the payload omits it.
 */
public class Guide {
    /** 상품 전용 사이즈 이미지 */
    private String sizeImg;
    /**
     * 사이즈 이미지 대체 텍스트
     */
    private String sizeImgAlt;
    /**
     * 후면 라벨 이미지 항목
     */

    private ArrayList<BackLabelInfo> labelImgList;


    /**
     * Null, not empty, when no back labels are sent.
     */
    public ArrayList<BackLabelInfo> getLabelImgList() {
        return labelImgList;
    }

    public String getSizeImg() {
        return sizeImg;
    }

    public String getSizeImgAlt() {
        return sizeImgAlt;
    }
}
