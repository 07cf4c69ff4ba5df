/*
 * Binds the section holder to SearchPnShop entries and adds nothing else.
 */
package com.minolio.feature.search_old.data.entity.collection;

import com.minolio.feature.search_old.data.entity.SearchPnShop;

public class CollectionPlanshopList extends BaseCollection<SearchPnShop> {
}
