/*
 * Holds a list of items with a hasNext value stored as a String, not a boolean, so callers must
 * compare its text to learn whether more items follow.
 */
package com.minolio.base.data.entity.common.newfrequently;

import com.minolio.base.data.entity.ItemUnit;

import java.util.ArrayList;

public class NewFreqItem {

    private String hasNext;

    public String getHasNext() {
        return hasNext;
    }

    private ArrayList<ItemUnit> itemList;

    public ArrayList<ItemUnit> getItemList() {
        return itemList;
    }

    public void setHasNext(String hasNext) {
        this.hasNext = hasNext;
    }

    public void setItemList(ArrayList<ItemUnit> itemList) {
        this.itemList = itemList;
    }

}
