/*
 * Holds one page of seller home products: the item list, the category filters and sort options
 * that go with it, and paging values. hasNext, pageSize and totalCount are Strings, so callers
 * parse them before any arithmetic, and each list is null until set.
 */
package com.minolio.base.data.entity.ssgtalk;

import com.minolio.base.data.entity.ItemUnit;
import com.minolio.base.data.entity.SortList;

import java.util.ArrayList;

public class RecSellerHomeProductData {
    public ArrayList<CategoryData> categoryFilterList;
    public String hasNext;
    public ArrayList<ItemUnit>     itemList;
    public String pageSize;
    public ArrayList<SortList> sortList;
    /**
     * Counts are text: a totalCount of "45" and a pageSize of "20" must be parsed to ints before
     * working out that three pages are needed.
     */
    public String totalCount;

    public ArrayList<CategoryData> getCategoryFilterList() {
        return categoryFilterList;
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

    public ArrayList<SortList> getSortList() {
        return sortList;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setCategoryFilterList(ArrayList<CategoryData> categoryFilterList) {
        this.categoryFilterList = categoryFilterList;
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

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }
}
