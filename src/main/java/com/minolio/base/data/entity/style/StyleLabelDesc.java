/*
 * Holds the explanation for one detailed label: its detail code and name, the description text and
 * an image URL for it. Values are stored as given with no checks, and because the class is
 * Serializable, instances can be written out with Java serialization.
 */
package com.minolio.base.data.entity.style;

import java.io.Serializable;

public class StyleLabelDesc implements Serializable{
    public String labelDesc;       // 설명
    public String labelDescImgUrl; // 이미지 URL
    public String labelDtlCd;      // 라벨 상세 코드
    public String labelDtlNm;      // 라벨 상세 명

    public String getLabelDesc() {
        return labelDesc;
    }

    public String getLabelDescImgUrl() {
        return labelDescImgUrl;
    }

    public String getLabelDtlCd() {
        return labelDtlCd;
    }

    public String getLabelDtlNm() {
        return labelDtlNm;
    }

    public void setLabelDesc(String labelDesc) {
        this.labelDesc = labelDesc;
    }

    public void setLabelDescImgUrl(String labelDescImgUrl) {
        this.labelDescImgUrl = labelDescImgUrl;
    }

    public void setLabelDtlCd(String labelDtlCd) {
        this.labelDtlCd = labelDtlCd;
    }

    public void setLabelDtlNm(String labelDtlNm) {
        this.labelDtlNm = labelDtlNm;
    }
}
