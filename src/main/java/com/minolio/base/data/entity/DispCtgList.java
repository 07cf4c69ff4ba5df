/*
 * Holds one display category as a node in a tree: its text, link and style fields, plus two child
 * lists (dispCtgList and subDispCtgList) whose elements are themselves DispCtgList. It moves
 * across Android process boundaries as a Parcelable, serves as a tab entry through TabItem, and
 * answers label lookups through ReactingData. writeToParcel and the Parcel constructor must read
 * and write the same fields in the same order. The child lists are parceled by calling the same
 * code again for each element, so a whole subtree travels with its root.
 */
package com.minolio.base.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.minolio.base.data.entity.base.ReactingData;

import java.util.ArrayList;

import unnamed.LabelBuilder;
import unnamed.TabItem;

public class DispCtgList extends ReactingData implements Parcelable, TabItem {
    public String categoryZoneType;        // 카테고리존타입 코드
    public String dispCtgId;
    public String dealCtgId;
    public String linkUrl;
    public String dispCtgTypeCd;
    public String dispCtgNm;
    public String dispCtgDesc;             // 카테고리 설명
    public String dispCtgLvl;
    public String isBestDispCtg;
    public String textColrCdVal;           // 카테고리 텍스트 색상
    public String myExpressYn;
    public String imgFileNm;
    public String lnTitleImg;
    /**
     * Child categories of this node; each element is parceled and rebuilt through the same
     * CREATOR, so nesting depth is limited only by the data.
     */
    public ArrayList<DispCtgList> dispCtgList;
    public ArrayList<DispCtgList> subDispCtgList;
    /** 2차 서브탭 idx */
    public int subTabIdx = 0;
    /** 서브탭 선택여부 */
    public boolean selected;

    /**
     * Used by the Android framework to unparcel this type, and also by the Parcel constructor to
     * rebuild the two child lists.
     */
    public static final Creator<DispCtgList> CREATOR = new Creator<DispCtgList>() {
        @Override
        public DispCtgList createFromParcel(Parcel in) {
            return new DispCtgList(in);
        }

        @Override
        public DispCtgList[] newArray(int size) {
            return new DispCtgList[size];
        }
    };

    /**
     * Leaves every reference field null, subTabIdx at 0 and selected false, so callers must fill
     * it through setters or direct field access.
     */
    public DispCtgList() {
    }

    /**
     * @return String
     */
    public String getDispCtgId() {
        return dispCtgId;
    }

    /**
     * @return String
     */
    public String getDealCtgId() {
        return dealCtgId;
    }

    /**
     * @return String
     */
    public String getDispCtgTypeCd() {
        return dispCtgTypeCd;
    }

    /**
     * @return String
     */
    public String getDispCtgNm() {
        return dispCtgNm;
    }

    /**
     * @return String
     */
    public String getDispCtgDesc() {
        return dispCtgDesc;
    }

    /**
     * @return String
     */
    public String getDispCtgLvl() {
        return dispCtgLvl;
    }

    /**
     * @return String
     */
    public String getIsBestDispCtg() {
        return isBestDispCtg;
    }

    /**
     * @return String
     */
    public String getLinkUrl() {
        return linkUrl;
    }

    public String getTextColrCdVal() {
        return textColrCdVal;
    }

    public String getLnTitleImg() {
        return lnTitleImg;
    }
    public void setLnTitleImg(String lnTitleImg) {
        this.lnTitleImg = lnTitleImg;
    }

    public String getMyExpressYn() {
        return myExpressYn;
    }
    public void setMyExpressYn(String myExpressYn) {
        this.myExpressYn = myExpressYn;
    }

    /**
     * @return the dispCtgList
     */
    public ArrayList<DispCtgList> getDispCtgList() {
        return dispCtgList;
    }

    public ArrayList<DispCtgList> getSubDispCtgList() {
        return subDispCtgList;
    }

    /**
     * 카테고리존타입 코드
     */
    public String getCategoryZoneType() {
        return categoryZoneType;
    }
    public String getImgFileNm() {
        return imgFileNm;
    }

    /**
     * @param categoryZoneType the categoryZoneType to set
     */
    public void setCategoryZoneType(String categoryZoneType) {
        this.categoryZoneType = categoryZoneType;
    }

    /**
     * @param dispCtgId the dispCtgId to set
     */
    public void setDispCtgId(String dispCtgId) {
        this.dispCtgId = dispCtgId;
    }

    /**
     * @param dealCtgId the dealCtgId to set
     */
    public void setDealCtgId(String dealCtgId) {
        this.dealCtgId = dealCtgId;
    }

    /**
     * @param dispCtgTypeCd the dispCtgTypeCd to set
     */
    public void setDispCtgTypeCd(String dispCtgTypeCd) {
        this.dispCtgTypeCd = dispCtgTypeCd;
    }

