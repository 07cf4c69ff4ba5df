/*
 * Holds a list of PreorderItem entries with two strings, hasNext and nextType. They are exposed
 * only through getters, because this class has no setters.
 */
package com.minolio.base.data.entity.common.preorder;

import java.util.ArrayList;

public class PreoderContent {

    private String hasNext;
    private String nextType;
    private ArrayList<PreorderItem> itemList;

    public String getHasNext() {
        return this.hasNext;
    }

    public String getNextType() {
        return this.nextType;
    }

    public ArrayList<PreorderItem> getItemList() {
        return this.itemList;
    }
}
