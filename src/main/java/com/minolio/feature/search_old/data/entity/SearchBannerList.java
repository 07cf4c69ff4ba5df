/*
 * Extends BannerList with link, popup flag, site and unit index fields so a search banner can be
 * handled as a CollectionUnit. The attention and site getters delegate to LikeInfoHelper, passing
 * this banner, and getReacting delegates to LabelBuilder, so those values come from the helpers,
 * not from fields here. Only the fields declared here have setters; advertInfo and unitInx are
 * read through getters or the public fields.
 */
package com.minolio.feature.search_old.data.entity;

import androidx.annotation.Nullable;

import com.minolio.base.data.entity.BannerList;

import unnamed.CollectionUnit;
import unnamed.LabelBuilder;
import unnamed.LikeInfoHelper;

public class SearchBannerList extends BannerList implements CollectionUnit {
	public String linkUrl;
	public String popYn;
	public String siteNo;
	public Integer unitInx;
	public String advertInfo;

	public String getAdvertInfo() {
		return advertInfo;
	}

	/**
	 * Exposes the inherited imgFileNm as the item image URL, since this class declares no image
	 * field of its own.
	 */
	public String getItemImgUrl() {
		return this.imgFileNm;
	}

	public String getLinkUrl() {
		return linkUrl;
	}

	public String getPopYn() {
		return popYn;
	}

	public String getSiteNo() {
		return siteNo;
	}

	public Integer getUnitInx() {
		return unitInx;
	}

	public void setLinkUrl(String linkUrl) {
		this.linkUrl = linkUrl;
	}

	public void setPopYn(String popYn) {
		this.popYn = popYn;
	}

	public void setSiteNo(String siteNo) {
		this.siteNo = siteNo;
	}

    /**
     * Delegates to LikeInfoHelper with this banner; as annotated, the result may be null.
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

    /**
     * Builds the label by handing this banner and the requested reactingType to LabelBuilder.
     */
    @Override
    public String getReacting(String reactingType) {
        return LabelBuilder.buildLabel(this, reactingType);
    }

    /**
     * Always returns null, so no tracking data is reported for this unit.
     */
    @Override
    public String getTrackingInfoData() {
        return null;
    }

    @Nullable
    @Override
    public String getUItemIdAndSaleStrNo() {
        return LikeInfoHelper.getUItemIdAndSaleStrNo(this);
    }
}
