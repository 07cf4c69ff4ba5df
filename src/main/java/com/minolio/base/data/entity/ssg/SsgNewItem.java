/*
 * Extends Result with a page of ItemUnit entries plus pageSize and hasNext. Both of those are
 * stored as strings, so callers must convert them, and all three can only be read, through
 * getters.
 */
package com.minolio.base.data.entity.ssg;

import com.minolio.base.data.entity.ItemUnit;
import com.minolio.base.data.entity.result.Result;

import java.util.ArrayList;

public class SsgNewItem extends Result {
    private String pageSize, hasNext;
    private ArrayList<ItemUnit> itemList;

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
