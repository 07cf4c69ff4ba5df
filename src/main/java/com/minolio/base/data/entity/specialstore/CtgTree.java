/*
 * Represents one display category node that can hold child nodes of the same type in
 * subDispCtgList, so instances form a tree. It can be passed between Android components as a
 * Parcelable, and it also acts as a tab entry and as reacting data, with ids taken from dispCtgId
 * and names from dispCtgNm. The parcel constructor and writeToParcel must read and write the
 * fields in the same order.
 */
package com.minolio.base.data.entity.specialstore;

import android.os.Parcel;
import android.os.Parcelable;

import com.minolio.base.data.entity.base.ReactingData;

import java.util.ArrayList;

import unnamed.LabelBuilder;
import unnamed.TabItem;

public class CtgTree extends ReactingData implements Parcelable, TabItem {
	public String dispCtgId;
	public String dispCtgImgUrl;
	public String dispCtgLinkUrl;
	public String dispCtgNm;
	public String dispCtgTypeCd;
	public String menuType;
	public ArrayList<CtgTree> subDispCtgList;

	public CtgTree() {
	}

	/**
	 * Reads fields in exactly the order writeToParcel writes them: id, name, link url, image url,
	 * type code, menu type, then a presence byte for the child list.
	 */
	public CtgTree(Parcel in) {
		dispCtgId = in.readString();
		dispCtgNm = in.readString();
		dispCtgLinkUrl = in.readString();
		dispCtgImgUrl = in.readString();
		dispCtgTypeCd = in.readString();
		menuType = in.readString();
		// A byte of 1 means a child list follows and 0 restores null, so a null list and an empty
		// list stay distinct after the round trip.
		if (in.readByte() == 1) {
			subDispCtgList = new ArrayList<>();
			// Children are read with this class's loader, so each nested node is rebuilt through
			// CREATOR and its own child list is read in turn.
			in.readList(subDispCtgList, CtgTree.class.getClassLoader());
		} else {
			subDispCtgList = null;
		}
	}

	public static final Parcelable.Creator<CtgTree> CREATOR = new Parcelable.Creator<CtgTree>() {
		@Override
		public CtgTree createFromParcel(Parcel in) {
			return new CtgTree(in);
		}

		@Override
		public CtgTree[] newArray(int size) {
			return new CtgTree[size];
		}
	};

	public String getDispCtgId() {
		return dispCtgId;
	}

	public String getDispCtgImgUrl() {
		return dispCtgImgUrl;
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

	/**
	 * getId and getTabItemId both return dispCtgId, and getPrimaryReactingTailName and
	 * getTabItemNm both return dispCtgNm, so changing one of these fields changes both identities
	 * at once.
	 */
	@Override
	public String getId() {
		return dispCtgId;
	}

	public String getMenuType() {
		return menuType;
	}

	@Override
	public String getPrimaryReactingTailName() {
		return dispCtgNm;
	}

	public ArrayList<CtgTree> getSubDispCtgList() {
		return subDispCtgList;
	}

	@Override
	public String getTabItemId() {
		return dispCtgId;
	}

	@Override
	public String getTabItemNm() {
		return dispCtgNm;
	}

	public void setDispCtgId(String dispCtgId) {
		this.dispCtgId = dispCtgId;
	}

	public void setDispCtgImgUrl(String dispCtgImgUrl) {
		this.dispCtgImgUrl = dispCtgImgUrl;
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

	public void setMenuType(String menuType) {
		this.menuType = menuType;
	}

	public void setSubDispCtgList(ArrayList<CtgTree> subDispCtgList) {
		this.subDispCtgList = subDispCtgList;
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
		dest.writeString(dispCtgImgUrl);
		dest.writeString(dispCtgTypeCd);
		dest.writeString(menuType);
		// The presence byte is written before the list so the reader knows whether list data
		// follows; a null list writes only the 0 byte.
		if (subDispCtgList == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeList(subDispCtgList);
		}
	}

	@Override
	public String getReacting(String name) {
		return LabelBuilder.buildLabel(this, name);
	}
}
