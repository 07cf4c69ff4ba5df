/*
 * Serializable pair of strings, dispCtgNm and linkUrl, shaped like PlanShopBrandInfo. Its plain
 * getters and setters sit over public fields that no accessor checks.
 */
package com.minolio.base.data.entity.common.planshopdetail;

import java.io.Serializable;

public class PlanShopCategoryInfo implements Serializable {
    public String dispCtgNm;
    public String linkUrl;

    public String getDispCtgNm() {
        return dispCtgNm;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setDispCtgNm(String dispCtgNm) {
        this.dispCtgNm = dispCtgNm;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }
}
