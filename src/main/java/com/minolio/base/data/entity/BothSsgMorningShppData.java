/*
 * Read-only view of six String fields through getters; there are no setters, so values only arrive
 * through direct writes to the public fields.
 */
package com.minolio.base.data.entity;

public class BothSsgMorningShppData {
    public String otherCartableYn;//그보종의 장바구니 가능여부 Y:가능
    public String otherItemLnkd;//그보종의 아이템 연결값
    public String otherSalestrNo;
    public String otherSiteDpNm;
    public String otherSiteNo;
    /**
     * Returned as stored by getPsblYn; nothing here interprets it.
     */
    public String psblYn;


    public String getOtherCartableYn() {
        return otherCartableYn;
    }

    public String getOtherItemLnkd() {
        return otherItemLnkd;
    }

    public String getOtherSalestrNo() {
        return otherSalestrNo;
    }

    public String getOtherSiteDpNm() {
        return otherSiteDpNm;
    }

    public String getOtherSiteNo() {
        return otherSiteNo;
    }

    public String getPsblYn() {
        return psblYn;
    }
}
