/*
 * Wraps a DealItemOptionFrebieList as the data payload of a Result.
 */
package com.minolio.feature.product.detail.data.entity.deal;

import com.minolio.base.data.entity.result.Result;

public class GetDealItemOptionFrebieList extends Result {
	public DealItemOptionFrebieList data;

	public DealItemOptionFrebieList getData() {return data;}
	public void setData(DealItemOptionFrebieList data) {this.data = data;}
}
