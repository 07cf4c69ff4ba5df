/*
 * Describes a product to share as a keyword, image URL, id, name, link and an optional ItemUnit,
 * and makes it Parcelable. The five strings travel first and the item last. writeToParcel and the
 * Parcel constructor must keep this same order, or every later field is read from the wrong
 * position.
 */
package com.minolio.base.data.entity.ssgtalk;

import android.os.Parcel;
import android.os.Parcelable;

import com.minolio.base.data.entity.ItemUnit;

public class ShareProduct implements Parcelable {
    /**
     * The string fields start as empty strings, so a fresh instance returns "" rather than null
     * until a setter assigns null. After unparceling, a null that was written reads back as null.
     */
    public String keyword = "";
    public String imgUrl = "";
    public String id = "";
    public String name = "";
    public String url = "";
    public ItemUnit itemUnit;

    public ShareProduct() {
    }

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public ItemUnit getItemUnit() {
        return itemUnit;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setItemUnit(ItemUnit itemUnit) {
        this.itemUnit = itemUnit;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    	dest.writeString(this.keyword);
    	dest.writeString(this.imgUrl);
        dest.writeString(this.id);
    	dest.writeString(this.name);
    	dest.writeString(this.url);
    	// writeValue records a type tag before the item, so a null itemUnit is accepted and reads
    	// back as null.
    	dest.writeValue(this.itemUnit);
    }

    public ShareProduct(Parcel in) {
    	this.keyword = in.readString();
    	this.imgUrl = in.readString();
    	this.id = in.readString();
    	this.name = in.readString();
    	this.url = in.readString();
        // readValue needs ItemUnit's class loader to rebuild the object, and it returns Object,
        // hence the cast.
        this.itemUnit = (ItemUnit) in.readValue(ItemUnit.class.getClassLoader());
    }

    public static final Creator<ShareProduct> CREATOR = new Creator<ShareProduct>() {
        @Override
        public ShareProduct createFromParcel(Parcel source) {
            return new ShareProduct(source);
        }

        @Override
        public ShareProduct[] newArray(int size) {
            return new ShareProduct[size];
        }
    };
}
