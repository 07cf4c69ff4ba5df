/*
 * A group name with its list of ReviewRecomAttrItem entries.
 */
package com.minolio.feature.product.detail.data.entity.cmm.rq.review;

import java.util.ArrayList;

public class ReviewRecomAttrGrpItem {

	public String recomAttrGrpNm;
	public ArrayList<ReviewRecomAttrItem> recomAttrList;
	
	/**
	 * Returns recomAttrList, despite the Grp in the getter's name; null when the list was never
	 * set.
	 */
	public ArrayList<ReviewRecomAttrItem> getRecomAttrGrpList() {
		return recomAttrList;
	}
	
	public String getRecomAttrGrpNm() {
		return recomAttrGrpNm;
	}
}
