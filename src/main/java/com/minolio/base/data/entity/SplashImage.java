/*
 * Holds the content for one splash image as plain strings, including its size, order, start and
 * end values and flags. Every field is public and has a matching getter and setter with no parsing
 * or checks. Unlike several sibling entities, it is not Serializable.
 */
package com.minolio.base.data.entity;

/**
 * Values are stored exactly as assigned, so any format rules for dates, colors or sizes belong to
 * whoever fills and reads the object.
 */
public class SplashImage {
    public String bakgrndColrCdVal;
    public String desc;
    /**
     * The display order is text, so sorting on it directly compares strings: "10" sorts before "9"
     * unless the value is parsed into a number first.
     */
    public String dispOrdr;
    /**
     * The end and start values (strtDts below) are raw strings with no parsing here. Comparing
     * them as strings gives time order only when both use the same fixed-width format.
     */
    public String endDts;
    public String iconTgtLst;
    public String imgFileNm;
    /**
     * Height and width are text as well. Code that parses them with Integer.parseInt throws
     * NumberFormatException on null or non-numeric values, so it needs a fallback for those cases.
     */
    public String imgHeight;
    public String imgWidth;
    public String lnkdType;
    public String lnkdUrl;
    /**
     * The two main title lines and the two subtitle lines are kept as separate numbered fields
     * rather than a list, so a third line would need a new field.
     */
    public String maiTitleNm1;
    public String maiTitleNm2;
    public String strtDts;
    public String subtitlNm1;
    public String subtitlNm2;
    public String title;
    public String titleShadUseYn;

    public String getBakgrndColrCdVal() {
        return this.bakgrndColrCdVal;
    }

    public String getDesc() {
        return this.desc;
    }

    public String getDispOrdr() {
        return this.dispOrdr;
    }

    public String getEndDts() {
        return this.endDts;
    }

    public String getIconTgtLst() {
        return this.iconTgtLst;
    }

    public String getImgFileNm() {
        return this.imgFileNm;
    }

    public String getImgHeight() {
        return this.imgHeight;
    }

    public String getImgWidth() {
        return this.imgWidth;
    }

    public String getLnkdType() {
        return this.lnkdType;
    }

    public String getLnkdUrl() {
        return this.lnkdUrl;
    }

    public String getMaiTitleNm1() {
        return this.maiTitleNm1;
    }

    public String getMaiTitleNm2() {
        return this.maiTitleNm2;
    }

    public String getStrtDts() {
        return this.strtDts;
    }

    public String getSubtitlNm1() {
        return this.subtitlNm1;
    }

    public String getSubtitlNm2() {
        return this.subtitlNm2;
    }

    public String getTitle() {
        return this.title;
    }

    public String getTitleShadUseYn() {
        return this.titleShadUseYn;
    }

    public void setBakgrndColrCdVal(String str) {
        this.bakgrndColrCdVal = str;
    }

    public void setDesc(String str) {
        this.desc = str;
    }

    public void setDispOrdr(String str) {
        this.dispOrdr = str;
    }

    public void setEndDts(String str) {
        this.endDts = str;
    }

    public void setIconTgtLst(String str) {
        this.iconTgtLst = str;
    }

    public void setImgFileNm(String str) {
        this.imgFileNm = str;
    }

    public void setImgHeight(String str) {
        this.imgHeight = str;
    }

    public void setImgWidth(String str) {
        this.imgWidth = str;
    }

    public void setLnkdType(String str) {
        this.lnkdType = str;
    }

    public void setLnkdUrl(String str) {
        this.lnkdUrl = str;
    }

    public void setMaiTitleNm1(String str) {
        this.maiTitleNm1 = str;
    }

    public void setMaiTitleNm2(String str) {
        this.maiTitleNm2 = str;
    }

    public void setStrtDts(String str) {
        this.strtDts = str;
    }

    public void setSubtitlNm1(String str) {
        this.subtitlNm1 = str;
    }

    public void setSubtitlNm2(String str) {
        this.subtitlNm2 = str;
    }

    public void setTitle(String str) {
        this.title = str;
    }

    public void setTitleShadUseYn(String str) {
        this.titleShadUseYn = str;
    }
}
