/*
 * Paged list of seller entries that adds the list, a total count and the next page number to the
 * fields inherited from SsgTalkResult.
 */
package com.minolio.base.data.entity.ssgtalk;

import com.minolio.base.data.entity.result.SsgTalkResult;

import java.util.ArrayList;

public class SellerList extends SsgTalkResult {
	
	/**
	 * The public fields and the accessors reach the same values; getList and setList share the
	 * list reference rather than copying it.
	 */
	public ArrayList<SellerData> sellerHomeList;
	public int total;
	public int nextPage;

	public int getNextPage() {
		return nextPage;
	}

	public ArrayList<SellerData> getList() {
		return sellerHomeList;
	}

	public int getTotal() {
		return total;
	}
	
	public void setList(ArrayList<SellerData> sellers){
		sellerHomeList = sellers;
	}
	
	public void setNextPage(int value){
		nextPage = value;
	}
	
	public void setTotal(int value){
		total = value;
	}
}
