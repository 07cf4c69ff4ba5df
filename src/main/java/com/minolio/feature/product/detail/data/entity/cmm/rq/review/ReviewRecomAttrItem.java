/*
 * An attribute name, its recomAttrPer text and a selected flag held as a String.
 */
package com.minolio.feature.product.detail.data.entity.cmm.rq.review;

import android.text.TextUtils;

public class ReviewRecomAttrItem {
	
	public String recomAttrNm;
	public String recomAttrPer;
	public String selected; //true 적용
	
	public String getRecomAttrNm() {
		return recomAttrNm;
	}
	
	public String getRecomAttrPer() {
		return recomAttrPer;
	}
	
	/**
	 * Exact, case-sensitive match: only "true" gives true; "TRUE", "1", "" or null give false,
	 * unlike the case-blind checks on "Y" flags.
	 */
	public boolean isSelected() {
		return !TextUtils.isEmpty(selected) && selected.equals("true");
	}
}
