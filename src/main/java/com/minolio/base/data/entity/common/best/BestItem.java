/*
 * Carries one page of ItemUnit entries with hasNext and pageSize, both kept as strings rather than
 * numbers, so any numeric use needs parsing.
 */
package com.minolio.base.data.entity.common.best;

import com.minolio.base.data.entity.ItemUnit;

import java.util.ArrayList;

public class BestItem {
    public String hasNext;
    public String pageSize;
    public ArrayList<ItemUnit> itemList;
    public String getHasNext() {
        return hasNext;
    }
    public ArrayList<ItemUnit> getItemList() {
        return itemList;
    }

    public String getPageSize() {
        return pageSize;
    }

}
