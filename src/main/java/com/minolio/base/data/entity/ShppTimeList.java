/*
 * Read-only display record holding a shppTime value, a type name, a title, a site number, image
 * and link URLs, and several colour strings; the fields are public and the class offers getters
 * only.
 */
package com.minolio.base.data.entity;

public class ShppTimeList {
    /**
     * The colour values are stored as given strings; nothing here parses or validates them.
     */
    public String bakgrndColrCdVal;
    public String imgUrl;
    public String lnkdUrl;
    /**
     * The first and second colour and no-colour message values are four separate fields; no method
     * here ties a pair together.
     */
    public String msgColorFirst;
    public String msgColorSecond;
    public String msgColrCdVal;
    public String msgNoColorFirst;
    public String msgNoColorSecond;
    public String shppTime;
    public String shppTypeNm;
    public String siteNo;
    public String title;

    public String getBakgrndColrCdVal() {
        return this.bakgrndColrCdVal;
    }

    public String getImgUrl() {
        return this.imgUrl;
    }

    public String getLnkdUrl() {
        return this.lnkdUrl;
    }

    public String getMsgColorFirst() {
        return this.msgColorFirst;
    }

    public String getMsgColorSecond() {
        return this.msgColorSecond;
    }

    public String getMsgColrCdVal() {
        return this.msgColrCdVal;
    }

    public String getMsgNoColorFirst() {
        return this.msgNoColorFirst;
    }

    public String getMsgNoColorSecond() {
        return this.msgNoColorSecond;
    }

    public String getShppTime() {
        return this.shppTime;
    }

    public String getShppTypeNm() {
        return this.shppTypeNm;
    }

    public String getSiteNo() {
        return this.siteNo;
    }

    public String getTitle() {
        return this.title;
    }
}
