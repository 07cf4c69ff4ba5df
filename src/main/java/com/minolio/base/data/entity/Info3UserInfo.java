/*
 * Serializable pair of BanrCornrData values, mbrMainBirthBanrCornr and vipDeptBanrCornr, each
 * returned unchanged by its getter.
 */
package com.minolio.base.data.entity;

import java.io.Serializable;

public class Info3UserInfo implements Serializable {

    public BanrCornrData mbrMainBirthBanrCornr;
    public BanrCornrData vipDeptBanrCornr;

    public BanrCornrData getMbrMainBirthBanrCornr() {
        return mbrMainBirthBanrCornr;
    }

    public BanrCornrData getVipDeptBanrCornr() {
        return vipDeptBanrCornr;
    }

}
