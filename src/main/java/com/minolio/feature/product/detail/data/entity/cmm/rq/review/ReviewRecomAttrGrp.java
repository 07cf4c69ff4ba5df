/*
 * A group name paired with one attribute name, both public Strings, in a Serializable form that
 * ReviewListItem holds in a list.
 */
package com.minolio.feature.product.detail.data.entity.cmm.rq.review;

import java.io.Serializable;

public class ReviewRecomAttrGrp implements Serializable {
	
	public String recomAttrGrpNm;
	public String recomAttrNm;
	
	public String getRecomAttrGrpNm() {
		return recomAttrGrpNm;
	}
	
	public String getRecomAttrNm() {
		return recomAttrNm;
	}
}
