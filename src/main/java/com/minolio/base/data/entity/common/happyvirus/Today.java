/*
 * Wraps a single public list of ItemList results, exposed through a getter with no setter.
 */
package com.minolio.base.data.entity.common.happyvirus;

import com.minolio.base.data.entity.ItemList;

import java.util.ArrayList;

public class Today {
    public ArrayList<ItemList> resultList;

    public ArrayList<ItemList> getResultList() {
        return this.resultList;
    }
}
