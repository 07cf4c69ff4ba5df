/*
 * Describes one event or promotion entry in search results and makes it Parcelable so it can be
 * passed between Android components. writeToParcel and the Parcel constructor handle the same
 * twelve fields in the same order, which is the whole wire format. maiTitleNm1 and subtitlNm1 are
 * outside that set, so they come back null after a round trip. Labels come from LabelBuilder, and
 * the tracking value is promId.
 */
package com.minolio.feature.search_old.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.minolio.base.data.entity.base.ReactingData;

import unnamed.CollectionUnit;
import unnamed.LabelBuilder;

public class SearchEventItem extends ReactingData implements Parcelable, CollectionUnit {
	public String evntTypeCd;
	public String evntTypeNm;

	public String promId;
	public String promNm;
	public String promEnfcStrtDts;
	public String promEnfcEndDts;
	public String promTypeCd;
	public String offerKindCd;
	public String siteNo;
	public String linkUrl;
	public String imgUrl;
	public String banrCntt;

	public String maiTitleNm1;
	public String subtitlNm1;

	/**
	 * Leaves every field null until assigned.
	 */
	public SearchEventItem() {

	}

	/**
	 * Joins start and end with a hyphen, for example start "A" and end "B" give "A-B"; a missing
	 * value prints as "null".
	 */
	public String getEventDate() {
		return String.format("%s-%s", promEnfcStrtDts, promEnfcEndDts);
	}

	public String getEvntTypeNm() {
		return evntTypeNm;
	}

	public String getItemImgUrl() {
		return imgUrl;
	}

	public String getLinkUrl() {
		return linkUrl;
	}

	public String getMaiTitleNm1() {
		return maiTitleNm1;
	}

	/**
	 * Returns null here and in getSubtitlNm2, since the class has no second title or subtitle
	 * field.
	 */
	public String getMaiTitleNm2() {
		return null;
	}

	public String getPromId() {
		return promId;
	}

	public String getSubtitlNm1() {
		return subtitlNm1;
	}

	public String getSubtitlNm2() {
		return null;
	}

	@Override
	public String getTrackingInfoData() {
		return promId;
	}

	// Parcelable 구현부.
	public static final Creator<SearchEventItem> CREATOR = new Creator<SearchEventItem>() {

		// Rebuilds an item through the Parcel constructor, which reads fields in the order
		// writeToParcel wrote them.
		@Override
		public SearchEventItem createFromParcel(Parcel source) {
			return new SearchEventItem(source);
		}

		@Override
		public SearchEventItem[] newArray(int size) {
			return new SearchEventItem[size];
		}
	};

	/**
	 * Returns 0 because only strings are written, with no file descriptors.
	 */
	public int describeContents() {
		return 0;
	}

	/**
	 * This order is the format the Parcel constructor reads back, so adding or moving a field
	 * means changing both places identically.
	 */
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.promId);
		dest.writeString(this.promNm);
		dest.writeString(this.promEnfcStrtDts);
		dest.writeString(this.promEnfcEndDts);
		dest.writeString(this.promTypeCd);
		dest.writeString(this.evntTypeCd);
		dest.writeString(this.offerKindCd);
		dest.writeString(this.siteNo);
		dest.writeString(this.linkUrl);
		dest.writeString(this.imgUrl);
		dest.writeString(this.banrCntt);
		dest.writeString(this.evntTypeNm);
	}

	// Parcelable 구현부. END

	public SearchEventItem(Parcel parcel) {
		// Reads must mirror writeToParcel one for one; a mismatch shifts every later value into
		// the wrong field.
		this.promId = parcel.readString();
		this.promNm = parcel.readString();
		this.promEnfcStrtDts = parcel.readString();
		this.promEnfcEndDts = parcel.readString();
		this.promTypeCd = parcel.readString();
		this.evntTypeCd = parcel.readString();
		this.offerKindCd = parcel.readString();
		this.siteNo = parcel.readString();
		this.linkUrl = parcel.readString();
		this.imgUrl = parcel.readString();
		this.banrCntt = parcel.readString();
		this.evntTypeNm = parcel.readString();
	}

	@Override
	public String getReacting(String inFlag) {
		return LabelBuilder.buildLabel(this, inFlag);
	}
}
