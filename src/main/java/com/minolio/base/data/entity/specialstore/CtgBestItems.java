/*
 * Holds one BestItemData in ctgItemData and builds its reacting label by passing this object and
 * the given label to LabelBuilder.
 */
package com.minolio.base.data.entity.specialstore;

import com.minolio.base.data.entity.base.ReactingData;

import unnamed.LabelBuilder;

public class CtgBestItems extends ReactingData {

	/**
	 카테고리 베스트 상품
	 */
	public BestItemData ctgItemData;

	@Override
	public String getReacting(String label) {
		return LabelBuilder.buildLabel(this, label);
	}
}
