/*
 * Maps a store entry onto the CollectionUnit accessors from ReactingData. imgFileNm serves as both
 * the raw image name and the item image URL, linkUrl is the link, and spcshopNm is both the
 * reacting tail name and the tracking data. All four title and subtitle overrides return null, and
 * siteNo is read only through its own getter.
 */
package com.minolio.feature.search_old.data.entity;

import com.minolio.base.data.entity.base.ReactingData;

import unnamed.CollectionUnit;
import unnamed.LabelBuilder;

/**
 * 검색 스페셜스토어
 */

public class SearchSpecialStore extends ReactingData implements CollectionUnit {

    private String spcshopNm;
    private String siteNo;
    private String linkUrl;
    private String imgFileNm;

    public String getImgFileNm() {
        return imgFileNm;
    }

    @Override
    public String getItemImgUrl() {
        return imgFileNm;
    }

    @Override
    public String getLinkUrl() {
        return linkUrl;
    }

    @Override
    public String getMaiTitleNm1() {
        return null;
    }

    @Override
    public String getMaiTitleNm2() {
        return null;
    }

    @Override
    public String getPrimaryReactingTailName() {
        return spcshopNm;
    }

    public String getSiteNo() {
        return siteNo;
    }

    public String getSpcshopNm() {
        return spcshopNm;
    }

    @Override
    public String getSubtitlNm1() {
        return null;
    }

    @Override
    public String getSubtitlNm2() {
        return null;
    }

    @Override
    public String getTrackingInfoData() {
        return spcshopNm;
    }

	/**
	 * getReacting hands this object and the tag to LabelBuilder.
	 */
	@Override
	public String getReacting(String tag) {
		return LabelBuilder.buildLabel(this, tag);
    }
}
