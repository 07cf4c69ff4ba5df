/*
 * Wraps a single list of ItemList entries that is exposed only through a getter.
 */
package com.minolio.base.data.entity.variable;

import com.minolio.base.data.entity.ItemList;

import java.util.ArrayList;

public class RefreshCenterShop {
    private ArrayList<ItemList> itemList;

    public ArrayList<ItemList> getItemList() {return itemList;}
}
