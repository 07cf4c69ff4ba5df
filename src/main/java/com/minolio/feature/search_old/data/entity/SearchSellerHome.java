/*
 * Maps a search entry onto the CollectionUnit accessors inherited through ReactingData. The image
 * URL comes from repImgUrl, the link from selrhSelfUrl, and both the reacting tail name and the
 * tracking data from selrhTitleNm. The four main-title and subtitle overrides always return null,
 * so selrhSubtitlNm is exposed only through its own getter.
 */
package com.minolio.feature.search_old.data.entity;

import com.minolio.base.data.entity.base.ReactingData;

import unnamed.CollectionUnit;
import unnamed.LabelBuilder;

/**
 * 판매자홈 킷 적용 조회
 */

public class SearchSellerHome extends ReactingData implements CollectionUnit {

    private String bakgrndImgUrl;
    /**
     * Counts and rank are kept as the strings received; nothing here parses them into numbers.
     */
    private String cumulUvCnt;
    private String repImgUrl;
    private String selrhSalesRank;
    private String selrhSelfUrl;
    private String selrhSubtitlNm;
    private String selrhTitleNm;

    public String getBakgrndImgUrl() {
        return bakgrndImgUrl;
    }

    public String getCumulUvCnt() {
        return cumulUvCnt;
    }

    public String getRepImgUrl() {
        return repImgUrl;
    }

    public String getSelrhSalesRank() {
        return selrhSalesRank;
    }

    public String getSelrhSelfUrl() {
        return selrhSelfUrl;
    }

    public String getSelrhSubtitlNm() {
        return selrhSubtitlNm;
    }

    public String getSelrhTitleNm() {
        return selrhTitleNm;
    }

    @Override
    public String getItemImgUrl() {
        return this.repImgUrl;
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
        return this.selrhTitleNm;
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
        return this.selrhTitleNm;
    }

    @Override
    public String getLinkUrl() {
        return this.selrhSelfUrl;
    }

	/**
	 * The label comes from LabelBuilder, given this object and the tag.
	 */
	@Override
	public String getReacting(String tag) {
		return LabelBuilder.buildLabel(this, tag);
    }
}
