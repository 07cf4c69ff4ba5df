/*
 * Carries ItemUnit entries with a count and a next-page flag, both as strings; it has the same
 * shape as CollectionDataItemUnitList but names its fields itemCount and itemList, so the two
 * types are not interchangeable.
 */
package com.minolio.feature.search_old.data.entity.collection;

import com.minolio.base.data.entity.ItemUnit;

import java.util.ArrayList;

public class CollectionItemUnitList {
    public String hasNext;
    public String itemCount;
    public ArrayList<ItemUnit> itemList;

    public String getHasNext() {
        return hasNext;
    }

    public String getItemCount() {
        return itemCount;
    }

    public ArrayList<ItemUnit> getItemList() {
        return itemList;
    }

    public void setHasNext(String hasNext) {
        this.hasNext = hasNext;
    }

    public void setItemCount(String itemCount) {
        this.itemCount = itemCount;
    }

    public void setItemList(ArrayList<ItemUnit> itemList) {
        this.itemList = itemList;
    }
}
