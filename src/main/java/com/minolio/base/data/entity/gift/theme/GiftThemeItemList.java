/*
 * One page of theme items, with page number, page size and next-page flag all kept as strings, so
 * paging logic must parse them.
 */
package com.minolio.base.data.entity.gift.theme;

import com.minolio.base.data.entity.ItemUnit;

import java.util.ArrayList;

public class GiftThemeItemList {
    public String page;
    public String pageSize;
    public String hasNext;
    /**
     * Null until set, so an empty page and a missing list are separate cases.
     */
    public ArrayList<ItemUnit> itemList;

    public String getHasNext() { return hasNext; }

    public ArrayList<ItemUnit> getItemList() {
        return itemList;
    }

    public String getPage() {
        return page;
    }

    public String getPageSize() {
        return pageSize;
    }

}
