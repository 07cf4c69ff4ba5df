/*
 * Wraps a list of SearchKeywordItems; the list is private, starts null and is reached only through
 * its getter and setter.
 */
package com.minolio.feature.search_old.data.entity;

import java.util.ArrayList;

public class RecentSearchWord {

    private ArrayList<SearchKeywordItems> items;

    public ArrayList<SearchKeywordItems> getItems() {
        return items;
    }

    public void setItems(ArrayList<SearchKeywordItems> items) {
        this.items = items;
    }

}
