/*
 * Binds the section holder to SearchEventItem entries and adds one public image path string.
 */
package com.minolio.feature.search_old.data.entity.collection;

import com.minolio.feature.search_old.data.entity.SearchEventItem;

public class CollectionEventList extends BaseCollection<SearchEventItem> {
    public String mainImgPath;

    public String getMainImgPath() {
        return mainImgPath;
    }
}
