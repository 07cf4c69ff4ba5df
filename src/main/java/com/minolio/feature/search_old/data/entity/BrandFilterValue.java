/*
 * Holds one brand value string that can be cloned and passed between Android components as a
 * Parcelable, with its label text built by LabelBuilder. Subclasses extend the parcel layout by
 * writing their own fields after this value.
 */
package com.minolio.feature.search_old.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.minolio.base.data.entity.base.ReactingData;

import unnamed.LabelBuilder;

@SuppressWarnings({"unused", "WeakerAccess"})
public class BrandFilterValue extends ReactingData implements Cloneable, Parcelable {
    //브랜드 정보값
    public String value;

    public BrandFilterValue() {
    }

    // Delegates to super.clone() and widens it to public so code outside the package can copy the
    // value.
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getReacting(String data) {
        return LabelBuilder.buildLabel(this, data);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only value, and the Parcel constructor below reads it back. BrandSearchFilter
        // writes its own fields right after this one.
        dest.writeString(this.value);
    }

    // Reads in the same order writeToParcel wrote. Subclasses call this first so the parcel
    // position lines up with their own fields.
    public BrandFilterValue(Parcel in) {
        this.value = in.readString();
    }

    public static final Creator<BrandFilterValue> CREATOR = new Creator<BrandFilterValue>() {
        @Override
        public BrandFilterValue createFromParcel(Parcel source) {
            return new BrandFilterValue(source);
        }

        @Override
        public BrandFilterValue[] newArray(int size) {
            return new BrandFilterValue[size];
        }
    };
}
