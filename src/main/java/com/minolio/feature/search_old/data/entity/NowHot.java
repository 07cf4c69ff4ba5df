/*
 * Holds four public strings, dispSrchwdNm, imgFileNm, linkUrl and rplcSrchwdNm, each with a plain
 * getter and setter; NowHotList collects these into a list. Because the fields are public, the
 * setters are not the only way they change.
 */
package com.minolio.feature.search_old.data.entity;

public class NowHot {

    public String dispSrchwdNm;
    public String imgFileNm;
    public String linkUrl;
    public String rplcSrchwdNm;

    public String getDispSrchwdNm() {
        return dispSrchwdNm;
    }

    public String getImgFileNm() {
        return imgFileNm;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getRplcSrchwdNm() {
        return rplcSrchwdNm;
    }

    public void setDispSrchwdNm(String dispSrchwdNm) {
        this.dispSrchwdNm = dispSrchwdNm;
    }

    public void setImgFileNm(String imgFileNm) {
        this.imgFileNm = imgFileNm;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setRplcSrchwdNm(String rplcSrchwdNm) {
        this.rplcSrchwdNm = rplcSrchwdNm;
    }
}
