/*
 * Describes one swap entry: a type code and name, a default image type name, and the colour code
 * for its text, all plain strings with no checks. StyleImgDetect keeps a list of these for each
 * detected object.
 */
package com.minolio.base.data.entity.style;

public class StyleSwapType {
    public String imgDefaultTypeNm; // 이미지매칭 기본 이미지 타입 명
    public String imgrTypeCd;       // 이미지매칭 타입 코드
    public String imgrTypeNm;       // 이미지매칭 타입 명
    /**
     * The colour is stored as a string, and nothing here parses or validates it.
     */
    public String imgrTypeTextRgbCd; // 이미지매칭 타입 텍스트 RGB 코드

    public String getImgDefaultTypeNm() {
        return imgDefaultTypeNm;
    }

    public String getImgrTypeCd() {
        return imgrTypeCd;
    }

    public String getImgrTypeNm() {
        return imgrTypeNm;
    }

    public String getImgrTypeTextRgbCd() {
        return imgrTypeTextRgbCd;
    }

    public void setImgDefaultTypeNm(String imgDefaultTypeNm) {
        this.imgDefaultTypeNm = imgDefaultTypeNm;
    }

    public void setImgrTypeCd(String imgrTypeCd) {
        this.imgrTypeCd = imgrTypeCd;
    }

    public void setImgrTypeNm(String imgrTypeNm) {
        this.imgrTypeNm = imgrTypeNm;
    }

    public void setImgrTypeTextRgbCd(String imgrTypeTextRgbCd) {
        this.imgrTypeTextRgbCd = imgrTypeTextRgbCd;
    }
}
