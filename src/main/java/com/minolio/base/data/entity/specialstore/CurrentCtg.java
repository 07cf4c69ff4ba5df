/*
 * Carries the currently selected display category with its own id, name, level and last-level
 * flag, plus the ids, names and link urls stored under the Lcls, Mcls, Sclsand Dcls prefixes, all
 * as strings. It is parcelable so it can cross Android component boundaries. It reports itself to
 * reacting code by the Dcls id and name rather than by dispCtgId. The parcel constructor and
 * writeToParcel are a pair that must keep the same field order.
 */
package com.minolio.base.data.entity.specialstore;

import android.os.Parcel;
import android.os.Parcelable;

import com.minolio.base.data.entity.base.ReactingData;

import unnamed.LabelBuilder;

public class CurrentCtg extends ReactingData implements Parcelable {
    public String dispCtgDclsId;
    public String dispCtgDclsLinkUrl;
    public String dispCtgDclsNm;
    public String dispCtgId;
    public String dispCtgLastLvlYn;
    public String dispCtgLclsId;
    public String dispCtgLclsNm;
    public String dispCtgLvl;
    public String dispCtgMclsId;
    public String dispCtgMclsLinkUrl;
    public String dispCtgMclsNm;
    public String dispCtgNm;
    public String dispCtgSclsId;
    public String dispCtgSclsLinkUrl;
    public String dispCtgSclsNm;

    /**
     * Reads fifteen strings in the order writeToParcel writes them. Lcls has no link url, so the
     * order is id, name, level, last-level flag, then Lcls id and name, then id, name and link url
     * for Mcls, Scls and Dcls. A new field must go at the same position in both methods, or every
     * later field is read shifted. This is the only constructor, so new needs a Parcel.
     */
    public CurrentCtg(Parcel in) {
        dispCtgId = in.readString();
        dispCtgNm = in.readString();
        dispCtgLvl = in.readString();
        dispCtgLastLvlYn = in.readString();
        dispCtgLclsId = in.readString();
        dispCtgLclsNm = in.readString();
        dispCtgMclsId = in.readString();
        dispCtgMclsNm = in.readString();
        dispCtgMclsLinkUrl = in.readString();
        dispCtgSclsId = in.readString();
        dispCtgSclsNm = in.readString();
        dispCtgSclsLinkUrl = in.readString();
        dispCtgDclsId = in.readString();
        dispCtgDclsNm = in.readString();
        dispCtgDclsLinkUrl = in.readString();
    }

