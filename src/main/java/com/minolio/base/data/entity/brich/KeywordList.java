/*
 * Holds one keyword entry with two vendor id strings, and lets it travel between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must handle the three
 * strings in the same order: keyword, then lrnkSplVenId, then splVenId. Parcel reads are
 * positional, so any mismatch in that order silently swaps values. getReacting passes the object
 * and a tail name to LabelBuilder to build its label.
 */
package com.minolio.base.data.entity.brich;

import android.os.Parcel;
import android.os.Parcelable;

import com.minolio.base.data.entity.base.ReactingData;

import unnamed.LabelBuilder;

/**
 * <pre>
 * 브랜드서브메인 Keyword Entity Class
 * </pre>
 * 
 */
public class KeywordList extends ReactingData implements Parcelable {

	public String	keyword;
	public String	lrnkSplVenId;
	public String	splVenId;

	public String getKeyword() {
		return keyword;
	}

	public String getLrnkSplVenId() {
		return lrnkSplVenId;
	}

	public String getSplVenId() {
		return splVenId;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public void setLrnkSplVenId(String lrnkSplVenId) {
		this.lrnkSplVenId = lrnkSplVenId;
	}

	public void setSplVenId(String splVenId) {
		this.splVenId = splVenId;
	}

	/**
	 * The label comes entirely from LabelBuilder, given this instance and the tail name the caller
	 * supplies.
	 */
	@Override
	public String getReacting(String reactorTailName) {
		return LabelBuilder.buildLabel(this, reactorTailName);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This order must match the Parcel constructor below; reordering either side swaps fields
		// on read.
		dest.writeString(keyword);
		dest.writeString(lrnkSplVenId);
		dest.writeString(splVenId);
	}

	public KeywordList(Parcel parcel) {
		keyword = parcel.readString();
		lrnkSplVenId = parcel.readString();
		splVenId = parcel.readString();
	}

	/**
	 * Android uses this to rebuild instances from a Parcel; newArray only allocates an array of
	 * null slots.
	 */
	public static final Creator<KeywordList> CREATOR = new Creator<KeywordList>() {
		@Override
		public KeywordList createFromParcel(Parcel source) {
			return new KeywordList(source);
		}

		@Override
		public KeywordList[] newArray(int size) {
			return new KeywordList[size];
		}
	};
}
