/*
 * Read-only base for a titled text entry with a layer URL; DescInfoItem extends it and reads these
 * shared fields through the getters.
 */
package com.minolio.feature.product.detail.data.entity.cmm.base.info;

public class CmmTxtInfo {
	private String title; // 타이틀
	private String infoTxt; // 메인 텍스트
	private String layerUrl;

	public String getInfoTxt() {
		return infoTxt;
	}

	public String getLayerUrl() {
		return layerUrl;
	}

	public String getTitle() {
		return title;
	}
}
