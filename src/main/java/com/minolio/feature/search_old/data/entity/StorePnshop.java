/*
 * Parcelable bundle of a SearchStore list and a SearchPnShop list, plus five strings: title,
 * hasNext, query, siteNo and storeCount. Both lists are parcelled through their element types'
 * CREATOR fields, so each element's own writeToParcel and Parcel constructor run nested inside
 * this one. The two lists go first, then the five strings, and the Parcel constructor mirrors that
 * order. A new field must be inserted at the same position on both sides.
 */
package com.minolio.feature.search_old.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class StorePnshop implements Parcelable {

    public List<SearchStore> storeList;
    public List<SearchPnShop> pnshopList;
    public String title;
    /**
     * hasNext and storeCount are kept as strings rather than a boolean or an int, and nothing here
     * parses them.
     */
    public String hasNext;
    public String query;
    public String siteNo;
    public String storeCount;

    public String getHasNext() {
        return hasNext;
    }

    public List<SearchPnShop> getPnshopList() {
        return pnshopList;
    }

    public String getQuery() {
        return query;
    }

    public String getSiteNo() {
        return siteNo;
    }

    public String getStoreCount() {
        return storeCount;
    }

    public List<SearchStore> getStoreList() {
        return storeList;
    }

    public String getTitle() {
        return title;
    }

    public void setHasNext(String hasNext) {
        this.hasNext = hasNext;
    }

    public void setPnshopList(List<SearchPnShop> pnshopList) {
        this.pnshopList = pnshopList;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public void setSiteNo(String siteNo) {
        this.siteNo = siteNo;
    }

    public void setStoreCount(String storeCount) {
        this.storeCount = storeCount;
    }

    public void setStoreList(List<SearchStore> storeList) {
        this.storeList = storeList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The class extends nothing else, so super() runs Object's constructor and every field stays
     * null.
     */
    public StorePnshop() {
		super();
	}

	@Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.storeList);
        dest.writeTypedList(this.pnshopList);
        dest.writeString(this.title);
        dest.writeString(this.hasNext);
        dest.writeString(this.query);
        dest.writeString(this.siteNo);
        dest.writeString(this.storeCount);
    }

    public StorePnshop(Parcel in) {
        // createTypedArrayList returns a new ArrayList, or null when the written list was null, so
        // either list field may be null after unparcelling.
        this.storeList = in.createTypedArrayList(SearchStore.CREATOR);
        this.pnshopList = in.createTypedArrayList(SearchPnShop.CREATOR);
        this.title = in.readString();
        this.hasNext = in.readString();
        this.query = in.readString();
        this.siteNo = in.readString();
        this.storeCount = in.readString();
    }

    public static final Parcelable.Creator<StorePnshop> CREATOR = new Parcelable.Creator<StorePnshop>() {
        @Override
        public StorePnshop createFromParcel(Parcel source) {
            return new StorePnshop(source);
        }

        @Override
        public StorePnshop[] newArray(int size) {
            return new StorePnshop[size];
        }
    };
}
