/*
 * Parcelable triple of the cateId, cateNm and cateUrl strings, built either directly from the
 * three values or from a parcel through CREATOR. The parcel read order must match the write order
 * cateId, cateNm, cateUrl.
 */
package com.minolio.feature.search_old.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 검색 스토어 카테고리
 */

public class SearchStoreCategory implements Parcelable {

    public String cateId;
    public String cateNm;
    public String cateUrl;

    public SearchStoreCategory(String cateId, String cateNm, String cateUrl) {
        this.cateId = cateId;
        this.cateNm = cateNm;
        this.cateUrl = cateUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cateId);
        dest.writeString(cateNm);
        dest.writeString(cateUrl);
    }

    /**
     * Swapping two of these reads would silently exchange their values rather than fail, because
     * all three are plain strings.
     */
    public SearchStoreCategory(Parcel in) {
        cateId = in.readString();
        cateNm = in.readString();
        cateUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public static final Parcelable.Creator<SearchStoreCategory> CREATOR = new Parcelable.Creator<SearchStoreCategory>() {
        @Override
        public SearchStoreCategory createFromParcel(Parcel in) {
            return new SearchStoreCategory(in);
        }

        @Override
        public SearchStoreCategory[] newArray(int size) {
            return new SearchStoreCategory[size];
        }
    };
}
