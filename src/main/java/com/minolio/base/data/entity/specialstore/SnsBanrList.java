/*
 * A banner that adds a type string and builds its image address from it. It passes itself to
 * LikeInfoHelper for each like-related attribute and to LabelBuilder for labels.
 */
package com.minolio.base.data.entity.specialstore;

import androidx.annotation.Nullable;

import com.minolio.base.data.entity.BannerList;

import unnamed.LabelBuilder;
import unnamed.LikeInfoHelper;
import unnamed.UserInfoStore;

public class SnsBanrList extends BannerList {

	public String type;

	@Override
	public String getImgFileNm() {
		// Joins the app CDN domain from UserInfoStore's static data, the fixed path and the type
		// with no separator added. The domain must end with a slash itself. For type x the result
		// ends in comm/sns/x.png, and a null type yields null.png through Java string
		// concatenation.
		String appCdnDomain = UserInfoStore.getStaticData().getAppCdnDomain();
		return appCdnDomain + "comm/sns/" + type + ".png";
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	@Override
	public String getReacting(String name) {
		return LabelBuilder.buildLabel(this, name);
	}

	/**
	 * Each like-info getter defers to LikeInfoHelper with this banner, so its values come from the
	 * helper's reading of this object rather than from fields declared here.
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
