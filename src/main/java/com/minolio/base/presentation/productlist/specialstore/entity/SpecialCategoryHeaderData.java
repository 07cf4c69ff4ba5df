/*
 * Holds the state of a special store category header: current and previous category names, shop id
 * and name, view type, sort code, category level, category list, sort options and an empty-result
 * flag. Plain getters and setters store and return the fields as given, and getReacting passes
 * this object with a URL to LabelBuilder to build the tracking label.
 */
package com.minolio.base.presentation.productlist.specialstore.entity;

import com.minolio.base.data.entity.SortList;
import com.minolio.base.data.entity.base.ReactingData;
import com.minolio.base.data.entity.specialstore.CtgTree;

import java.util.ArrayList;

import unnamed.LabelBuilder;

public class SpecialCategoryHeaderData extends ReactingData {
    private String categoryName;
    private String prevCategoryName;
    private String spcshopId;
    private String spcshopNm;

    private int viewType;
    private String sortCd;

    private int dispCtgLvl;
    /**
     * The getter returns this list itself rather than a copy, so a caller's edits show up here.
     */
    private ArrayList<CtgTree> dispCtgLists;
    /**
     * Stored by reference like dispCtgLists; it stays null until setSortLists is called.
     */
    private ArrayList<SortList> sortLists;

    /**
     * Defaults to false until setNoItem is called.
     */
    private boolean noItem;

    @Override
    public String getReacting(String reactingUrl) {
        // The whole header object goes to LabelBuilder along with reactingUrl; this class adds
        // nothing of its own to the label.
        return LabelBuilder.buildLabel(this, reactingUrl);
    }


    public String getCategoryName() {
        return categoryName;
    }

    public String getPrevCategoryName() {
        return prevCategoryName;
    }

    public String getSpcshopId() {
        return spcshopId;
    }

    public String getSpcshopNm() {
        return spcshopNm;
    }

    public int getViewType() {
        return viewType;
    }

    public String getSortCd() {
        return sortCd;
    }

    public int getDispCtgLvl() {
        return dispCtgLvl;
    }

    public ArrayList<CtgTree> getDispCtgLists() {
        return dispCtgLists;
    }

    public ArrayList<SortList> getSortLists() {
        return sortLists;
    }


    public void setPrevCategoryName(String prevCategoryName) {
        this.prevCategoryName = prevCategoryName;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public void setSortCd(String sortCd) {
        this.sortCd = sortCd;
    }

    public void setDispCtgLvl(int dispCtgLvl) {
        this.dispCtgLvl = dispCtgLvl;
    }

    public void setDispCtgLists(ArrayList<CtgTree> dispCtgLists) {
        this.dispCtgLists = dispCtgLists;
    }

    public void setSortLists(ArrayList<SortList> sortLists) {
        this.sortLists = sortLists;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setSpcshopId(String spcshopId) {
        this.spcshopId = spcshopId;
    }

    public void setSpcshopNm(String spcshopNm) {
        this.spcshopNm = spcshopNm;
    }

    public boolean isNoItem() {
        return noItem;
    }

    public void setNoItem(boolean noItem) {
        this.noItem = noItem;
    }
}