    /**
     * @param dispCtgNm the dispCtgNm to set
     */
    public void setDispCtgNm(String dispCtgNm) {
        this.dispCtgNm = dispCtgNm;
    }

    /**
     * @param dispCtgDesc the dispCtgDesc to set
     */
    public void setDispCtgDesc(String dispCtgDesc) {
        this.dispCtgDesc = dispCtgDesc;
    }

    /**
     * @param dispCtgLvl the dispCtgLvl to set
     */
    public void setDispCtgLvl(String dispCtgLvl) {
        this.dispCtgLvl = dispCtgLvl;
    }

    /**
     * @param isBestDispCtg the isBestDispCtg to set
     */
    public void setIsBestDispCtg(String isBestDispCtg) {
        this.isBestDispCtg = isBestDispCtg;
    }

    /**
     * @param linkUrl the linkUrl to set
     */
    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    /**
     * @param dispCtgList the dispCtgList to set
     */
    public void setDispCtgList(ArrayList<DispCtgList> dispCtgList) {
        this.dispCtgList = dispCtgList;
    }

    /**
     * @param textColrCdVal the textColrCdVal to set
     */
    public void setTextColrCdVal(String textColrCdVal) {
        this.textColrCdVal = textColrCdVal;
    }
    public void setImgFileNm(String imgFileNm) {
        this.imgFileNm = imgFileNm;
    }
    public void setSubDispCtgList(ArrayList<DispCtgList> subDispCtgList) {
        this.subDispCtgList = subDispCtgList;
    }

    /**
     * @param subTabIdx the subTabIdx to set
     */
    public void setSubTabIdx(int subTabIdx) {
        this.subTabIdx = subTabIdx;
    }

    public int getSubTabIdx() {
        return subTabIdx;
    }

    /**
     * There is no setter here; the flag is changed by writing the public field, and it survives
     * parceling as a byte.
     */
    public boolean isSelected() {
        return selected;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the written values is a file descriptor.
        return 0;
    }

    /**
     * Write order is nine strings, two typed lists, subTabIdx, four strings, then the selected
     * byte. The Parcel constructor reads in exactly this order, so adding or moving a field here
     * without the same change there shifts every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(categoryZoneType);
        dest.writeString(dispCtgId);
        dest.writeString(dealCtgId);
        dest.writeString(linkUrl);
        dest.writeString(dispCtgTypeCd);
        dest.writeString(dispCtgNm);
        dest.writeString(dispCtgDesc);
        dest.writeString(dispCtgLvl);
        dest.writeString(isBestDispCtg);
        // A null list is written as a marker that createTypedArrayList turns back into null, so a
        // missing child list stays null rather than becoming empty.
        dest.writeTypedList(dispCtgList);
        dest.writeTypedList(subDispCtgList);
        dest.writeInt(subTabIdx);
        dest.writeString(textColrCdVal);
        dest.writeString(myExpressYn);
        dest.writeString(imgFileNm);
        dest.writeString(lnTitleImg);
        // The boolean is stored as one byte, 1 for true and 0 for false; the reader treats any
        // nonzero byte as true.
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    @Override
    public String getReacting(String fieldName) {
        // Hands both this object and the requested field name to LabelBuilder, which produces the
        // label.
        return LabelBuilder.buildLabel(this, fieldName);
    }
    
    @Override
    public String getPrimaryReactingTailName() {
    	// The display name serves as the primary tail name, so a category with a null name gives a
    	// null tail.
    	return dispCtgNm;
    }

    /**
     * Mirrors writeToParcel step for step; for example the int read after the two lists is
     * subTabIdx, because that is what was written third from the middle.
     */
    public DispCtgList (Parcel in) {
        categoryZoneType = in.readString();
        dispCtgId = in.readString();
        dealCtgId = in.readString();
        linkUrl = in.readString();
        dispCtgTypeCd = in.readString();
        dispCtgNm = in.readString();
        dispCtgDesc = in.readString();
        dispCtgLvl = in.readString();
        isBestDispCtg = in.readString();
        // Each child is rebuilt by CREATOR, which calls this constructor again, so a three-level
        // tree is restored by three nested rounds of reads.
        dispCtgList = in.createTypedArrayList(DispCtgList.CREATOR);
        subDispCtgList = in.createTypedArrayList(DispCtgList.CREATOR);
        subTabIdx = in.readInt();
        textColrCdVal = in.readString();
        myExpressYn = in.readString();
        imgFileNm = in.readString();
        lnTitleImg = in.readString();
        selected = in.readByte() != 0;
    }

    /**
     * Returns the same value as getTabItemId, so the reacting id and the tab id of a category
     * always match.
     */
    @Override
    public String getId() {
        return dispCtgId;
    }

    @Override
    public String getTabItemId() {
        return getDispCtgId();
    }

    /**
     * The tab label is the display name, read through its getter.
     */
    @Override
    public String getTabItemNm() {
        return getDispCtgNm();
    }
}
