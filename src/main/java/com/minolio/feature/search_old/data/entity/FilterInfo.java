/*
 * Holds a key, value, use flag and two help messages, and passes them between components as a
 * Parcelable. Its only constructor takes a Parcel, so other code has no no-argument constructor to
 * call.
 */
package com.minolio.feature.search_old.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("unused")
public class FilterInfo implements Parcelable {

    public String key;
    public String value;
    public String useYn;
    public String helpMsg1;
    public String helpMsg2;

    /**
     * Reads the five strings in the order writeToParcel writes them. Changing the order in only
     * one of the two shifts every later field.
     */
    public FilterInfo(Parcel in) {
        key = in.readString();
        value = in.readString();
        useYn = in.readString();
        helpMsg1 = in.readString();
        helpMsg2 = in.readString();
    }


    public String getHelpMsg1() {
        return helpMsg1;
    }

    public String getHelpMsg2() {
        return helpMsg2;
    }


    public String getKey() {
        return key;
    }

    public String getUseYn() {
        return useYn;
    }

    public String getValue() {
        return value;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.key);
        dest.writeString(this.value);
        dest.writeString(this.useYn);
        dest.writeString(this.helpMsg1);
        dest.writeString(this.helpMsg2);
    }


    public static final Creator<FilterInfo> CREATOR = new Creator<FilterInfo>() {

        @Override
        public FilterInfo createFromParcel(Parcel parcel) {
            return new FilterInfo(parcel);
        }

        @Override
        public FilterInfo[] newArray(int i) {
            return new FilterInfo[i];
        }
    };


}
