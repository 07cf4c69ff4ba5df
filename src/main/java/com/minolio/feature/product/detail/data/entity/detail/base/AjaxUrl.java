/*
 * Holds two URL strings in private fields with getters only, so nothing outside the class can set
 * them except by reflection.
 */
package com.minolio.feature.product.detail.data.entity.detail.base;

public class AjaxUrl {

    private String advertCpcItemListUrl;
    private String imgMpngBanrTagUrl;

    public String getAdvertCpcItemListUrl() {
        return advertCpcItemListUrl;
    }

    public String getImgMpngBanrTagUrl() {
        return imgMpngBanrTagUrl;
    }

}
