/*
 * Pairs a site number with a URL; each value is a public field that also has a getter and setter.
 */
package com.minolio.base.data.entity.common.leftmenu;

public class LeftMenuUrlMap {
    public String siteNo;
    public String url;

    public String getSiteNo() {
        return siteNo;
    }

    public String getUrl() {
        return url;
    }

    public void setSiteNo(String siteNo) {
        this.siteNo = siteNo;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