    /**
     * CREATOR is the static field the Android parcel machinery looks up to rebuild instances;
     * newArray only allocates an empty array of the requested size.
     */
    public static final Parcelable.Creator<CurrentCtg> CREATOR = new Parcelable.Creator<CurrentCtg>() {
        @Override
        public CurrentCtg createFromParcel(Parcel in) {
            return new CurrentCtg(in);
        }

        @Override
        public CurrentCtg[] newArray(int size) {
            return new CurrentCtg[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written to the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getDispCtgDclsId() {
        return dispCtgDclsId;
    }

    public String getDispCtgDclsLinkUrl() {
        return dispCtgDclsLinkUrl;
    }

    public String getDispCtgDclsNm() {
        return dispCtgDclsNm;
    }

    public String getDispCtgId() {
        return dispCtgId;
    }

    public String getDispCtgLastLvlYn() {
        return dispCtgLastLvlYn;
    }

    public String getDispCtgLclsId() {
        return dispCtgLclsId;
    }

    public String getDispCtgLclsNm() {
        return dispCtgLclsNm;
    }

    public String getDispCtgLvl() {
        return dispCtgLvl;
    }

    public String getDispCtgMclsId() {
        return dispCtgMclsId;
    }

    public String getDispCtgMclsLinkUrl() {
        return dispCtgMclsLinkUrl;
    }

    public String getDispCtgMclsNm() {
        return dispCtgMclsNm;
    }

    public String getDispCtgNm() {
        return dispCtgNm;
    }

    public String getDispCtgSclsId() {
        return dispCtgSclsId;
    }

    public String getDispCtgSclsLinkUrl() {
        return dispCtgSclsLinkUrl;
    }

    public String getDispCtgSclsNm() {
        return dispCtgSclsNm;
    }

    /**
     * getId returns the Dcls id, not dispCtgId, and getPrimaryReactingTailName returns the Dcls
     * name. Reacting code therefore identifies this object by its Dcls values, which stay null if
     * they were null when written.
     */
    @Override
    public String getId() {
        return dispCtgDclsId;
    }

    @Override
    public String getPrimaryReactingTailName() {
        return dispCtgDclsNm;
    }

    public void setDispCtgDclsId(String dispCtgDclsId) {
        this.dispCtgDclsId = dispCtgDclsId;
    }

    public void setDispCtgDclsLinkUrl(String dispCtgDclsLinkUrl) {
        this.dispCtgDclsLinkUrl = dispCtgDclsLinkUrl;
    }

    public void setDispCtgDclsNm(String dispCtgDclsNm) {
        this.dispCtgDclsNm = dispCtgDclsNm;
    }

    public void setDispCtgId(String dispCtgId) {
        this.dispCtgId = dispCtgId;
    }

    public void setDispCtgLastLvlYn(String dispCtgLastLvlYn) {
        this.dispCtgLastLvlYn = dispCtgLastLvlYn;
    }

    public void setDispCtgLclsId(String dispCtgLclsId) {
        this.dispCtgLclsId = dispCtgLclsId;
    }

    public void setDispCtgLclsNm(String dispCtgLclsNm) {
        this.dispCtgLclsNm = dispCtgLclsNm;
    }

    public void setDispCtgLvl(String dispCtgLvl) {
        this.dispCtgLvl = dispCtgLvl;
    }

    public void setDispCtgMclsId(String dispCtgMclsId) {
        this.dispCtgMclsId = dispCtgMclsId;
    }

    public void setDispCtgMclsLinkUrl(String dispCtgMclsLinkUrl) {
        this.dispCtgMclsLinkUrl = dispCtgMclsLinkUrl;
    }

    public void setDispCtgMclsNm(String dispCtgMclsNm) {
        this.dispCtgMclsNm = dispCtgMclsNm;
    }

    public void setDispCtgNm(String dispCtgNm) {
        this.dispCtgNm = dispCtgNm;
    }

    public void setDispCtgSclsId(String dispCtgSclsId) {
        this.dispCtgSclsId = dispCtgSclsId;
    }

    public void setDispCtgSclsLinkUrl(String dispCtgSclsLinkUrl) {
        this.dispCtgSclsLinkUrl = dispCtgSclsLinkUrl;
    }

    public void setDispCtgSclsNm(String dispCtgSclsNm) {
        this.dispCtgSclsNm = dispCtgSclsNm;
    }

    /**
     * Each field is written as a nullable string, so null values survive the round trip; the
     * sequence must mirror the parcel constructor one for one.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dispCtgId);
        dest.writeString(dispCtgNm);
        dest.writeString(dispCtgLvl);
        dest.writeString(dispCtgLastLvlYn);
        dest.writeString(dispCtgLclsId);
        dest.writeString(dispCtgLclsNm);
        dest.writeString(dispCtgMclsId);
        dest.writeString(dispCtgMclsNm);
        dest.writeString(dispCtgMclsLinkUrl);
        dest.writeString(dispCtgSclsId);
        dest.writeString(dispCtgSclsNm);
        dest.writeString(dispCtgSclsLinkUrl);
        dest.writeString(dispCtgDclsId);
        dest.writeString(dispCtgDclsNm);
        dest.writeString(dispCtgDclsLinkUrl);
    }

    /**
     * Delegates label building to LabelBuilder with this object and the given name, as the other
     * reacting entities here do.
     */
    @Override
    public String getReacting(String name) {
        return LabelBuilder.buildLabel(this, name);
    }
}
