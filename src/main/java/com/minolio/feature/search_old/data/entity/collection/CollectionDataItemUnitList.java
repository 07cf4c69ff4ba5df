/*
 * Carries a list of ItemUnit entries with a count and a next-page flag, without the titles or
 * section interface of the generic holder.
 */
package com.minolio.feature.search_old.data.entity.collection;

import com.minolio.base.data.entity.ItemUnit;

import java.util.ArrayList;

public class CollectionDataItemUnitList {
    public String dataCount;
    /**
     * This is a string, not a boolean, so deciding whether more entries follow depends on how the
     * caller reads its text.
     */
    public String hasNext;
    public ArrayList<ItemUnit> dataList;

    public String getDataCount() {
        return dataCount;
    }

    public ArrayList<ItemUnit> getDataList() {
        return dataList;
    }

    public String getHasNext() {
        return hasNext;
    }

    public void setDataCount(String dataCount) {
        this.dataCount = dataCount;
    }

    public void setDataList(ArrayList<ItemUnit> dataList) {
        this.dataList = dataList;
    }

    public void setHasNext(String hasNext) {
        this.hasNext = hasNext;
    }
}
