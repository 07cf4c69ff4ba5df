/*
 * Represents a parent category with an id, a name, a link URL and a selected flag. The class is
 * Parcelable so it can be passed between Android components. getId and getPrimaryReactingTailName
 * override ReactingData to expose the id and the name, and getReacting passes the object to
 * LabelBuilder. writeToParcel and the Parcel constructor handle four values in one fixed order,
 * with selected packed into a single byte.
 */
package com.minolio.base.data.entity.category;

import android.os.Parcel;
import android.os.Parcelable;

import com.minolio.base.data.entity.base.ReactingData;

import unnamed.LabelBuilder;

/**
 * <pre>
 * 카테고리 depth 상위 카테고리 Entity Class
 * </pre>
 * 
 */
public class PriorCtgInfo extends ReactingData implements Parcelable {

	/**
	 * 상위 카테고리 id
	 */
	public String	dispCtgId;
	/**
	 * 상위 카테고리 명
	 */
	public String	dispCtgNm;
	// 카테고리 링크 용 URL
	public String linkUrl;
	// 카테고리 선택 여부
	public boolean	selected;


	public String getDispCtgId() {
		return dispCtgId;
	}

	public String getDispCtgNm() {
		return dispCtgNm;
	}

	/**
	 * ReactingData identifies this object by its category id.
	 */
	@Override
	public String getId() {
		return dispCtgId;
	}

	public String getLinkUrl() {
		return linkUrl;
	}

	/**
	 * The category name serves as the default tail name for reacting labels.
	 */
	@Override
	public String getPrimaryReactingTailName() {
		return dispCtgNm;
	}

	public boolean getSelected() {
		return selected;
	}

	public void setDispCtgId(String dispCtgId) {
		this.dispCtgId = dispCtgId;
	}

	public void setDispCtgNm(String dispCtgNm) {
		this.dispCtgNm = dispCtgNm;
	}

	public void setLinkUrl(String linkUrl) {
		this.linkUrl = linkUrl;
	}					
	
	public void setSelected(boolean selected) {
		this.selected = selected;
	}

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
		// All fields are parcelled in the same order the Parcel constructor reads them.
		dest.writeString(dispCtgId);
		dest.writeString(dispCtgNm);
		dest.writeString(linkUrl);
		// The flag is written as byte 1 or 0; the constructor treats any nonzero byte as true.
		dest.writeByte((byte) (selected ? 1 : 0));
	}

	/**
	 * Reads the four values in exactly the order writeToParcel writes them: id, name, link URL,
	 * then the selected byte.
	 */
	public PriorCtgInfo(Parcel parcel) {
		dispCtgId = parcel.readString();
		dispCtgNm = parcel.readString();
		linkUrl = parcel.readString();
		selected = parcel.readByte() != 0;
	}

	public static final Creator<PriorCtgInfo> CREATOR = new Creator<PriorCtgInfo>() {
		@Override
		public PriorCtgInfo createFromParcel(Parcel source) {
			return new PriorCtgInfo(source);
		}

		@Override
		public PriorCtgInfo[] newArray(int size) {
			return new PriorCtgInfo[size];
		}
	};

	/**
	 * Declaring the Parcel constructor removes Java's implicit no-argument constructor, so this
	 * one restores it.
	 */
	public PriorCtgInfo() {
		super();
	}


}
