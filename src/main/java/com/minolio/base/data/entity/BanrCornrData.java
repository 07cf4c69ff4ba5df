/*
 * Holds the three identifiers siteNo, dispCtgId and cornrId as a Serializable value whose getters
 * turn null into "", so copying and comparing treat null and "" alike.
 */
package com.minolio.base.data.entity;

import java.io.Serializable;

public class BanrCornrData implements Serializable {

    public String siteNo;

    public String dispCtgId;

    public String cornrId;

    public BanrCornrData() {
    }

    /**
     * A null source leaves all three fields null; otherwise values are copied through the getters,
     * so a null field in the source becomes "" in the copy.
     */
    public BanrCornrData(BanrCornrData data) {
        if (data == null)
            return;
        this.siteNo = data.getSiteNo();
        this.dispCtgId = data.getDispCtgId();
        this.cornrId = data.getCornrId();
    }

    /**
     * Overloads rather than overrides Object.equals, so it runs only when the argument's static
     * type is BanrCornrData. True only when siteNo, cornrId and dispCtgId all match by getter
     * value; a null siteNo matches a "" siteNo.
     */
    public boolean equals(BanrCornrData data) {
        boolean defaultResult = false;
        if (data == null)
            return false;
        boolean result = defaultResult;
        if (data.getSiteNo().equals(getSiteNo())) {
            result = defaultResult;
            if (data.getCornrId().equals(getCornrId())) {
                result = defaultResult;
                if (data.getDispCtgId().equals(getDispCtgId()))
                    result = true;
            }
        }
        return result;
    }

    public String getCornrId() {
        if (this.cornrId == null)
            return "";
        return this.cornrId;
    }

    public String getDispCtgId() {
        if (this.dispCtgId == null)
            return "";
        return this.dispCtgId;
    }

    public String getSiteNo() {
        if (this.siteNo == null)
            return "";
        return this.siteNo;
    }

    public void setCornrId(String cornrId) {
        this.cornrId = cornrId;
    }

    public void setDispCtgId(String dispCtgId) {
        this.dispCtgId = dispCtgId;
    }

    public void setSiteNo(String siteNo) {
        this.siteNo = siteNo;
    }
}
