/*
 * Carries a list of ClsGroupFilter entries and a display flag string through a Parcel.
 * getClsFilterList and getDataList, along with their setters, read and write the same dataList
 * field, so either pair can be used.
 */
package com.minolio.feature.search_old.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

@SuppressWarnings({"unused", "WeakerAccess"})
public class FilterClsData implements Parcelable {
    public ArrayList<com.minolio.feature.search_old.data.entity.ClsGroupFilter> dataList;
    public String filterDispYn;

    public ArrayList<com.minolio.feature.search_old.data.entity.ClsGroupFilter> getClsFilterList() {
        return this.dataList;
    }

    public void setClsFilterList(ArrayList<com.minolio.feature.search_old.data.entity.ClsGroupFilter> clsFilterList) {
        this.dataList = clsFilterList;
    }

    public ArrayList<com.minolio.feature.search_old.data.entity.ClsGroupFilter> getDataList() {
        return this.dataList;
    }

    public void setDataList(ArrayList<com.minolio.feature.search_old.data.entity.ClsGroupFilter> dataList) {
        this.dataList = dataList;
    }

    public String getFilterDispYn() {
        return filterDispYn;
    }

    public void setFilterDispYn(String filterDispYn) {
        this.filterDispYn = filterDispYn;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // Writes the list first and the flag second, and the Parcel constructor reads them back in
        // that same order.
        dest.writeList(this.dataList);
        dest.writeString(this.filterDispYn);
    }

    public FilterClsData() {
    }

    public FilterClsData(Parcel in) {
        // Starts from an empty list because readList appends into an existing list.
        // ClsGroupFilter's class loader is passed so the element classes can be resolved.
        this.dataList = new ArrayList<>();
        in.readList(this.dataList, ClsGroupFilter.class.getClassLoader());
        this.filterDispYn = in.readString();

    }

    public static final Creator<FilterClsData> CREATOR = new Creator<FilterClsData>() {
        public FilterClsData createFromParcel(Parcel source) {
            return new FilterClsData(source);
        }

        public FilterClsData[] newArray(int size) {
            return new FilterClsData[size];
        }
    };
}
