/*
 * Holds four strings: an end timestamp, a link URL and two logo image URLs, each returned by its
 * getter with no defaulting.
 */
package com.minolio.base.data.entity;

public class GnbAdInfo {
    public String endDts;
    public String linkUrl;
    public String mallMvmtLogoImgUrl;
    public String gnbTopLogoImgUrl;

    public String getEndDts() {
        return endDts;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getMallMvmtLogoImgUrl() {
        return mallMvmtLogoImgUrl;
    }

    /**
     * The getter name drops the gnb prefix but returns gnbTopLogoImgUrl.
     */
    public String getTopLogoImgUrl() {
        return gnbTopLogoImgUrl;
    }
}
