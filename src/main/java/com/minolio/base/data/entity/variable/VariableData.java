/*
 * Holds one variable-data result: a list of item units, sort options, variable content groups and
 * paging values. All paging values are kept as strings.
 */
package com.minolio.base.data.entity.variable;

import com.minolio.base.data.entity.ItemUnit;
import com.minolio.base.data.entity.SortList;

import java.util.ArrayList;

public class VariableData {

    private String defaultCd;
    /**
     * hasNext and pageSize are kept as strings; nothing here parses or checks them.
     */
    private String hasNext;
    private ArrayList<ItemUnit> itemList;
    private String pageSize;
    private ArrayList<SortList> sortList;
    private ArrayList<VariableContent> variableContentList;


    public String getDefaultCd() {
        return defaultCd;
    }

    public String getHasNext() {
        return hasNext;
    }

    /**
     * The list getters return the stored list instances, so changes a caller makes show up in this
     * object.
     */
    public ArrayList<ItemUnit> getItemList() {
        return itemList;
    }

    public String getPageSize() {
        return pageSize;
    }

    public ArrayList<SortList> getSortList() {
        return sortList;
    }

    public ArrayList<VariableContent> getVariableContentList() {
        return variableContentList;
    }


    public void setDefaultCd(String defaultCd) {
        this.defaultCd = defaultCd;
    }

    public void setHasNext(String hasNext) {
        this.hasNext = hasNext;
    }

    public void setItemList(ArrayList<ItemUnit> itemList) {
        this.itemList = itemList;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setSortList(ArrayList<SortList> sortList) {
        this.sortList = sortList;
    }

    /**
     * The setters replace the references without copying, and null is accepted.
     */
    public void setVariableContentList(ArrayList<VariableContent> variableContentList) {
        this.variableContentList = variableContentList;
    }

}
