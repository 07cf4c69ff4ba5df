/*
 * Parcelable holder of siteNo, query and an ArrayList of ItemUnit. The no-arg constructor is for
 * filling the object through its setters, and the Parcel constructor serves CREATOR. Both strings
 * are written before the typed list, and reading follows the same order.
 */
package com.minolio.feature.search_old.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.minolio.base.data.entity.ItemUnit;

import java.util.ArrayList;

public class SrchwdrlRecomList implements Parcelable {

	public String siteNo;
	public String query;
	public ArrayList<ItemUnit> itemList;

	public ArrayList<ItemUnit> getItemList() {
		return itemList;
	}

	public String getQuery() {
		return query;
	}

	public String getSiteNo() {
		return siteNo;
	}

	public void setItemList(ArrayList<ItemUnit> itemList) {
		this.itemList = itemList;
	}

	public void setQuery(String query) {
		this.query = query;
	}

	public void setSiteNo(String siteNo) {
		this.siteNo = siteNo;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.siteNo);
		dest.writeString(this.query);
		dest.writeTypedList(itemList);
	}

	public SrchwdrlRecomList() {
	}

	public SrchwdrlRecomList(Parcel in) {
		this.siteNo = in.readString();
		this.query = in.readString();
		// createTypedArrayList builds a fresh list through ItemUnit.CREATOR and returns null if a
		// null list was written, so itemList can be null after unparcelling.
		this.itemList = in.createTypedArrayList(ItemUnit.CREATOR);
	}

	public static final Parcelable.Creator<SrchwdrlRecomList> CREATOR = new Parcelable.Creator<SrchwdrlRecomList>() {
		@Override
		public SrchwdrlRecomList createFromParcel(Parcel source) {
			return new SrchwdrlRecomList(source);
		}

		@Override
		public SrchwdrlRecomList[] newArray(int size) {
			return new SrchwdrlRecomList[size];
		}
	};
}
