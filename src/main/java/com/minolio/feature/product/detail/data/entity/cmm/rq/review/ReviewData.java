/*
 * Review list response: counts as text, the list of reviews, filter, sort and option lists, and
 * flags. Gson fills it from JSON; fields with initializers keep "" (or "10") when their key is
 * absent, while list and object fields stay null, so callers must null-check those. Only
 * getRecomExpsrYn turns a flag into a boolean; hasNext and optionYn are returned raw.
 */
package com.minolio.feature.product.detail.data.entity.cmm.rq.review;

import com.google.gson.annotations.SerializedName;
import com.minolio.feature.product.detail.data.entity.cmm.base.FilterData;
import com.minolio.feature.product.detail.data.entity.cmm.base.SortData;
import com.minolio.feature.product.review.data.entity.ReviewEventItem;

import java.util.ArrayList;

public class ReviewData {
	/**
	 * Counts arrive as text, for example "12", and are not parsed here; an explicit JSON null
	 * replaces the "" default with null.
	 */
	private String totalCnt = "";
	private String imgCnt= "";
	private String vodCnt = "";

	/**
	 * Filled from the JSON key itemCommentList rather than the field name.
	 */
	@SerializedName("itemCommentList")
	private ArrayList<ReviewListItem> reviewList;
	
	private ReviewAttrGrpFilter attrGrpFilter;
	private ReviewMetaInfo metaInfo;
	private ArrayList<SortData> sortColList;
	private ArrayList<FilterData> filterColList;
	private ArrayList<NlpEntityItem> itemNlpEntyList;
	
	private String especTitleNm;
	private String oreItemReviewTotalCnt; // 타 쇼핑몰 전체 리뷰 건수
	private ArrayList<ReviewEventItem> eventList;
	private String recomExpsrYn = "";
	private String infoLayerUrl; //리뷰 전시 기준 안내 링크정보
	private String inqSalestrTxt; //문의점 텍스트
	private String hasNext = "";
	private String commentWtUrl = "";
	
	private String salestrNm = ""; // 문의점
	private String optionYn = ""; // 다중옵션유무 (Y,N)
	private ArrayList<ReviewOptionListItem> optionList;

	/**
	 * Defaults to "10" when the response omits the key.
	 */
	private String photoViewType = "10";

	public ReviewAttrGrpFilter getAttrGrpFilter() {
		return attrGrpFilter;
	}
	
	public String getEspecTitleNm() {
		return especTitleNm;
	}
	
	public ArrayList<ReviewEventItem> getEventList() {
		return eventList;
	}

	public ArrayList<FilterData> getFilterColList() {
		return filterColList;
	}

	public String getHasNext() {
		return hasNext;
	}

	public String getImgCnt() {
		return imgCnt;
	}

	public String getInfoLayerUrl() {
		return infoLayerUrl;
	}

	public String getInqSalestrTxt() {
		return inqSalestrTxt;
	}

	public ArrayList<NlpEntityItem> getItemNlpEntyList() {
		return itemNlpEntyList;
	}

	public ReviewMetaInfo getMetaInfo() {
		return metaInfo;
	}

	public ArrayList<ReviewOptionListItem> getOptionList() {
		return optionList;
	}

	public String getOptionYn() {
		return optionYn;
	}

	public String getOreItemReviewTotalCnt() {
		return oreItemReviewTotalCnt;
	}

	public String getPhotoViewType() {
		return photoViewType;
	}

	/**
	 * Returns true only for "Y" in any case: "y" gives true, while null, "" or "N" give false.
	 */
	public boolean getRecomExpsrYn() {
		if(recomExpsrYn != null){
			return recomExpsrYn.equalsIgnoreCase("Y");
		}
		return false;
	}

	public ArrayList<ReviewListItem> getReviewList() {
		return reviewList;
	}

	public String getSalestrNm() {
		return salestrNm;
	}

	public ArrayList<SortData> getSortColList() {
		return sortColList;
	}


	public String getTotalCnt() {
		return totalCnt;
	}

	public String getVodCnt() {
		return vodCnt;
	}
}
