/*
 * Carries six string values for a deal banner, with nothing converted or checked. Each field is
 * public and also has a getter and setter that only read or assign it, so direct access and the
 * accessors see the same value. dispStrtDts, dispEndDts and itemOrdQty are never parsed here, so
 * their format is left to whoever reads them.
 */
package com.minolio.feature.product.detail.data.entity.deal;

public class DealBanner {
    public String banrNm;
    public String banrType;
    public String dispEndDts;
    public String dispStrtDts;
    public String itemOrdQty;
    public String url;

    public String getBanrNm() {
        return banrNm;
    }

    public String getBanrType() {
        return banrType;
    }

    public String getDispEndDts() {
        return dispEndDts;
    }

    public String getDispStrtDts() {
        return dispStrtDts;
    }

    public String getItemOrdQty() {
        return itemOrdQty;
    }

    public String getUrl() {
        return url;
    }

    public void setBanrNm(String banrNm) {
        this.banrNm = banrNm;
    }

    public void setBanrType(String banrType) {
        this.banrType = banrType;
    }

    public void setDispEndDts(String dispEndDts) {
        this.dispEndDts = dispEndDts;
    }

    public void setDispStrtDts(String dispStrtDts) {
        this.dispStrtDts = dispStrtDts;
    }

    public void setItemOrdQty(String itemOrdQty) {
        this.itemOrdQty = itemOrdQty;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
