/*
 * Represents one price-range filter choice with a key, a display name and min/max prices held as
 * strings, plus a custom flag. The key serves as the id and the name as the item name for
 * Filterable. clone, writeToParcel and the Parcel constructor cover only key, name and the two
 * prices, so custom reverts to false in copies and after a parcel round trip.
 */
package com.minolio.feature.search_old.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.Filterable;

// 가격 그룹 필터
public class PriceGroupFilter implements Parcelable, Cloneable, Filterable {
    public String key;
    public String maxPrc;
    public String minPrc;
    public String name;
    public boolean custom;

    public boolean isCustom() {
        return custom;
    }

    public void setCustom(boolean custom) {
        this.custom = custom;
    }

    public PriceGroupFilter() {
        // do nothing.
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        PriceGroupFilter newFilter = new PriceGroupFilter();

        newFilter.key = this.key;
        newFilter.name = this.name;
        newFilter.maxPrc = this.maxPrc;
        newFilter.minPrc = this.minPrc;

        return newFilter;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order key, maxPrc, minPrc, name must match the Parcel constructor below, which reads
        // the same sequence.
        dest.writeString(key);
        dest.writeString(maxPrc);
        dest.writeString(minPrc);
        dest.writeString(name);
    }

    public static final Parcelable.Creator<PriceGroupFilter> CREATOR = new Parcelable.Creator<PriceGroupFilter>() {
        public PriceGroupFilter createFromParcel(Parcel in) {
            return new PriceGroupFilter(in);
        }

        public PriceGroupFilter[] newArray(int size) {
            return new PriceGroupFilter[size];
        }
    };

    public PriceGroupFilter(Parcel in) {
        this.key = in.readString();
        this.maxPrc = in.readString();
        this.minPrc = in.readString();
        this.name = in.readString();
    }

    @Override
    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getMaxPrc() {
        return maxPrc;
    }

    public void setMaxPrc(String maxPrc) {
        this.maxPrc = maxPrc;
    }

    public String getMinPrc() {
        return minPrc;
    }

    public void setMinPrc(String minPrc) {
        this.minPrc = minPrc;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getId() {
        // Unlike FilterList, whose id is its value, the id here is the key.
        return key;
    }

    @Override
    public String getItemName() {
        return name;
    }

    /**
     * Compares key, name, maxPrc and minPrc as strings and ignores custom; equals is called on
     * this object's fields, which start null, so they must be set before the call.
     */
    public boolean isEqual(PriceGroupFilter filter) {
        if (!key.equals(filter.getKey())) {
            return false;
        }

        if (!name.equals(filter.getName())) {
            return false;
        }

        if (!maxPrc.equals(filter.getMaxPrc())) {
            return false;
        }

        if (!minPrc.equals(filter.getMinPrc())) {
            return false;
        }

        return true;
    }
}
