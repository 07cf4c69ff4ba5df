/*
 * Plain holder for one channel banner: seven public String fields (description, end time, image
 * name, link type and URL, new flag, title), each with a getter and setter that pass the value
 * through unchanged.
 */
package com.minolio.base.data.entity;

public class ChannelBannerItem {

    public String desc;
    /**
     * Kept as raw text; nothing here parses it or compares it with the current time, so this class
     * does not decide whether the banner has expired.
     */
    public String endDts;
    public String imgFileNm;
    public String lnkdType;
    public String lnkdUrl;
    /**
     * Returned as stored; no method here turns it into a boolean.
     */
    public String newYn;
    public String title;

    public String getDesc() {
        return desc;
    }

    public String getEndDts() {
        return endDts;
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

    public String getNewYn() {
        return newYn;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setEndDts(String endDts) {
        this.endDts = endDts;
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

    public void setNewYn(String newYn) {
        this.newYn = newYn;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
