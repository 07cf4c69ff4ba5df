package com.minolio.base.data.entity.category;

import com.minolio.base.data.entity.DispCtgList;

import java.util.ArrayList;

/**
 * <pre>
 * 카테고리 포함 모델 클래스
 * </pre>
 *
 */
public class Category {

	/**
	 * Only getter is present, so dispCtgList is filled by direct field assignment or left null.
	 */
	public ArrayList<DispCtgList> dispCtgList;


	public ArrayList<DispCtgList> getDispCtgList() {
		return dispCtgList;
	}
}
