/*
 * Represents one category among its siblings, with an id, a name, two link URLs, a type code, a
 * menu type, and selected and parent flags. It is Parcelable, so writeToParcel and the Parcel
 * constructor must handle eight values in the same order. They encode the two booleans
 * differently: selected as the string "true" or "false", and isParent as an int. getId and
 * getPrimaryReactingTailName expose the id and the name to ReactingData, and getReacting passes
 * the object to LabelBuilder.
 */
package com.minolio.base.data.entity.category;

import android.os.Parcel;
import android.os.Parcelable;

import com.minolio.base.data.entity.base.ReactingData;

import unnamed.LabelBuilder;

/**
 * <pre>
 * 카테고리 항목 Entity Class
 * </pre>
 */
public class SiblingCtg extends ReactingData implements Parcelable {

	/**
	 * 카테고리 id
	 */
	public String	dispCtgId;
	/**
	 * 카테고리 명
	 */
	public String	dispCtgNm;
	/**
	 * Kept apart from linkUrl; both are parcelled, and the three-argument constructor fills only
	 * linkUrl.
	 */
	public String	dispCtgLinkUrl;
	public String	dispCtgTypeCd;
	public String	menuType;
	/**
	 * 카테고리 링크 URL
	 */
	public String	linkUrl;
	/**
	 * 카테고리 선택 여부
	 */
	public boolean	selected;
	// 부모 카테고리 여부
	public boolean isParent = false;

	public String getDispCtgId() {
		return dispCtgId;
	}

	public String getDispCtgLinkUrl() {
		return dispCtgLinkUrl;
	}

	public String getDispCtgNm() {
		return dispCtgNm;
	}

	public String getDispCtgTypeCd() {
		return dispCtgTypeCd;
	}

	@Override
	public String getId() {
		return dispCtgId;
	}

	public boolean getIsParent() {
		return isParent;
	}

	public String getLinkUrl() {
		return linkUrl;
	}

	public String getMenuType() {
		return menuType;
	}

	@Override
	public String getPrimaryReactingTailName() {
		return dispCtgNm;
	}

	/**
	 * getSelected and isSelected both return the same field.
	 */
	public boolean getSelected() {
		return selected;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setDispCtgId(String dispCtgId) {
		this.dispCtgId = dispCtgId;
	}

	public void setDispCtgLinkUrl(String dispCtgLinkUrl) {
		this.dispCtgLinkUrl = dispCtgLinkUrl;
	}

	public void setDispCtgNm(String dispCtgNm) {
		this.dispCtgNm = dispCtgNm;
	}

	public void setDispCtgTypeCd(String dispCtgTypeCd) {
		this.dispCtgTypeCd = dispCtgTypeCd;
	}

	public void setIsParent(boolean isParent) {
		this.isParent	= isParent;
	}

	public void setMenuType(String menuType) {
		this.menuType = menuType;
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
		dest.writeString(dispCtgId);
		dest.writeString(dispCtgNm);
		dest.writeString(dispCtgLinkUrl);
		dest.writeString(menuType);
		// selected is written as a string, not a byte; the constructor below must read it back
		// with readString at the same position.
		if (selected) {
			dest.writeString("true");
		} else {
			dest.writeString("false");
		}
		dest.writeString(dispCtgTypeCd);
		dest.writeString(linkUrl);
		// isParent is written as an int, 1 or 0; the reader maps any nonzero value to true.
		dest.writeInt(isParent ? 1 : 0);
	}

	/**
	 * Sets linkUrl rather than dispCtgLinkUrl.
	 */
	public SiblingCtg(String dispCtgId, String dispCtgNm, String linkUrl) {
		this.dispCtgId = dispCtgId;
		this.dispCtgNm = dispCtgNm;
		this.linkUrl = linkUrl;
		// isParent keeps its false initializer, and dispCtgLinkUrl, dispCtgTypeCd and menuType
		// stay null.
		this.selected = false;
	}

	public SiblingCtg(Parcel parcel) {
		dispCtgId = parcel.readString();
		dispCtgNm = parcel.readString();
		dispCtgLinkUrl = parcel.readString();
		menuType = parcel.readString();
		String select = parcel.readString();
		// The null check comes first so that a missing string gives false rather than throwing;
		// any string other than "false", for example "true", gives true.
		if (select == null || select.equals("false")) {
			selected = false;
		} else {
			selected = true;
		}
		dispCtgTypeCd = parcel.readString();
		linkUrl = parcel.readString();
		// Read last, matching the writeInt at the end of writeToParcel.
		isParent = parcel.readInt() != 0;
	}

	public static final Creator<SiblingCtg> CREATOR = new Creator<SiblingCtg>() {
		@Override
		public SiblingCtg createFromParcel(Parcel source) {
			return new SiblingCtg(source);
		}

		@Override
		public SiblingCtg[] newArray(int size) {
			return new SiblingCtg[size];
		}
	};

	/**
	 * Restores the no-argument constructor that Java drops once other constructors are declared.
	 */
	public SiblingCtg() {
		super();
	}


}
