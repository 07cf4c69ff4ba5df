/*
 * Result subclass whose data field holds the RQData payload, which pairs review and QnA data.
 */
package com.minolio.feature.product.detail.data.entity.cmm.rq;

import com.minolio.base.data.entity.result.Result;

public class GetRQData extends Result {
	
	public RQData data;
	
	public RQData getData() {
		return data;
	}
	
	public void setData(RQData data) {
		this.data = data;
	}
}
