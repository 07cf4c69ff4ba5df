package com.minolio.feature.search_old.data.entity.collection;

import com.minolio.feature.search_old.data.entity.SearchBannerList;

/**
 * The gift banner collection of a search result: banner entries, like CollectionBannerList.
 */
public class CollectionGiftBanrList extends BaseCollection<SearchBannerList> {
}
