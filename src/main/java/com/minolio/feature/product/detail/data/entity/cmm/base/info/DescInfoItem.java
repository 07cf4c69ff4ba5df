/*
 * Adds an icon URL and a layer image URL to the title, text and layer URL inherited from
 * CmmTxtInfo.
 */
package com.minolio.feature.product.detail.data.entity.cmm.base.info;

public class DescInfoItem extends CmmTxtInfo {

	private String infoImgUrl; // 아이콘
	private String layerImgUrl; // 레이어 이미지

	public String getInfoImgUrl() {
		return infoImgUrl;
	}
	public String getLayerImgUrl() {
		return layerImgUrl;
	}
}
