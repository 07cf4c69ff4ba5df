/*
 * One review entry held as text fields, image and video URLs, and lists of attributes, tags,
 * entities and option names. Text fields with "" initializers keep that value when the key is
 * absent, while the others and every list stay null; isPremium is the only derived value.
 */
package com.minolio.feature.product.detail.data.entity.cmm.rq.review;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class ReviewListItem implements Serializable {
	
	private String mbrLoginId ="";
	private String strRegDts="";
	private String postngCntt = "";
	private String recomEvalAvg ="";
	private String postngClsCd; //리뷰&포토&프리미엄 구분
	private String postngClsCdNm;
	private String itemNm;
	private String salestrNm; //이용점 문구
	private String itemViewUrl;
	private String selftipTitleNm;


	/**
	 * Three fixed image slots, each "" when absent; arrImgUrl below carries images as a list, and
	 * the two are read independently.
	 */
	private String imgUrl1 = "";
	private String imgUrl2 = "";
	private String imgUrl3 = "";
	private String vodThumbUrl = "";
	private String vodUrl = "";
	
	/**
	 * Java serialization of an instance walks every list too, so the element types of these
	 * ArrayLists must also be Serializable or writing fails with NotSerializableException.
	 */
	private ArrayList<NlpEntityItem> nlpEntyList;
	private ArrayList<ReviewUserRegTagNm> userRegAttrList;
	private ArrayList<ReviewTagItem> tagList;
	private ArrayList<ReviewRecomAttrGrp> recomAttrGrpList;

	private ArrayList<SpecialAttrGrp> especAttrGrpList;
	private ArrayList<String> arrImgUrl;

	private String giftSengpeCntt; // 선물하기 리뷰(선물내용)
	private String giftSengBasisCntt; // 선물하기 리뷰(선물사유)

	private ArrayList<String> uitemNmList;
	private String reviewReportUrl; // 리뷰 신고 URL
	private String premYn = "";

	public ArrayList<String> getArrImgUrl() {
		return arrImgUrl;
	}
	
	public ArrayList<SpecialAttrGrp> getEspecAttrGrpList() {
		return especAttrGrpList;
	}
	
	public String getImgUrl1() {
		return imgUrl1;
	}
	
	public String getImgUrl2() {
		return imgUrl2;
	}
	
	public String getImgUrl3() {
		return imgUrl3;
	}

	public String getItemNm() {
		return itemNm;
	}

	public String getItemViewUrl() {
		return itemViewUrl;
	}
	
	public String getMbrLoginId() {
		return mbrLoginId;
	}

	public ArrayList<NlpEntityItem> getNlpEntyList() {
		return nlpEntyList;
	}

	public String getPostngClsCd() {
		return postngClsCd;
	}

	public String getPostngClsCdNm() {
		return postngClsCdNm;
	}

	public String getPostngCntt() {
		return postngCntt;
	}

	public ArrayList<ReviewRecomAttrGrp> getRecomAttrGrpList() {
		return recomAttrGrpList;
	}

	public String getRecomEvalAvg() {
		return recomEvalAvg;
	}

	public String getReviewReportUrl() {
		return reviewReportUrl;
	}

	public String getSalestrNm() {
		return salestrNm;
	}
	public String getSelftipTitleNm() {
		return selftipTitleNm;
	}

	public String getStrRegDts() {
		return strRegDts;
	}
	
	public ArrayList<ReviewTagItem> getTagList() {
		return tagList;
	}
	
	public ArrayList<String> getUitemNmList() {
		return uitemNmList;
	}
	
	public ArrayList<ReviewUserRegTagNm> getUserRegAttrList() {
		return userRegAttrList;
	}

	public String getVodThumbUrl() {
		return vodThumbUrl;
	}

	public String getVodUrl() {
		return vodUrl;
	}

	/**
	 * TextUtils.isEmpty covers both null and "", so either gives false; "Y" and "y" give true, and
	 * "N" gives false.
	 */
	public boolean isPremium() {
		return !TextUtils.isEmpty(premYn) && premYn.equalsIgnoreCase("Y");
	}


}
