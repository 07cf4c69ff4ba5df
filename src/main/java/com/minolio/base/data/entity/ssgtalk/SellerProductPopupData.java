/*
 * Bundles an item, a popup type number, a post, and a seller name and talk id so they can be
 * passed between Android components as a Parcelable. writeToParcel and the Parcel constructor must
 * handle the same fields in the same order. postData is not written to the parcel, so an instance
 * rebuilt through CREATOR has postData null.
 */
package com.minolio.base.data.entity.ssgtalk;

import android.os.Parcel;
import android.os.Parcelable;

import com.minolio.base.data.entity.ItemUnit;

public class SellerProductPopupData implements Parcelable {
	private ItemUnit itemUnit;
	private int popupType;
	private RecSellerPostData postData;
	private String sellerName;
	private String sellerTalkId;
	
	public SellerProductPopupData() {
		
	}
	
	public ItemUnit getItemUnit() {
		return itemUnit;
	}
	public int getPopupType() {
		return popupType;
	}
	
	public RecSellerPostData getPostData() {
		return postData;
	}
	
	public String getSellerName() {
		return sellerName;
	}
	
	public String getSellerTalkId() {
		return sellerTalkId;
	}
	
	public void setItemUnit(ItemUnit itemUnit) {
		this.itemUnit = itemUnit;
	}
	
	public void setPopupType(int popupType) {
		this.popupType = popupType;
	}
	
	public void setPostData(RecSellerPostData postData) {
		this.postData = postData;
	}
	
	public void setSellerName(String sellerName) {
		this.sellerName = sellerName;
	}
	public void setSellerTalkId(String sellerTalkId) {
		this.sellerTalkId = sellerTalkId;
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order is itemUnit, popupType, sellerName, sellerTalkId. The Parcel constructor
		// reads in exactly this order, and changing one side alone misreads every later field.
		dest.writeParcelable(this.itemUnit, flags);
		dest.writeInt(this.popupType);
		dest.writeString(this.sellerName);
		dest.writeString(this.sellerTalkId);
	}
	
	public SellerProductPopupData(Parcel in) {
		// readParcelable needs ItemUnit's class loader to rebuild the item; a null item that was
		// written reads back as null.
		this.itemUnit = in.readParcelable(ItemUnit.class.getClassLoader());
		this.popupType = in.readInt();
		this.sellerName = in.readString();
		this.sellerTalkId = in.readString();
	}
	
	/**
	 * Android uses this creator to rebuild instances from a parcel and to create typed arrays of
	 * them.
	 */
	public static final Parcelable.Creator<SellerProductPopupData> CREATOR = new Parcelable.Creator<SellerProductPopupData>() {
		@Override
		public SellerProductPopupData createFromParcel(Parcel source) {
			return new SellerProductPopupData(source);
		}
		
		@Override
		public SellerProductPopupData[] newArray(int size) {
			return new SellerProductPopupData[size];
		}
	};
}
