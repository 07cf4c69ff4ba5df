/*
 * Nine read-only String fields for a marketing entry, covering ids, image and link URLs, a type,
 * text, titles and curDate. No constructor or setter assigns them, so each stays null unless
 * filled reflectively, as by a deserializer; curDate is kept as text and never parsed here.
 */
package com.minolio.feature.product.detail.data.entity.cmm.base.info;

public class MarketingBanr {

	private String marketingBanrId;
	private String marketingBanrImgUrl;
	private String marketingBanrUrl;
	private String marketingBanrType;
	private String marketingBanrCampnId;
	private String marketingBanrRplcText;
	private String maiTitleNm;
	private String subtitlNm;
	private String curDate;

	public String getCurDate() {
		return curDate;
	}

	public String getMaiTitleNm() {
		return maiTitleNm;
	}

	public String getMarketingBanrCampnId() {
		return marketingBanrCampnId;
	}

	public String getMarketingBanrId() {
		return marketingBanrId;
	}

	public String getMarketingBanrImgUrl() {
		return marketingBanrImgUrl;
	}

	public String getMarketingBanrRplcText() {
		return marketingBanrRplcText;
	}

	public String getMarketingBanrType() {
		return marketingBanrType;
	}

	public String getMarketingBanrUrl() {
		return marketingBanrUrl;
	}

	public String getSubtitlNm() {
		return subtitlNm;
	}
}
