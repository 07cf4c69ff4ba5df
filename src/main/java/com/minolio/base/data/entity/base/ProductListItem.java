/*
 * Read-only holder of one parsed page: there are no setters, and callers get the same list object
 * the response filled, so changing that list changes this page.
 */
package com.minolio.base.data.entity.base;

import com.minolio.base.data.entity.ItemUnit;

import java.util.ArrayList;

/**
 * One page of a product list (e.g. the cart products offered in chat): the items, null when none
 * were sent, and hasNext, "Y" or "true" when another page follows.
 */
public class ProductListItem {
    private ArrayList<ItemUnit> itemList;
    private String hasNext;

    public ArrayList<ItemUnit> getItemList() {
        return itemList;
    }

    public String getHasNext() {
        return hasNext;
    }
}
