/*
 * Holds eight string fields as a flat value holder. Each field is public and also has a getter and
 * setter that read or assign it directly, with nothing computed in between.
 */
package com.minolio.base.data.entity.common.ssgdelivery;

public class SSGDeliveryShppInfoItem {
    /**
     * shppType :
     * subMsg :
     * salestrNm :
     * emallDeliveryUrl :
     * shpplocListUrl :
     * siteNm :
     * salestrNo :
     * headMsg :
     */

    public String shppType;
    /**
     * The fields are public, so callers may skip the accessors. No setter trims, validates or
     * rejects null, so any field may hold null or an empty string, and readers must handle both.
     */
    public String subMsg;
    public String salestrNm;
    public String emallDeliveryUrl;
    public String shpplocListUrl;
    public String siteNm;
    public String salestrNo;
    public String headMsg;

    public String getEmallDeliveryUrl() {
        return emallDeliveryUrl;
    }

    public String getHeadMsg() {
        return headMsg;
    }

    public String getSalestrNm() {
        return salestrNm;
    }

    public String getSalestrNo() {
        return salestrNo;
    }

    public String getShppType() {
        return shppType;
    }

    public String getShpplocListUrl() {
        return shpplocListUrl;
    }

    public String getSiteNm() {
        return siteNm;
    }

    public String getSubMsg() {
        return subMsg;
    }


    /**
     * The setters follow the same alphabetical order as the getters, not the order of the field
     * declarations, so a new field needs its pair added in both groups.
     */
    public void setEmallDeliveryUrl(String emallDeliveryUrl) {
        this.emallDeliveryUrl = emallDeliveryUrl;
    }

    public void setHeadMsg(String headMsg) {
        this.headMsg = headMsg;
    }

    public void setSalestrNm(String salestrNm) {
        this.salestrNm = salestrNm;
    }

    public void setSalestrNo(String salestrNo) {
        this.salestrNo = salestrNo;
    }

    public void setShppType(String shppType) {
        this.shppType = shppType;
    }

    public void setShpplocListUrl(String shpplocListUrl) {
        this.shpplocListUrl = shpplocListUrl;
    }

    public void setSiteNm(String siteNm) {
        this.siteNm = siteNm;
    }

    public void setSubMsg(String subMsg) {
        this.subMsg = subMsg;
    }
}
