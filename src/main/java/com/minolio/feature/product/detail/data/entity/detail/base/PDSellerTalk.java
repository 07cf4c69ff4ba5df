/*
 * Holds the salestr name, salestr number and talk id of one seller talk entry as strings; the
 * getters and setters store and return them unchanged, and the same three fields also appear in
 * PDSaleStrList.
 */
package com.minolio.feature.product.detail.data.entity.detail.base;

public class PDSellerTalk {
    private String salestrNm;
    private String salestrNo;
    private String talkId;

    public String getSalestrNm() {
        return this.salestrNm;
    }

    public String getSalestrNo() {
        return this.salestrNo;
    }

    public String getTalkId() {
        return this.talkId;
    }

    public void setSalestrNm(String salestrNm) {
        this.salestrNm = salestrNm;
    }

    public void setSalestrNo(String salestrNo) {
        this.salestrNo = salestrNo;
    }

    public void setTalkId(String talkId) {
        this.talkId = talkId;
    }
}
