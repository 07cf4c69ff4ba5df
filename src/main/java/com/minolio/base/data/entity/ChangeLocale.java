package com.minolio.base.data.entity;

/**
 * Locale string, such as ko-KR or en-us, together with the site number of the country being
 * viewed.
 */
public class ChangeLocale {
    //ko-KR / en-us
    public String locale;//언어
    public String viewSiteNo;//보고 있는 국가의 사이트 번호

    public String getLocale() {
        return locale;
    }

    public String getViewSiteNo() {
        return viewSiteNo;
    }
}
