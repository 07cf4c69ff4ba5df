/*
 * Holds one widget menu entry: a display name, an app URL, a web URL, a site number and a
 * selection flag.
 */
package com.minolio.base.data.entity.widget;

public class WidgetMenuList {
    public String appUrl;
    public String dispMenuNm;
    /**
     * A primitive boolean, so it reads as false until set, whereas the string fields read as null.
     */
    public boolean selected;
    public String siteNo;
    public String webUrl;

    public String getAppUrl() {return appUrl;}
    public String getDispMenuNm() {return dispMenuNm;}
    public String getSiteNo() {return siteNo;}
    public String getWebUrl() {return webUrl;}
    public boolean isSelected() {return selected;}

    public void setAppUrl(String appUrl) {this.appUrl = appUrl;}
    public void setDispMenuNm(String dispMenuNm) {this.dispMenuNm = dispMenuNm;}
    public void setSelected(boolean selected) {this.selected = selected;}
    public void setSiteNo(String siteNo) {this.siteNo = siteNo;}
    public void setWebUrl(String webUrl) {this.webUrl = webUrl;}
}
