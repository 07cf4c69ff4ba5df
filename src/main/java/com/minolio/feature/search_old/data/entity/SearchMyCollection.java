/*
 * Holds a personalized collection result: a flag for whether a taste-based result exists, title
 * and subtitle strings, a query string and two item lists. myItemList is typed as ArrayList while
 * itemList accepts any List. Each setter stores the given reference, so later changes to a list
 * passed in show through the getters.
 */
package com.minolio.feature.search_old.data.entity;

import com.minolio.base.data.entity.ItemUnit;

import java.util.ArrayList;
import java.util.List;

public class SearchMyCollection {

	public boolean existMyTaste; 			// 지금 사용자 자신의 취향을 검색한 결과 존재여부
	
	/**
	 * itemCount is text and is not derived from either list, so it can differ from their sizes
	 * unless the caller keeps them in step.
	 */
	public String itemCount;
	public String maiTitleNm1;			// 메인 타이틀 1
	public String maiTitleNm2;			// 메인 타이틀 2
	public String subtitlNm1;         // 	부제목 1
	public String subtitlNm2;			//	부제목 2
	
	/**
	 * Read and written through getQeury and setQeury.
	 */
	public String mQeury;
	public ArrayList<ItemUnit> myItemList;
	public List<ItemUnit> itemList;


	public String getItemCount() {
		return itemCount;
	}

	public List<ItemUnit> getItemList() {
		return itemList;
	}

	public String getMaiTitleNm1() {
		return maiTitleNm1;
	}

	public String getMaiTitleNm2() {
		return maiTitleNm2;
	}

	public ArrayList<ItemUnit> getMyItemList() {
		return myItemList;
	}

	public String getQeury() {
		return mQeury;
	}

	public String getSubtitlNm1() {
		return subtitlNm1;
	}

	public String getSubtitlNm2() {
		return subtitlNm2;
	}

	/**
	 * 지금 사용자 자신의 취향을 검색한 결과 존재여부
	 */
	public boolean isExistMyTaste() {
		return existMyTaste;
	}

	/**
	 * 지금 사용자 자신의 취향을 검색한 결과 존재여부
	 */
	public void setExistMyTaste(boolean bMyTaste) {
		this.existMyTaste = bMyTaste;
	}

	public void setItemCount(String listcont) {
		this.itemCount = listcont;
	}

	public void setItemList(List<ItemUnit> myTagItemList) {
		this.itemList = myTagItemList;
	}

	public void setMaiTitleNm1(String maititlenm1) {
		this.maiTitleNm1 = maititlenm1;
	}

	public void setMaiTitleNm2(String maititlenm2) {
		this.maiTitleNm2 = maititlenm2;
	}

	public void setMyItemList(ArrayList<ItemUnit> items) {
		this.myItemList = items;
	}

	public void setQeury(String qeury) {
		this.mQeury = qeury;
	}

	public void setSubtitlNm1(String subTitle) {
		this.subtitlNm1 = subTitle;
	}

	public void setSubtitlNm2(String subTitle) {
		this.subtitlNm2 = subTitle;
	}

	

}
