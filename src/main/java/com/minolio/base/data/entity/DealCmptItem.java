/*
 * Deal component item that holds adult flags, display price, image path and item id as Strings;
 * its two checks classify the item by the exact adult type code.
 */
package com.minolio.base.data.entity;

public class DealCmptItem {
    public String adultItemAddImgYn;
    public String adultItemTypeCd;
    public String displayPrc;
    public String imgPath;
    public String itemId;
    public String needAdultCertification;

    public String getAdultItemAddImgYn() {
        return adultItemAddImgYn;
    }

    public String getAdultItemTypeCd() {
        return adultItemTypeCd;
    }

    public String getDisplayPrc() {
        return displayPrc;
    }

    public String getImgPath() {
        return imgPath;
    }

    public String getItemId() {
        return itemId;
    }

    public String getNeedAdultCertification() {
        return needAdultCertification;
    }

    /**
     * True only when adultItemTypeCd is exactly "20". The field must be non-null, because calling
     * equals on null throws NullPointerException. The result is a boxed Boolean that is never null
     * here.
     */
    public Boolean isAdultDrinkItem() {
        return adultItemTypeCd.equals("20");
    }

    /**
     * Same check against "10", so for any one code at most one of the two methods returns true.
     */
    public Boolean isAdultItem() {
        return adultItemTypeCd.equals("10");
    }

    public void setAdultItemAddImgYn(String adultItemAddImgYn) {
        this.adultItemAddImgYn = adultItemAddImgYn;
    }

    public void setAdultItemTypeCd(String adultItemTypeCd) {
        this.adultItemTypeCd = adultItemTypeCd;
    }

    public void setDisplayPrc(String displayPrc) {
        this.displayPrc = displayPrc;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setNeedAdultCertification(String needAdultCertification) {
        this.needAdultCertification = needAdultCertification;
    }
}
