/*
 * Holds an image url and an htmlMsg, both public and also readable through getters.
 */
package com.minolio.feature.product.detail.data.entity.cmm.base;

/**
 * 샵 아이콘 아이템
 */

public class ShopIcon {
    public String url;
    public String htmlMsg;

    /**
     * 이미지 url
     */
    public String getUrl() {
        return url;
    }

    /**
     * 마크업
     */
    public String getHtmlMsg() {
        return htmlMsg;
    }
}
