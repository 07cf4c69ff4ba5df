/*
 * Holds one FAQ question title and its link URL, both read through getters.
 */
package com.minolio.feature.search_old.data.entity;

@SuppressWarnings("unused")
public class FaqItem {

    public String postngTitleNm;  //질문
    public String linkUrl; //링크 URL정보

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getPostngTitleNm() {
        return postngTitleNm;
    }
}
