/*
 * Wraps a list of SrchwdrlRecomList entries so the whole list can be passed through a Parcel.
 */
package com.minolio.feature.search_old.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

@SuppressWarnings({"unused", "WeakerAccess"})
public class DataSrchwdrlRecomList implements Parcelable {

    public List<SrchwdrlRecomList> dataList;

    public List<SrchwdrlRecomList> getDataList() {
        return dataList;
    }

    public void setDataList(List<SrchwdrlRecomList> dataList) {
        this.dataList = dataList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList stores the list size and then each element. A null list is written as a
        // marker that createTypedArrayList reads back as null.
        dest.writeTypedList(this.dataList);
    }

    @SuppressWarnings("WeakerAccess")
    public DataSrchwdrlRecomList() {
    }

    public DataSrchwdrlRecomList(Parcel in) {
        // Rebuilds each element with SrchwdrlRecomList.CREATOR. This must match the element type
        // that writeToParcel wrote, or the parcel read goes out of step.
        this.dataList = in.createTypedArrayList(SrchwdrlRecomList.CREATOR);
    }

    public static final Creator<DataSrchwdrlRecomList> CREATOR = new Creator<DataSrchwdrlRecomList>() {
        @Override
        public DataSrchwdrlRecomList createFromParcel(Parcel source) {
            return new DataSrchwdrlRecomList(source);
        }

        @Override
        public DataSrchwdrlRecomList[] newArray(int size) {
            return new DataSrchwdrlRecomList[size];
        }
    };
}
