/*
 * Holds imgVodCnt and txtLength as Strings, so any numeric use needs parsing by the caller, and
 * either may be null.
 */
package com.minolio.feature.product.review.data.entity;

public class ReviewCheckItem {
    private String imgVodCnt;
    private String txtLength;

    public String getImgVodCnt() { return imgVodCnt; }
    public String getTxtLength() { return txtLength; }

    public void setImgVodCnt(String imgVodCnt) { this.imgVodCnt = imgVodCnt; }

    public void setTxtLength(String txtLength) { this.txtLength = txtLength; }
}
