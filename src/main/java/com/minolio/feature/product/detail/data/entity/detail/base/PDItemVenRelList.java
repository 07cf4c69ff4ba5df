/*
 * Pairs a salestr name with a telephone number string for one item vendor relation; both fields
 * are public, so the setters are not the only way to change them.
 */
package com.minolio.feature.product.detail.data.entity.detail.base;

public class PDItemVenRelList {
    public String itemVenRelSalestrNm;
    public String itemVenRelTelNo;

    public String getItemVenRelSalestrNm() {
        return this.itemVenRelSalestrNm;
    }

    public String getItemVenRelTelNo() {
        return this.itemVenRelTelNo;
    }

    public void setItemVenRelSalestrNm(String itemVenRelSalestrNm) {
        this.itemVenRelSalestrNm = itemVenRelSalestrNm;
    }

    public void setItemVenRelTelNo(String itemVenRelTelNo) {
        this.itemVenRelTelNo = itemVenRelTelNo;
    }
}
