/*
 * Holds a representative price block as strings: the displayed price, the discount rate, the
 * struck-out price and a price detail URL. No formatting or arithmetic happens here, so the values
 * reach callers exactly as set.
 */
package com.minolio.feature.product.detail.data.entity.deal;

public class RepItemPrcInfo {

	private String displayPrc;
	private String dcRate;
	private String strikeOutPrc;
	private String prcDtlUrl;

	public String getDisplayPrc() {
		return displayPrc;
	}
	public String getDcRate() {
		return dcRate;
	}
	public String getStrikeOutPrc() {
		return strikeOutPrc;
	}
	public String getPrcDtlUrl() {
		return prcDtlUrl;
	}
	public void setDisplayPrc(String displayPrc) {
		this.displayPrc = displayPrc;
	}
	public void setDcRate(String dcRate) {
		this.dcRate = dcRate;
	}
	public void setStrikeOutPrc(String strikeOutPrc) {
		this.strikeOutPrc = strikeOutPrc;
	}
	public void setPrcDtlUrl(String prcDtlUrl) {
		this.prcDtlUrl = prcDtlUrl;
	}
}
