/*
 * Serializable pair of strings, brandNm and linkUrl, with plain getters and setters. The fields
 * are also public, so nothing guards their values.
 */
package com.minolio.base.data.entity.common.planshopdetail;

import java.io.Serializable;

public class PlanShopBrandInfo implements Serializable {

    public String brandNm;
    public String linkUrl;

    public String getBrandNm() {
        return brandNm;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setBrandNm(String brandNm) {
        this.brandNm = brandNm;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }
}
