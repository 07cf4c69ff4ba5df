/*
 * A banner whose only additions are a public id setter and overrides that pass this object to
 * LabelBuilder for labels and to LikeInfoHelper for each like-related attribute.
 */
package com.minolio.base.data.entity.specialstore;

import androidx.annotation.Nullable;

import com.minolio.base.data.entity.BannerList;

import unnamed.LabelBuilder;
import unnamed.LikeInfoHelper;

public class SpecialBanner extends BannerList {

	/**
	 * Writes the inherited id field directly, with no validation, so null or any other string is
	 * accepted.
	 */
	public void setId(String id) {
		this.id = id;
	}

	@Override
	public String getReacting(String name) {
		return LabelBuilder.buildLabel(this, name);
	}

	/**
	 * These overrides repeat SnsBanrList's delegation exactly, so a change to how like info is
	 * derived belongs in LikeInfoHelper rather than in either banner.
	 */
	@Nullable
	@Override
	public String getAttnDivCd() {
		return LikeInfoHelper.getAttnDivCd(this);
	}

	@Nullable
	@Override
	public String getAttnDivDtlCd() {
		return LikeInfoHelper.getAttnDivDtlCd(this);
	}

	@Nullable
	@Override
	public String getAttnTgtIdnfNo1() {
		return LikeInfoHelper.getAttnTgtIdnfNo1(this);
	}

	@Nullable
	@Override
	public String getAttnTgtIdnfNo2() {
		return LikeInfoHelper.getAttnTgtIdnfNo2(this);
	}

	@Nullable
	@Override
	public String getInfloSiteNo() {
		return LikeInfoHelper.getInfloSiteNo(this);
	}

	@Override
	public String getNeedAdultCertification() {
		return LikeInfoHelper.getNeedAdultCertification(this);
	}

	@Nullable
	@Override
	public String getUItemIdAndSaleStrNo() {
		return LikeInfoHelper.getUItemIdAndSaleStrNo(this);
	}
}
