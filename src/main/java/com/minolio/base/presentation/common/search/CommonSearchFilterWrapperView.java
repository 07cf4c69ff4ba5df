/*
 * A bare View that carries a search filter view holder and an int sticky type for other code to
 * read. Setting sticky type 0 while a holder is present calls the holder's
 * setOnlyVisibleDetailFilter. Other values only store the number.
 */
package com.minolio.base.presentation.common.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import unnamed.SearchFilterViewHolder;

/**
 * <p>공통 검색 필터 래퍼 뷰
 */
public class CommonSearchFilterWrapperView extends View {

	public SearchFilterViewHolder commonSearchFilterViewHolder;
	// sticky 타입
	public int stickyType;

	public CommonSearchFilterWrapperView(Context context) {
		super(context);
	}

	public CommonSearchFilterWrapperView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CommonSearchFilterWrapperView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public int getStickyType() {
		return  this.stickyType;
	}

	public SearchFilterViewHolder getCommonSearchFilterViewHolder() {
		return commonSearchFilterViewHolder;
	}

	public void setCommonSearchFilterViewHolder(SearchFilterViewHolder commonSearchFilterViewHolder) {
		this.commonSearchFilterViewHolder = commonSearchFilterViewHolder;
	}

	/**
	 * The holder has to be set before the sticky type for the 0 case to reach it. Setting the
	 * holder afterwards does not re-apply the type.
	 */
	public void setStickyType(int stickyType) {
		this.stickyType = stickyType;
		if(commonSearchFilterViewHolder != null && stickyType == 0) {
			commonSearchFilterViewHolder.setOnlyVisibleDetailFilter();
		}
	}
}
