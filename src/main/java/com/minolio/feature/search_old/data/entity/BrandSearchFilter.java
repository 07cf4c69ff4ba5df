/*
 * A brand filter entry that adds a key, name, flags, a child list and counts to the inherited
 * value, and exposes them through Filterable and CategoryFilterState. The inherited value serves
 * as both the id and the first target identifier, and name serves as the display name and the
 * second identifier. Instances travel through Parcels with the parent's value written first, and
 * they sort by name. setAttnDtlcSeq creates the attached CategoryForyouFilter on first use and
 * copies the current name into it.
 */
package com.minolio.feature.search_old.data.entity;

import android.os.Parcel;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import unnamed.CategoryFilterState;
import unnamed.Filterable;
import unnamed.LabelBuilder;

@SuppressWarnings({"unused", "WeakerAccess"})
public class BrandSearchFilter extends BrandFilterValue implements Filterable, Comparable<BrandSearchFilter>, CategoryFilterState {
    //브랜드 정보값
    public String key;
    public String name;
    public boolean checked;
    public String useYn;
    public String selected;
    // Nested entries of the same type, parceled recursively through CREATOR.
    public ArrayList<BrandSearchFilter> cList;
    public String level;
    public String types;
    public CategoryForyouFilter categoryForyouFilter;
    public String itemCount;
    public String recomYn;

    public BrandSearchFilter() {
    }

    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getUseYn() {
        return useYn;
    }

    public String getSelected() {
        return selected;
    }

    public ArrayList<BrandSearchFilter> getcList() {
        return cList;
    }

    public String getLevel() {
        return level;
    }

    public String getTypes() {
        return types;
    }

    public boolean isChecked() {
        return checked;
    }

    public String getItemCount() {
        return itemCount;
    }

    public String getRecomYn() {
        return recomYn;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUseYn(String useYn) {
        this.useYn = useYn;
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }

    public void setcList(ArrayList<BrandSearchFilter> cList) {
        this.cList = cList;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setTypes(String types) {
        this.types = types;
    }

    public void setItemCount(String itemCount) {
        this.itemCount = itemCount;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setRecomYn(String recomYn) {
        this.recomYn = recomYn;
    }

    public int describeContents() {
        return 0;
    }

    // Write order is value (through super), then key, name, useYn, selected, cList, level,
    // itemCount and recomYn. The Parcel constructor must read in exactly this order, so a new
    // field has to be added at the same spot in both. types, checked and categoryForyouFilter are
    // not part of the parcel, so after unparceling they hold null or false.
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.key);
        dest.writeString(this.name);
        dest.writeString(this.useYn);
        dest.writeString(this.selected);
        dest.writeTypedList(this.cList);
        dest.writeString(this.level);
        dest.writeString(this.itemCount);
        dest.writeString(this.recomYn);
    }

    public BrandSearchFilter(Parcel in) {
        // Consumes value first, matching the order in which writeToParcel calls super.
        super(in);
        this.key = in.readString();
        this.name = in.readString();
        this.useYn = in.readString();
        this.selected = in.readString();
        // Uses this class's CREATOR, so each child is rebuilt as a BrandSearchFilter together with
        // its own children.
        this.cList = in.createTypedArrayList(CREATOR);
        this.level = in.readString();
        this.itemCount = in.readString();
        this.recomYn = in.readString();
    }

    public String getItemName() {
        return name;
    }

    @Override
    public String getId() {
        return value;
    }

    @Override
    public String getReacting(String data) {
        return LabelBuilder.buildLabel(this, data);
    }

    @Override
    public CategoryForyouFilter getCategoryForyouFilter() {
        return categoryForyouFilter;
    }

    @Override
    public void setCategoryForyouFilter(CategoryForyouFilter categoryForyouFilter) {
        this.categoryForyouFilter = categoryForyouFilter;
    }

    @Override
    public void setAttnDtlcSeq(String attnDtlcSeq) {
        if (categoryForyouFilter == null) {
            categoryForyouFilter = new CategoryForyouFilter();
        }
        categoryForyouFilter.setAttnDtlcSeq(attnDtlcSeq);
        categoryForyouFilter.setName(getName());
    }

    @Override
    public String getAttnTgtIdnfNo1() {
        return value;
    }

    @Override
    public String getAttnTgtIdnfNo2() {
        return name;
    }

    public static final Creator<BrandSearchFilter> CREATOR = new Creator<BrandSearchFilter>() {
        @Override
        public BrandSearchFilter createFromParcel(Parcel source) {
            return new BrandSearchFilter(source);
        }

        @Override
        public BrandSearchFilter[] newArray(int size) {
            return new BrandSearchFilter[size];
        }
    };

    @Override
    public int compareTo(@NonNull BrandSearchFilter o) {
        // Orders by name using String.compareTo, which is case sensitive and compares UTF-16 code
        // units, so "Adidas" sorts before "adidas".
        return this.name.compareTo(o.getName());
    }
}
