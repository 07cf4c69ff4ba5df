/*
 * Parcelable store entry that carries a nested list of SearchStoreCategory objects. writeToParcel
 * and the Parcel constructor must keep the same order: five strings, then the list. The only
 * declared constructor takes a Parcel.
 */
package com.minolio.feature.search_old.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 검색 스토어
 */
public class SearchStore implements Parcelable {

    public String storeId;
    public String storeNm;
    public String imgFileNm;
    public String bgVal;
    public String linkUrl;
    public ArrayList<SearchStoreCategory> categoryList;

    public SearchStore(Parcel in) {
        storeId = in.readString();
        storeNm = in.readString();
        imgFileNm = in.readString();
        bgVal = in.readString();
        linkUrl = in.readString();
        // The list is created before readTypedList fills it, so categoryList is never null after
        // unparcelling; each entry is rebuilt through SearchStoreCategory.CREATOR.
        categoryList = new ArrayList<SearchStoreCategory>();
        in.readTypedList(categoryList, SearchStoreCategory.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(storeId);
        dest.writeString(storeNm);
        dest.writeString(imgFileNm);
        dest.writeString(bgVal);
        dest.writeString(linkUrl);
        dest.writeTypedList(categoryList);
    }


    public static final Parcelable.Creator<SearchStore> CREATOR = new Parcelable.Creator<SearchStore>() {
        @Override
        public SearchStore createFromParcel(Parcel in) {
            return new SearchStore(in);
        }

        @Override
        public SearchStore[] newArray(int size) {
            return new SearchStore[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
