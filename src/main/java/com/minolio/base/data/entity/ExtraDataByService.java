/*
 * Carries extra values for a service request, such as brand, price, category, site and store
 * numbers, as Strings. Most getters pass through getString, which turns null into an empty string,
 * so callers of those getters never receive null.
 */
package com.minolio.base.data.entity;

import java.io.Serializable;

public class ExtraDataByService implements Serializable {
    public String brandId;
    public String bestAmt;
    public String sellprc;
    public String dispCtgId;
    public String stdCtgId;
    public String searchFail;
    public String siteNo;
    public String salestrNo;

    public void setBestAmt(String bestAmt) {
        this.bestAmt = bestAmt;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setSearchFail(String searchFail) {
        this.searchFail = searchFail;
    }

    public void setDispCtgId(String dispCtgId) {
        this.dispCtgId = dispCtgId;
    }

    public void setSellprc(String sellprc) {
        this.sellprc = sellprc;
    }

    public void setStdCtgId(String stdCtgId) {
        this.stdCtgId = stdCtgId;
    }

    public void setSiteNo(String siteNo) {
        this.siteNo = siteNo;
    }
    /**
     * Returns "" when bestAmt was never set, for example on a new object.
     */
    public String getBestAmt() {
        return getString(bestAmt);
    }

    public String getBrandId() {
        return getString(brandId);
    }

    public String getDispCtgId() {
        return getString(dispCtgId);
    }

    public String getSearchFail() {
        return getString(searchFail);
    }

    public String getSiteNo() {
        return getString(siteNo);
    }

    public String getSellprc() {
        return getString(sellprc);
    }

    public String getStdCtgId() {
        return getString(stdCtgId);
    }
    public void setSalestrNo(String salestrNo) {
        this.salestrNo = salestrNo;
    }

    /**
     * Unlike the other getters, this returns the raw field, so it can return null.
     */
    public String getSalestrNo() {
        return salestrNo;
    }

    /**
     * Maps null to "" and returns any other value unchanged, including an existing empty string.
     */
    public String getString(String data) {
        return data == null ? "" : data;
    }
}
