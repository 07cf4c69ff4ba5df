/*
 * Holds the lower and upper price of a detail filter, both as Double and as preformatted strings,
 * and serves as a Filterable whose display name joins the two strings. getId and getKey return
 * null, and clone gives a shallow copy.
 */
package com.minolio.feature.search_old.data.entity;

import unnamed.Filterable;

/**
 * 개별 검색결과 중 "상세 필터" 가격 정보
 */
public class SearchDetailPrice implements Cloneable, Filterable {

    /**
     * 검색가능 최소 가격
     */
    public Double minPrice;

    /**
     * 검색가능 최대 가격
     */
    public Double maxPrice;

    /**
     * 검색가능 최소 가격 - String
     */
    public String minPriceString;

    /**
     * 검색가능 최대 가격 - String
     */
    public String maxPriceString;

    public SearchDetailPrice(Double minPrice, Double maxPrice, String minPriceString, String maxPriceString) {
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
        this.minPriceString = minPriceString;
        this.maxPriceString = maxPriceString;

    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public String getItemName() {
        // Joins the two strings with a tilde, for example "1,000" and "5,000" give "1,000~5,000";
        // a null string prints as "null".
        return String.format("%s~%s", minPriceString, maxPriceString);
    }

    @Override
    public String getId() {
        return null;
    }

    @Override
    public String getKey() {
        return null;
    }

    public Double getMaxPrice() {
        return maxPrice;
    }

    public String getMaxPriceString() {
        return maxPriceString;
    }

    public Double getMinPrice() {
        return minPrice;
    }

    public String getMinPriceString() {
        return minPriceString;
    }
}
