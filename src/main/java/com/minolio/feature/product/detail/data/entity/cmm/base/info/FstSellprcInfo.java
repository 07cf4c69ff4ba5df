package com.minolio.feature.product.detail.data.entity.cmm.base.info;

/**
 * Release (first selling) price block: its title, the price and the URL of its info layer.
 */
public class FstSellprcInfo {
	private String title;
	private String fstSellprc;
	private String url;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getFstSellprc() {
		return fstSellprc;
	}

	public void setFstSellprc(String fstSellprc) {
		this.fstSellprc = fstSellprc;
	}

	public String getUrl() {
		return url;
	}
}
