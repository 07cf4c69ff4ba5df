/*
 * Defines a main-screen popup that adds type, text, link, position and color values to the
 * MainPopupItem base. It is rebuilt from a Parcel by first letting the base constructor read its
 * share and then reading four text values. The like and attention lookups, and the adult
 * certification check, are forwarded to LikeInfoHelper with this object as argument. Labels come
 * from LabelBuilder.
 */
package com.minolio.base.data.entity;

import android.annotation.SuppressLint;
import android.os.Parcel;

import androidx.annotation.Nullable;
import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import unnamed.LabelBuilder;
import unnamed.LikeInfoHelper;

@SuppressLint("ParcelCreator")
public class EmergencyNoticePopup extends MainPopupItem {
	/**
	 * A source-only annotation, so it disappears after compilation and only lets lint check that a
	 * String marked with it holds "10", "20" or "30".
	 */
	@Retention(RetentionPolicy.SOURCE) 
	@StringDef(value = {ENP_TYPE_CD.TYPE_10, ENP_TYPE_CD.TYPE_20, ENP_TYPE_CD.TYPE_30})
	public @interface ENP_TYPE_CD {
		public static final String TYPE_10 = "10";
		public static final String TYPE_20 = "20";
		public static final String TYPE_30 = "30";
	}

	public String popupTypeCd;
	public String popupText;
	public String popupTextUrl;
	public String popupTextPstVal;
	public String popupTextColrVal;

	public String getPopupTypeCd() {
		return popupTypeCd;
	}

	public String getPopupText() {
		return popupText;
	}

	public String getPopupTextUrl() {
		return popupTextUrl;
	}

	public String getPopupTextPstVal() {
		return popupTextPstVal;
	}

	public String getPopupTextColrVal() {
		return popupTextColrVal;
	}

	/**
	 * super(p) must run first because the base reads its own fields from the front of the parcel;
	 * the four reads here take the values that follow. popupTypeCd is not read here, so after
	 * unparceling it is null.
	 */
	public EmergencyNoticePopup(Parcel p) {
		super(p);
		popupText = p.readString();
		popupTextUrl = p.readString();
		popupTextPstVal = p.readString();
		popupTextColrVal = p.readString();
	}

	/**
	 * This and the other attention getters pass this popup to LikeInfoHelper, which derives each
	 * value, and they may return null.
	 */
	@Override
	public @Nullable String getAttnDivCd() {
		return LikeInfoHelper.getAttnDivCd(this);
	}

	@Override
	public @Nullable String getAttnDivDtlCd() {
		return LikeInfoHelper.getAttnDivDtlCd(this);
	}

	@Override
	public @Nullable String getAttnTgtIdnfNo1() {
		return LikeInfoHelper.getAttnTgtIdnfNo1(this);
	}

	@Override
	public @Nullable String getAttnTgtIdnfNo2() {
		return LikeInfoHelper.getAttnTgtIdnfNo2(this);
	}

	@Override
	public @Nullable String getInfloSiteNo() {
		return LikeInfoHelper.getInfloSiteNo(this);
	}

	@Override
	public String getNeedAdultCertification() {
		return LikeInfoHelper.getNeedAdultCertification(this);
	}

	@Override
	public String getReacting(String fieldName) {
		return LabelBuilder.buildLabel(this, fieldName);
	}

	@Override
	public @Nullable String getUItemIdAndSaleStrNo() {
		return LikeInfoHelper.getUItemIdAndSaleStrNo(this);
	}
}
