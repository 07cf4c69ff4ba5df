/*
 * Groups three independent lists: display categories, filters and sort options. Nothing here links
 * or validates them, so each may be null or empty on its own.
 */
package com.minolio.base.data.entity.common.newfrequently;

import com.minolio.base.data.entity.DispCtgList;
import com.minolio.base.data.entity.SortList;
import com.minolio.base.data.entity.varialbletemplate.FilterData;

import java.util.ArrayList;

public class NewFreqCtgList {

    private ArrayList<DispCtgList> dispCtgList;

    private ArrayList<FilterData> shppfilterList;

    private ArrayList<SortList> sortList;

    /**
     * Each getter returns the stored list itself, so a caller that adds or removes elements
     * changes this object's contents.
     */
    public ArrayList<DispCtgList> getDispCtgList() {
        return dispCtgList;
    }

    public ArrayList<FilterData> getShppfilterList() {
        return shppfilterList;
    }

    public ArrayList<SortList> getSortList() {
        return sortList;
    }

    public void setDispCtgList(ArrayList<DispCtgList> dispCtgList) {
        this.dispCtgList = dispCtgList;
    }

    public void setShppfilterList(ArrayList<FilterData> shppfilterList) {
        this.shppfilterList = shppfilterList;
    }

    public void setSortList(ArrayList<SortList> sortList) {
        this.sortList = sortList;
    }
}
