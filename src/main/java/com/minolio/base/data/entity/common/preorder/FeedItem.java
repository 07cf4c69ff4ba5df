/*
 * Holds a list of ItemUnit entries plus the paging values hasNext, page and pageSize, each with a
 * plain getter and setter.
 */
package com.minolio.base.data.entity.common.preorder;

import com.minolio.base.data.entity.ItemUnit;

import java.util.ArrayList;

public class FeedItem {
    private String hasNext;
    private String page;
    /**
     * All three paging values are strings, so any comparison or arithmetic needs parsing first. A
     * null or non-numeric value is not guarded here.
     */
    private String pageSize;

    private ArrayList<ItemUnit> itemList;
    public String getHasNext() {
        return this.hasNext;
    }
    public void setHasNext(String hasNext) {
        this.hasNext = hasNext;
    }

    public ArrayList<ItemUnit> getItemList() {
        return this.itemList;
    }
    public void setItemList(ArrayList<ItemUnit> itemList) {
        this.itemList = itemList;
    }

    public String getPage() {
        return this.page;
    }
    public void setPage(String page) {
        this.page = page;
    }

    public String getPageSize() {
        return this.pageSize;
    }
    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
