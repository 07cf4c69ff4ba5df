/*
 * Holds one gift corner: its id and name, component type codes, display text, title display
 * settings (type code, text, image file name and image size), the semoUrl and semoYn values, and
 * the list of GiftCornrSet groups it contains. All fields are private and reached only through
 * getters and setters. Every value other than the set list is a string, including the image height
 * and width.
 */
package com.minolio.base.data.entity.specialstore;

import java.util.ArrayList;

public class GiftCornrList {

	private String cornrCmptTypeCd;
	private String cornrCmptTypeDtlCd;
	private String cornrDispExpsrCont;
	private String cornrId;
	private String cornrNm;
	private ArrayList<GiftCornrSet> cornrSet;
	private String cornrTitleExpsrImgFileNm;
	/**
	 * Image height and width stay strings, so code that sizes a view must parse them itself and
	 * handle null or non-numeric text.
	 */
	private String cornrTitleExpsrImgSizeHeight;
	private String cornrTitleExpsrImgSizeWidth;
	private String cornrTitleExpsrTextNm;
	private String cornrTitleExpsrTypeCd;
	private String semoUrl;
	private String semoYn;

	public String getCornrCmptTypeCd() {
		return cornrCmptTypeCd;
	}

	public String getCornrCmptTypeDtlCd() {
		return cornrCmptTypeDtlCd;
	}

	public String getCornrDispExpsrCont() {
		return cornrDispExpsrCont;
	}
	
	public String getCornrId() {
		return cornrId;
	}
	
	public String getCornrNm() {
		return cornrNm;
	}
	
	/**
	 * Returns the stored list itself, not a copy, so a caller that modifies it changes this
	 * corner's sets.
	 */
	public ArrayList<GiftCornrSet> getCornrSet() {
		return cornrSet;
	}
	
	public String getCornrTitleExpsrImgFileNm() {
		return cornrTitleExpsrImgFileNm;
	}
	
	public String getCornrTitleExpsrImgSizeHeight() {
		return cornrTitleExpsrImgSizeHeight;
	}
	
	public String getCornrTitleExpsrImgSizeWidth() {
		return cornrTitleExpsrImgSizeWidth;
	}
	
	public String getCornrTitleExpsrTextNm() {
		return cornrTitleExpsrTextNm;
	}
	
	public String getCornrTitleExpsrTypeCd() {
		return cornrTitleExpsrTypeCd;
	}
	
	public String getSemoUrl() {
		return semoUrl;
	}
	
	public String getSemoYn() {
		return semoYn;
	}

	public void setCornrCmptTypeCd(String cornrCmptTypeCd) {
		this.cornrCmptTypeCd = cornrCmptTypeCd;
	}

	public void setCornrCmptTypeDtlCd(String cornrCmptTypeDtlCd) {
		this.cornrCmptTypeDtlCd = cornrCmptTypeDtlCd;
	}

	public void setCornrDispExpsrCont(String cornrDispExpsrCont) {
		this.cornrDispExpsrCont = cornrDispExpsrCont;
	}
	public void setCornrId(String cornrId) {
		this.cornrId = cornrId;
	}
	public void setCornrNm(String cornrNm) {
		this.cornrNm = cornrNm;
	}
	/**
	 * Stores the given list reference as is; after a null is passed getCornrSet returns null, so
	 * callers iterating the sets must check for it.
	 */
	public void setCornrSet(ArrayList<GiftCornrSet> cornrSet) {
		this.cornrSet = cornrSet;
	}
	public void setCornrTitleExpsrImgFileNm(String cornrTitleExpsrImgFileNm) {
		this.cornrTitleExpsrImgFileNm = cornrTitleExpsrImgFileNm;
	}
	public void setCornrTitleExpsrImgSizeHeight(String cornrTitleExpsrImgSizeHeight) {
		this.cornrTitleExpsrImgSizeHeight = cornrTitleExpsrImgSizeHeight;
	}
	public void setCornrTitleExpsrImgSizeWidth(String cornrTitleExpsrImgSizeWidth) {
		this.cornrTitleExpsrImgSizeWidth = cornrTitleExpsrImgSizeWidth;
	}
	public void setCornrTitleExpsrTextNm(String cornrTitleExpsrTextNm) {
		this.cornrTitleExpsrTextNm = cornrTitleExpsrTextNm;
	}
	public void setCornrTitleExpsrTypeCd(String cornrTitleExpsrTypeCd) {
		this.cornrTitleExpsrTypeCd = cornrTitleExpsrTypeCd;
	}
	public void setSemoUrl(String semoUrl) {
		this.semoUrl = semoUrl;
	}
	public void setSemoYn(String semoYn) {
		this.semoYn = semoYn;
	}

}
