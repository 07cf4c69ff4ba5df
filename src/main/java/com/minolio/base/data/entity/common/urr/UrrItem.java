/*
 * Read-only page of ItemList entries whose next-page flag is a string, not a boolean, so callers
 * compare its text.
 */
package com.minolio.base.data.entity.common.urr;

import com.minolio.base.data.entity.ItemList;

import java.util.ArrayList;

public class UrrItem {
    private ArrayList<ItemList> itemList;
    private String hasNext;

    public String getHasNext() { return hasNext; }
    public ArrayList<ItemList> getItemList() { return itemList; }
}
