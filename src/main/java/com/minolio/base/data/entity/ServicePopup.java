/*
 * A MainPopupItem built only from a Parcel, whose attention, site, adult-check and item lookups
 * all hand this object to LikeInfoHelper and whose labels come from LabelBuilder.
 */
package com.minolio.base.data.entity;

import android.annotation.SuppressLint;
import android.os.Parcel;

import androidx.annotation.Nullable;

import unnamed.LabelBuilder;
import unnamed.LikeInfoHelper;

/**
 * Declares no CREATOR field, and the lint check that asks Parcelable classes for one is suppressed
 * here.
 */
@SuppressLint("ParcelCreator")
public class ServicePopup extends MainPopupItem {
    public ServicePopup(Parcel parcel) {
        // All field reading is left to MainPopupItem, so the parcel must hold data in the parent's
        // layout.
        super(parcel);
    }

    @Nullable
    @Override
    public String getAttnDivCd() {
        return LikeInfoHelper.getAttnDivCd(this);
    }

    @Nullable
    @Override
    public String getAttnDivDtlCd() {
        return LikeInfoHelper.getAttnDivDtlCd(this);
    }

    @Nullable
    @Override
    public String getAttnTgtIdnfNo1() {
        return LikeInfoHelper.getAttnTgtIdnfNo1(this);
    }

    @Nullable
    @Override
    public String getAttnTgtIdnfNo2() {
        return LikeInfoHelper.getAttnTgtIdnfNo2(this);
    }

    @Nullable
    @Override
    public String getInfloSiteNo() {
        return LikeInfoHelper.getInfloSiteNo(this);
    }

    @Override
    public String getNeedAdultCertification() {
        return LikeInfoHelper.getNeedAdultCertification(this);
    }

    @Override
    public String getReacting(final String str) {
        return LabelBuilder.buildLabel(this, str);
    }

    @Nullable
    @Override
    public String getUItemIdAndSaleStrNo() {
        return LikeInfoHelper.getUItemIdAndSaleStrNo(this);
    }
}
