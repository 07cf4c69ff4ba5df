/*
 * Holds one public list, collection, whose entries use the SearchRecommendItems type.
 */
package com.minolio.feature.search_old.data.entity;

import java.util.List;

/**
 * 스페셜 스토어 조회
 */
public class SearchSpcShopResult {

    public List<SearchRecommendItems> collection;

    public List<SearchRecommendItems> getCollection() {
        return collection;
    }
}
