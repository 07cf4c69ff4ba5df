/*
 * Read-only record for an offline shop: name, address, description, link, one phone number, two
 * extra texts, a new flag, and an image URL with replacement text for mobile and for PC each. Only
 * getters exist, so every field is null unless set from outside its methods.
 */
package com.minolio.base.data.entity;

public class ShopInfoData {
    private String isNew;
    private String mobilImgUrl;
    private String mobilRplcTextNm;
    private String offlineShopAddr;
    private String offlineShopAddtCntt1;
    private String offlineShopAddtCntt2;
    private String offlineShopDesc;
    private String offlineShopLnkdUrl;
    private String offlineShopNm;
    private String offlineShopTelno1;
    private String pcImgUrl;
    private String pcRplcTextNm;

    public String getMobilImgUrl() {
        return this.mobilImgUrl;
    }

    public String getMobilRplcTextNm() {
        return this.mobilRplcTextNm;
    }

    public String getOfflineShopAddr() {
        return this.offlineShopAddr;
    }

    public String getOfflineShopAddtCntt1() {
        return this.offlineShopAddtCntt1;
    }

    public String getOfflineShopAddtCntt2() {
        return this.offlineShopAddtCntt2;
    }

    public String getOfflineShopDesc() {
        return this.offlineShopDesc;
    }

    public String getOfflineShopLnkdUrl() {
        return this.offlineShopLnkdUrl;
    }

    public String getOfflineShopNm() {
        return this.offlineShopNm;
    }

    public String getOfflineShopTelno1() {
        return this.offlineShopTelno1;
    }

    public String getPcImgUrl() {
        return this.pcImgUrl;
    }

    public String getPcRplcTextNm() {
        return this.pcRplcTextNm;
    }

    /**
     * Despite the "is" prefix this returns the raw isNew string, not a boolean, so callers must
     * compare its text.
     */
    public String isNewBadge() {
        return this.isNew;
    }
}
