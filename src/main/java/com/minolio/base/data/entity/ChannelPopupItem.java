/*
 * Plain holder for one channel popup's cookie name, image, link type, link URL and title, each a
 * public String with a pass-through getter and setter; nothing here validates or combines the
 * values.
 */
package com.minolio.base.data.entity;

public class ChannelPopupItem {
    /**
     * Only stored and returned; this class neither reads nor writes any cookie itself.
     */
    public String cookieNm;//쿠키이름
    public String imgFileNm;//이미지 주소
    public String lnkdType;//링크 타입
    public String lnkdUrl;//링크 주소
    public String title;//타이틀

    public String getCookieNm() {
        return cookieNm;
    }

    public String getImgFileNm() {
        return imgFileNm;
    }

    public String getLnkdType() {
        return lnkdType;
    }

    public String getLnkdUrl() {
        return lnkdUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setCookieNm(String cookieNm) {
        this.cookieNm = cookieNm;
    }

    public void setImgFileNm(String imgFileNm) {
        this.imgFileNm = imgFileNm;
    }

    public void setLnkdType(String lnkdType) {
        this.lnkdType = lnkdType;
    }

    public void setLnkdUrl(String lnkdUrl) {
        this.lnkdUrl = lnkdUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
