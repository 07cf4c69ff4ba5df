/*
 * One page of corner items: hasNext and pageSize as raw Strings, a list of ItemUnit and a list of
 * DealItemUnit.
 */
package com.minolio.base.data.entity;

import java.util.ArrayList;

public class CornrItemList {
    public String hasNext;
    public String pageSize;
    public ArrayList<ItemUnit> itemList;
    /**
     * Has a getter but no setter, so only a direct write to this public field fills it.
     */
    public ArrayList<DealItemUnit> dealItemList;

    public ArrayList<DealItemUnit> getDealItemList() {
        return dealItemList;
    }


    public String getHasNext() {
        return hasNext;
    }

    public ArrayList<ItemUnit> getItemList() {
        return itemList;
    }

    public String getPageSize() {
        return pageSize;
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
}
