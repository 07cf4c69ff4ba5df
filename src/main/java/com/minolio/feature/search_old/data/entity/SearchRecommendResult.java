/*
 * Wraps a list of SearchRecommendItems with a separate totalcount that nothing here ties to the
 * list's size.
 */
package com.minolio.feature.search_old.data.entity;

import java.util.List;

public class SearchRecommendResult {
    public List<SearchRecommendItems> items;
    public int totalcount;

    public List<SearchRecommendItems> getItems() {
        return items;
    }

    public int getTotalcount() {
        return totalcount;
    }
}
