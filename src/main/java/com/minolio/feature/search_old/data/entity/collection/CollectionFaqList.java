/*
 * Binds the section holder to FaqItem entries and adds one public view-all URL string.
 */
package com.minolio.feature.search_old.data.entity.collection;

import com.minolio.feature.search_old.data.entity.FaqItem;

public class CollectionFaqList extends BaseCollection<FaqItem> {
    public String viewAllUrl;

    public String getViewAllUrl() {
        return viewAllUrl;
    }
}
