/*
 * Holds three strings and moves them through an Android Parcel: writeToParcel writes dispCmptNm,
 * lnkdType and lnkdUrl in that order, and the Parcel constructor, reached through CREATOR, reads
 * them back in that same order.
 */
package com.minolio.base.data.entity.common.planshopdetail;

import android.os.Parcel;
import android.os.Parcelable;

public class GroupPlanShop implements Parcelable {

    public String dispCmptNm;
    public String lnkdType;
    public String lnkdUrl;

    /**
     * Reads must follow the exact order writeToParcel writes. Because all three values are
     * strings, swapping two reads would put values in the wrong fields with no error.
     */
    public GroupPlanShop(Parcel in) {
        dispCmptNm = in.readString();
        lnkdType = in.readString();
        lnkdUrl = in.readString();
    }

    public static final Creator<GroupPlanShop> CREATOR = new Creator<GroupPlanShop>() {
        @Override
        public GroupPlanShop createFromParcel(Parcel in) {
            return new GroupPlanShop(in);
        }

        @Override
        public GroupPlanShop[] newArray(int size) {
            return new GroupPlanShop[size];
        }
    };

    public String getDispCmptNm() {
        return dispCmptNm;
    }

    public String getLnkdType() {
        return lnkdType;
    }

    public String getLnkdUrl() {
        return lnkdUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(dispCmptNm);
        parcel.writeString(lnkdType);
        parcel.writeString(lnkdUrl);
    }
}
