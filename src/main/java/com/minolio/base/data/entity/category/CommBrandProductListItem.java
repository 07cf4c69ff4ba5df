/*
 * Holds one page of product units together with an item count and a has-next flag. The count and
 * the flag are kept as strings rather than as a number and a boolean, so callers must interpret
 * them. The item list is passed by reference.
 */
package com.minolio.base.data.entity.category;

import com.minolio.base.data.entity.ItemUnit;

import java.util.ArrayList;

/**
 * <pre>
 * 상품 리스트 Entity Class
 * </pre>
 * 
 */
public class CommBrandProductListItem {

	public String					itemCount;
	public ArrayList<ItemUnit>		itemList;
	public String					hasNext;

	public String getHasNext() {
		return hasNext;
	}

	public String getItemCount() {
		return itemCount;
	}

	public ArrayList<ItemUnit> getItemList() {
		return itemList;
	}
	public void setHasNext(String hasNext) {
		this.hasNext = hasNext;
	}
	public void setItemCount(String itemCount) {
		this.itemCount = itemCount;
	}
	public void setItemList(ArrayList<ItemUnit> itemList) {
		this.itemList = itemList;
	}

}
