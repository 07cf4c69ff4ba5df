/*
 * Defines a main-screen popup that adds no fields to MainPopupItem. The Parcel constructor only
 * calls the base, and every like, attention and adult certification lookup is forwarded to
 * LikeInfoHelper with this object, while labels come from LabelBuilder.
 */
package com.minolio.base.data.entity;

import android.annotation.SuppressLint;
import android.os.Parcel;

import androidx.annotation.Nullable;

import unnamed.LabelBuilder;
import unnamed.LikeInfoHelper;

@SuppressLint("ParcelCreator")
public class EmorningPopup extends MainPopupItem {
	/**
	 * All parcel reading happens in the base constructor, because this class writes nothing extra.
	 */
	public EmorningPopup(Parcel p) {
		super(p);
	}

	/**
	 * Forwards to LikeInfoHelper; the result may be null.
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
