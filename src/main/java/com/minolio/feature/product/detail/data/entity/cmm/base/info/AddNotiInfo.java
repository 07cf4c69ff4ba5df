/*
 * Holds a title, an HTML message and a URL; the fields are public, so they can be set directly as
 * well as read through the getters.
 */
package com.minolio.feature.product.detail.data.entity.cmm.base.info;

public class AddNotiInfo {
	public String title; // 타이틀
	public String htmlMsg; // 메인 텍스트
	public String url;
	
	public String getHtmlMsg() {
		return htmlMsg;
	}
	public String getTitle() {
		return title;
	}
	public String getUrl() {
		return url;
	}
}
