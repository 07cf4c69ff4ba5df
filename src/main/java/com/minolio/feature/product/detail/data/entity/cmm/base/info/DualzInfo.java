/*
 * Mutable carrier for Dualz data: a type code, button and description text, target site and store
 * numbers, a site name, an amount and a URL to open. Every field is a String with a matching
 * getter and setter, and no setter checks the value it stores.
 */
package com.minolio.feature.product.detail.data.entity.cmm.base.info;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DualzInfo {

	/*구분 (10 : 링크 타입, 20: 장바구니 타입)*/
	@Retention(RetentionPolicy.SOURCE)
	@StringDef({
			TYPE.LINK,
			TYPE.CART
	})
	public @interface TYPE {
		String LINK = "10";
		String CART = "20";
	}

	private String dualzType; // 듀얼즈구분
	private String addDescStrr; // 듀얼즈추가설명문구
	private String btnTitle; // 듀얼즈버튼문구
	private String dualzSiteNo; // 듀얼즈타깃사이트번호
	private String dualzSiteNm; // 사이트명
	private String dualzSalestrNo; // 듀얼즈타깃영업점번호
	private String dualzDispSiteNo; // 듀얼즈타깃전시사이트번호
	private String dualzSiteBestAmt;
	private String dualzItemViewUrl; // 듀얼즈타깃 이동 URL

	public String getAddDescStrr() {
		return addDescStrr;
	}

	public String getBtnTitle() {
		return btnTitle;
	}

	public String getDualzDispSiteNo() {
		return dualzDispSiteNo;
	}

	public String getDualzItemViewUrl() {
		return dualzItemViewUrl;
	}

	/**
	 * The accessor pair spells it SaleStr while the field is dualzSalestrNo, so anything keyed by
	 * field name, such as reflective JSON mapping, uses the lower-case s.
	 */
	public String getDualzSaleStrNo() {
		return dualzSalestrNo;
	}
	public String getDualzSiteBestAmt() {
		return dualzSiteBestAmt;
	}
	public String getDualzSiteNm() {
		return dualzSiteNm;
	}

	public String getDualzSiteNo() {
		return dualzSiteNo;
	}

	public String getDualzType() {
		return dualzType;
	}

	public void setAddDescStrr(String addDescStrr) {
		this.addDescStrr = addDescStrr;
	}

	public void setBtnTitle(String btnTitle) {
		this.btnTitle = btnTitle;
	}

	public void setDualzDispSiteNo(String dualzDispSiteNo) {
		this.dualzDispSiteNo = dualzDispSiteNo;
	}

	public void setDualzItemViewUrl(String dualzItemViewUrl) {
		this.dualzItemViewUrl = dualzItemViewUrl;
	}

	public void setDualzSaleStrNo(String dualzSaleStrNo) {
		this.dualzSalestrNo = dualzSaleStrNo;
	}

	public void setDualzSiteBestAmt(String dualzSiteBestAmt) {
		this.dualzSiteBestAmt = dualzSiteBestAmt;
	}
	public void setDualzSiteNm(String dualzSiteNm) {
		this.dualzSiteNm = dualzSiteNm;
	}

	public void setDualzSiteNo(String dualzSiteNo) {
		this.dualzSiteNo = dualzSiteNo;
	}

	public void setDualzType(String dualzType) {
		this.dualzType = dualzType;
	}
}
