/*
 * Holds a brand's id, name and URL as plain strings with getters and setters. Only the name getter
 * transforms its value, decoding "&amp;" and turning null into "".
 */
package com.minolio.feature.product.detail.data.entity.detail.base;

import android.text.TextUtils;

public class PDBrand {

    private String brandId;
    private String brandNm;
    private String brandUrl;

    public String getBrandId() {
        return brandId;
    }

    /**
     * Empty or null gives "", never null; "&amp;" is turned into "&", so "A&amp;B" reads "A&B".
     */
    public String getBrandNm() {
        if(!TextUtils.isEmpty(brandNm)) {
            // This is a single pass, so "&amp;amp;" becomes "&amp;", not "&".
            return brandNm.replaceAll("&amp;", "&");
        } else {
            return "";
        }
    }

    public String getBrandUrl() {
        return brandUrl;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setBrandNm(String brandNm) {
        this.brandNm = brandNm;
    }

    public void setBrandUrl(String brandUrl) {
        this.brandUrl = brandUrl;
    }
}
