/*
 * A serializable holder for five string values, each kept in a public field with a matching getter
 * and setter that read and write it directly, with no checks or conversion. Specific keeps a list
 * of these. With no serialVersionUID declared, the runtime computes one from the class shape, so
 * adding or removing a field breaks reading copies serialized before the change.
 */
package com.minolio.base.data.entity;

import java.io.Serializable;

public class SiteNmDispInfoItem implements Serializable {
    public String dispColor;
    public String dispTxt;
    public String imgFileNm;
    public String siteNo;
    public String siteNoSeq;

    public String getDispColor() {
        return this.dispColor;
    }

    public String getDispTxt() {
        return this.dispTxt;
    }

    public String getImgFileNm() {
        return this.imgFileNm;
    }

    public String getSiteNo() {
        return this.siteNo;
    }

    public String getSiteNoSeq() {
        return this.siteNoSeq;
    }

    public void setDispColor(String str) {
        this.dispColor = str;
    }

    public void setDispTxt(String str) {
        this.dispTxt = str;
    }

    public void setImgFileNm(String str) {
        this.imgFileNm = str;
    }

    public void setSiteNo(String str) {
        this.siteNo = str;
    }

    public void setSiteNoSeq(String str) {
        this.siteNoSeq = str;
    }
}
