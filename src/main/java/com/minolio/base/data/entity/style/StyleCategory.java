/*
 * Holds one image category as an id and name pair, both plain strings exposed through public
 * fields and matching getters and setters.
 */
package com.minolio.base.data.entity.style;

public class StyleCategory {
    public String imgCtgId; // 이미지 분류 아이디
    public String imgCtgNm; // 이미지 분류 명

    public String getImgCtgId() {
        return imgCtgId;
    }

    public String getImgCtgNm() {
        return imgCtgNm;
    }

    public void setImgCtgId(String imgCtgId) {
        this.imgCtgId = imgCtgId;
    }

    public void setImgCtgNm(String imgCtgNm) {
        this.imgCtgNm = imgCtgNm;
    }
}
