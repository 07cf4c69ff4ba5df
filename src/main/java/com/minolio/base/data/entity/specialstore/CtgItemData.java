/*
 * Plain holder for one page of category items: the ItemUnit list plus the paging and sort values,
 * all kept as strings and reachable both through public fields and through matching accessors.
 */
package com.minolio.base.data.entity.specialstore;

import com.minolio.base.data.entity.ItemUnit;

import java.util.ArrayList;

public class CtgItemData {
	public ArrayList<ItemUnit> ctgItemList;
	public String hasNext;
	public String itemCount;
	public String page;
	public String pageSize;
	public String sort;

	public ArrayList<ItemUnit> getCtgItemList() {
		return ctgItemList;
	}

	public String getHasNext() {
		return hasNext;
	}

	/**
	 * itemCount has a getter but no setter here, so code outside this class can fill it only
	 * through the public field.
	 */
	public String getItemCount() {
		return itemCount;
	}

	public String getPage() {
		return page;
	}

	public String getPageSize() {
		return pageSize;
	}

	public String getSort() {
		return sort;
	}

	public void setCtgItemList(ArrayList<ItemUnit> ctgItemList) {
		this.ctgItemList = ctgItemList;
	}

	public void setHasNext(String hasNext) {
		this.hasNext = hasNext;
	}

	public void setPage(String page) {
		this.page = page;
	}

	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}

	public void setSort(String sort) {
		this.sort = sort;
	}
}
