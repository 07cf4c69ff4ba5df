/*
 * A read-only holder of three private strings. With no setters or constructor, its values can only
 * be filled by reflection, and they stay null otherwise.
 */
package com.minolio.base.data.entity;

public class StackMenuList {
    private String appurl;
    private String shopNm;
    private String weburl;

    public String getAppurl() {
        return this.appurl;
    }

    public String getShopNm() {
        return this.shopNm;
    }

    public String getWeburl() {
        return this.weburl;
    }
}
