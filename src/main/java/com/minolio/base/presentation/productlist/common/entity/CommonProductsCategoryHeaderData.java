/*
 * Mutable holder for a category header: the child category list, a title, the previous category's
 * name and a display level. The setters store values as given without checks, and the list is kept
 * by reference.
 */
package com.minolio.base.presentation.productlist.common.entity;

import com.minolio.base.data.entity.DispCtgList;

import java.util.ArrayList;

public class CommonProductsCategoryHeaderData {
    private ArrayList<DispCtgList> dispCtgLists;

    private String title;
    private String prevCategoryName;
    /**
     * Zero until set, like any int field.
     */
    private int dispCtgLvl;

    public ArrayList<DispCtgList> getDispCtgLists() {
        return dispCtgLists;
    }

    public int getDispCtgLvl() {
        return dispCtgLvl;
    }

    public String getPrevCategoryName() {
        return prevCategoryName;
    }

    public String getTitle() {
        return title;
    }

    public void setDispCtgLists(ArrayList<DispCtgList> dispCtgLists) {
        this.dispCtgLists = dispCtgLists;
    }

    public void setDispCtgLvl(int dispCtgLvl) {
        this.dispCtgLvl = dispCtgLvl;
    }

    public void setPrevCategoryName(String prevCategoryName) {
        this.prevCategoryName = prevCategoryName;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
