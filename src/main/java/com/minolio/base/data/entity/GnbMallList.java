/*
 * Holds a site's name and number, optional GnbAdInfo, and an open-icon flag that its getter turns
 * from a string into a boolean.
 */
package com.minolio.base.data.entity;

import android.text.TextUtils;

public class GnbMallList {
    public String siteNm;
    public String siteNo;
    public GnbAdInfo adInfo;
    public String needOpenIcon;

    public GnbAdInfo getAdInfo() {
        return adInfo;
    }

    /**
     * True only for the exact string "Y"; null, "", "y" or "N" all give false.
     */
    public boolean getNeedOpenIcon() {
        return !TextUtils.isEmpty(needOpenIcon) && needOpenIcon.equals("Y");
    }

    public String getSiteNm() {
        return siteNm;
    }

    public String getSiteNo() {
        return siteNo;
    }

    /**
     * Returns this so calls can be chained.
     */
    public GnbMallList setSiteNo(String siteNo) {
        this.siteNo = siteNo;
        return this;
    }
}
