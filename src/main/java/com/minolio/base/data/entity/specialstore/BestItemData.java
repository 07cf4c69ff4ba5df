/*
 * Describes one category of a best-items list: its id, name and link, its paging state, sort and
 * display flags, and the items in it. It travels between Android components as a Parcelable, so
 * writeToParcel and the Parcel constructor must keep the same field order, with booleans written
 * as "Y"/"N" and numbers as strings. It also serves as a tab entry that returns its category id
 * and name, and as reacting data whose label comes from LabelBuilder.
 */
package com.minolio.base.data.entity.specialstore;

import android.os.Parcel;
import android.os.Parcelable;

import com.minolio.base.data.entity.ItemUnit;
import com.minolio.base.data.entity.base.ReactingData;

import java.util.ArrayList;

import unnamed.LabelBuilder;
import unnamed.TabItem;

public class BestItemData extends ReactingData implements TabItem, Parcelable {

    /**
     * Required by Parcelable; it rebuilds instances through the Parcel constructor and sizes
     * arrays for bulk reads.
     */
    public static final Creator<BestItemData> CREATOR = new Creator<BestItemData>() {
        @Override
        public BestItemData createFromParcel(Parcel in) {
            return new BestItemData(in);
        }

        @Override
        public BestItemData[] newArray(int size) {
            return new BestItemData[size];
        }
    };
    public String dispCtgId;

    public String dispCtgNm;
    public String dispCtgLinkUrl;
    public boolean hasNext;
    public ArrayList<ItemUnit> ctgItemList;
    public int pageSize;
    public String sort;
    public boolean valid;
    public boolean showing;
    public int titlePos;


    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side without the
     * other shifts every later value.
     */
    public BestItemData(Parcel in) {
        this.dispCtgId = in.readString();
        this.dispCtgNm = in.readString();
        this.dispCtgLinkUrl = in.readString();
        this.hasNext = "Y".equals(in.readString());
        // parseInt throws NumberFormatException on null or non-numeric text, which falls back to
        // 20; for example, "30" gives 30 and "abc" gives 20.
        String pageStr = in.readString();
        try {
            pageSize = Integer.parseInt(pageStr);
        } catch (NumberFormatException e) {
            this.pageSize = 20;
        }
        this.sort = in.readString();
        this.valid = "Y".equals(in.readString());
        this.showing = "Y".equals(in.readString());
        // Parsed the same way as pageSize, but falls back to 0.
        String titleStr = in.readString();
        try {
            this.titlePos = Integer.parseInt(titleStr);
        } catch (NumberFormatException e) {
            this.titlePos = 0;
        }

        // A marker of 1 means a list follows, and any other value means the list was null, so a
        // null list and an empty list each survive a round trip as they were.
        byte isListIn = in.readByte();
        if (isListIn == 1) {
            ctgItemList = new ArrayList<>();
            in.readList(this.ctgItemList, ItemUnit.class.getClassLoader());
        } else {
            this.ctgItemList = null;
        }
    }

    /**
     * For filling by setters or direct field writes; reference fields start null, numbers start at
     * zero and flags start false.
     */
    public BestItemData() {

    }

    public boolean isShowing() {
        return showing;
    }

    public boolean isValid() {
        return valid;
    }

    public int getTitlePos() { return titlePos; }

    public void setCtgItemList(ArrayList<ItemUnit> ctgItemList) {
        this.ctgItemList = ctgItemList;
    }

    public String getDispCtgId() {
        return dispCtgId;
    }

    public String getDispCtgLinkUrl() {
        return dispCtgLinkUrl;
    }

    public String getDispCtgNm() {
        return dispCtgNm;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public ArrayList<ItemUnit> getCtgItemList() {
        return ctgItemList;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getSort() {
        return sort;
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

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setShowing(boolean showing) {
        this.showing = showing;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setTitlePos(int titlePos) { this.titlePos = titlePos; }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.dispCtgId);
        dest.writeString(this.dispCtgNm);
        // A null link is written as "", so after a round trip the link reads back as empty rather
        // than null.
        dest.writeString(this.dispCtgLinkUrl == null ? "" : dispCtgLinkUrl);
        dest.writeString(this.hasNext ? "Y" : "N");
        // Numbers are written as strings to match the parseInt reads; for example, pageSize 30
        // becomes "30".
        dest.writeString(pageSize +"");
        dest.writeString(this.sort);
        dest.writeString(this.valid ? "Y" : "N");
        dest.writeString(this.showing ? "Y" : "N");
        dest.writeString(titlePos +"");
        // The marker byte must come before the list so the reader knows whether to call readList.
        if (ctgItemList == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(ctgItemList);
        }
    }

    /**
     * No file descriptors are written, so this returns 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getTabItemId() {
        return dispCtgId;
    }

    @Override
    public String getTabItemNm() {
        return dispCtgNm;
    }

    /**
     * The id and the tail name reuse the category id and name, the same values the tab getters
     * return.
     */
    @Override
    public String getId() {
        return dispCtgId;
    }

    @Override
    public String getPrimaryReactingTailName() {
        return dispCtgNm;
    }

    @Override
    public String getReacting(String exactly) {
        return LabelBuilder.buildLabel(this, exactly);
    }
}
