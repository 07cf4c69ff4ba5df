/*
 * Parcelable wrapper that pairs an ItemUnit with itemId and spType strings. The constructor sets
 * only itemUnit, so itemId and spType stay null until their setters run. The nested ItemUnit is
 * parcelled first, then the two strings, and the Parcel constructor reads them back in that same
 * order.
 */
package com.minolio.feature.search_old.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.minolio.base.data.entity.ItemUnit;

public class SpecialPriceItem implements Parcelable {

    public ItemUnit itemUnit;
    public String itemId;
    public String spType;

    public SpecialPriceItem(ItemUnit itemUnit) {
        this.itemUnit = itemUnit;
    }

    public String getItemId() {
        return itemId;
    }

    public ItemUnit getItemUnit() {
        return itemUnit;
    }

    public String getSpType() {
        return spType;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setItemUnit(ItemUnit itemUnit) {
        this.itemUnit = itemUnit;
    }

    public void setSpType(String spType) {
        this.spType = spType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.itemUnit, flags);
        dest.writeString(this.itemId);
        dest.writeString(this.spType);
    }

    public SpecialPriceItem(Parcel in) {
        // readParcelable needs a class loader to locate the nested type, so ItemUnit's own loader
        // is passed; an itemUnit that was null when written comes back as null.
        this.itemUnit = in.readParcelable(ItemUnit.class.getClassLoader());
        this.itemId = in.readString();
        this.spType = in.readString();
    }

    public static final Parcelable.Creator<SpecialPriceItem> CREATOR = new Parcelable.Creator<SpecialPriceItem>() {
        @Override
        public SpecialPriceItem createFromParcel(Parcel source) {
            return new SpecialPriceItem(source);
        }

        @Override
        public SpecialPriceItem[] newArray(int size) {
            return new SpecialPriceItem[size];
        }
    };
}
