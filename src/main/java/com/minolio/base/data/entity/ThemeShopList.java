/*
 * Extends LinkInfo with six public string fields describing a listed shop entry, each read and
 * written by a plain getter and setter.
 */
package com.minolio.base.data.entity;

public class ThemeShopList extends LinkInfo {
    public String imgFileNm;
    public String isAdYn;
    /**
     * isNewYn and newYn are separate fields with no link between them. Setting one leaves the
     * other unchanged, so the two can disagree and each getter reports only its own field.
     */
    public String isNewYn;
    public String newYn;
    public String svcNm;
    public String title;

    public String getImgFileNm() {
        return this.imgFileNm;
    }

    public String getIsAdYn() {
        return this.isAdYn;
    }

    public String getIsNewYn() {
        return this.isNewYn;
    }

    public String getNewYn() {
        return this.newYn;
    }

    public String getSvcNm() {
        return this.svcNm;
    }

    public String getTitle() {
        return this.title;
    }

    public void setImgFileNm(String str) {
        this.imgFileNm = str;
    }

    public void setIsAdYn(String str) {
        this.isAdYn = str;
    }

    public void setIsNewYn(String str) {
        this.isNewYn = str;
    }

    public void setNewYn(String str) {
        this.newYn = str;
    }

    public void setSvcNm(String str) {
        this.svcNm = str;
    }

    public void setTitle(String str) {
        this.title = str;
    }
}
