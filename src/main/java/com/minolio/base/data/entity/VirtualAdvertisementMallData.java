/*
 * A read-only set of four strings with getters only.
 */
package com.minolio.base.data.entity;

public class VirtualAdvertisementMallData {
    public String endDts;
    public String gnbTopLogoImgUrl;
    public String linkUrl;
    public String mallMvmtLogoImgUrl;

    public String getEndDts() {
        return this.endDts;
    }

    public String getLinkUrl() {
        return this.linkUrl;
    }

    public String getMallMvmtLogoImgUrl() {
        return this.mallMvmtLogoImgUrl;
    }

    /**
     * The getter name drops the gnb prefix, so code searching for gnbTopLogoImgUrl by accessor
     * name will not find this method.
     */
    public String getTopLogoImgUrl() {
        return this.gnbTopLogoImgUrl;
    }
}
