/*
 * Read-only message, title and layer URL; no setter or constructor assigns them, so they stay null
 * unless filled reflectively.
 */
package com.minolio.feature.product.detail.data.entity.cmm.base.info;

public class TaxRecoInfo{
	private String msg; // 메인 텍스트
	private String title;
	private String url; // 레이어 url

	public String getMsg() {
		return msg;
	}

	public String getTitle() {
		return title;
	}

	public String getUrl() {
		return url;
	}
}
