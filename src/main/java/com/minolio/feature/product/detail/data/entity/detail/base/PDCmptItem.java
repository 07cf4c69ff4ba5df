/*
 * Describes one component entry listed under a PDCmptList. Every server value is a public String,
 * and a private int selectBoxPosition holds a UI position. Because the fields are public, reading
 * itemNm directly skips the decoding that getItemNm applies.
 */
package com.minolio.feature.product.detail.data.entity.detail.base;

import android.text.TextUtils;

public class PDCmptItem {

    public String bestAmt;
    public String cmptTgtItemId;
    public String cmptTgtUitemId;
    public String cmptTypeCd;
    public String itemNm;
    public String mdlNm;
    /**
     * Quantities and prices such as qtyMax, qtyMin and sellprc arrive as text.
     * Integer.parseInt("5") gives 5, but null or "" throws NumberFormatException, so check the
     * value before parsing.
     */
    public String qtyMax;
    public String qtyMin;
    public String salestrNm;
    public String salestrNo;
    /**
     * Starts at 0 and changes only through setSelectBoxPosition, so a stored 0 cannot be told
     * apart from a position that was never set.
     */
    private int selectBoxPosition; /* 이용권 상품 구성품 선택박스 위치 */
    public String sellprc;
    public String soldOut;
    public String usablInvQty;

    public String getBestAmt() {
        return bestAmt;
    }

    public String getCmptTgtItemId() {
        return cmptTgtItemId;
    }

    public String getCmptTgtUitemId() {
        return cmptTgtUitemId;
    }

    public String getCmptTypeCd() {
        return cmptTypeCd;
    }

    /**
     * Returns "" in place of null and decodes "&amp;" to "&". Other entities such as "&lt;" are
     * left as they are.
     */
    public String getItemNm() {
        if(!TextUtils.isEmpty(itemNm)) {
            return itemNm.replaceAll("&amp;", "&");
        } else {
            return "";
        }
    }

    public String getMdlNm() {
        return mdlNm;
    }

    public String getQtyMax() {
        return qtyMax;
    }

    public String getQtyMin() {
        return qtyMin;
    }

    public String getSalestrNm() {
        return salestrNm;
    }

    public String getSalestrNo() {
        return salestrNo;
    }

    public int getSelectBoxPosition() {
        return selectBoxPosition;
    }

    public String getSellprc() {
        return sellprc;
    }

    public String getSoldOut() {
        return soldOut;
    }

    public String getUsablInvQty() {
        return usablInvQty;
    }

    public void setSelectBoxPosition(int selectBoxPosition) {
        this.selectBoxPosition = selectBoxPosition;
    }
}
