/*
 * Binds the section holder to ItemList entries and serves as the base of
 * CollectionItemCrossRecomList.
 */
package com.minolio.feature.search_old.data.entity.collection;

import com.minolio.base.data.entity.ItemList;

public class CollectionItemList extends BaseCollection<ItemList> {

}
