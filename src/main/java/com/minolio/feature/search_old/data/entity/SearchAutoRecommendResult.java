/*
 * Wraps a list of SearchRecommendItems and a total; getItems returns the collection field itself.
 */
package com.minolio.feature.search_old.data.entity;

import java.util.List;

public class SearchAutoRecommendResult {
	public List<SearchRecommendItems> collection;
	public int totalcount;


	public List<SearchRecommendItems> getItems() {
		return collection;
	}

	public int getTotalcount() {
		return totalcount;
	}

}
