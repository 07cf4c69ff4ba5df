/*
 * Binds the section holder to SearchBannerList entries and adds nothing else.
 */
package com.minolio.feature.search_old.data.entity.collection;

import com.minolio.feature.search_old.data.entity.SearchBannerList;

public class CollectionBannerList extends BaseCollection<SearchBannerList> {
}
