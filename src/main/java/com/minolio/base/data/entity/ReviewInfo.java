/*
 * Holds one review post: text, title, class code and name, author id, images, video links,
 * recommend attributes and a written-time text. Every field has a getter, but the author id, age,
 * gender and time text have no setter, so nothing here writes those four.
 */
package com.minolio.base.data.entity;

import com.minolio.feature.product.detail.data.entity.cmm.rq.review.ReviewRecomAttrGrp;

import java.util.ArrayList;

public class ReviewInfo {
    /**
     * Stored by reference through setImgUrlList, so later changes the caller makes to that list
     * are seen by getImgUrlList; it is null until set.
     */
    private ArrayList<String> imgUrlList;
    private String lnkdUrl;
    private String mbrLoginId;
    /**
     * The class code and its name are set separately; no method here checks that they match.
     */
    private String postngClsCd;
    private String postngClsNm;
    private String postngCntt;
    private String postngId;
    private String postngTitleNm;
    /**
     * Kept as a string, not a boolean, so callers compare its text.
     */
    private String premYn;
    private String recomAttrAge;
    private String recomAttrGen;
    /**
     * Like the image list, held by reference and null until setRecomAttrList is called.
     */
    private ArrayList<ReviewRecomAttrGrp> recomAttrList;
    /**
     * The thumbnail and video URLs have separate setters, so one can be set without the other.
     */
    private String vodThumbUrl;
    private String vodUrl;
    /**
     * Kept as text, not parsed into a date or time.
     */
    private String wrtDtsText;

    public ArrayList<String> getImgUrlList() {
        return imgUrlList;
    }

    public String getLnkdUrl() {
        return lnkdUrl;
    }

    public String getMbrLoginId() {
        return mbrLoginId;
    }

    public String getPostngClsCd() {
        return postngClsCd;
    }

    public String getPostngClsNm() {
        return postngClsNm;
    }

    public String getPostngCntt() {
        return postngCntt;
    }

    public String getPostngId() {
        return postngId;
    }

    public String getPostngTitleNm() {
        return postngTitleNm;
    }

    public String getPremYn() {
        return premYn;
    }

    public String getRecomAttrAge() {
        return recomAttrAge;
    }

    public String getRecomAttrGen() {
        return recomAttrGen;
    }

    public ArrayList<ReviewRecomAttrGrp> getRecomAttrList() {
        return recomAttrList;
    }

    public String getVodThumbUrl() {
        return vodThumbUrl;
    }

    public String getVodUrl() {
        return vodUrl;
    }

    public String getWrtDtsText() {
        return wrtDtsText;
    }

    public void setImgUrlList(ArrayList<String> imgUrlList) {
        this.imgUrlList = imgUrlList;
    }

    public void setLnkdUrl(String lnkdUrl) {
        this.lnkdUrl = lnkdUrl;
    }

    public void setPostngClsCd(String postngClsCd) {
        this.postngClsCd = postngClsCd;
    }

    public void setPostngClsNm(String postngClsNm) {
        this.postngClsNm = postngClsNm;
    }

    public void setPostngCntt(String postngCntt) {
        this.postngCntt = postngCntt;
    }

    public void setPostngId(String postngId) {
        this.postngId = postngId;
    }

    public void setPostngTitleNm(String postngTitleNm) {
        this.postngTitleNm = postngTitleNm;
    }

    public void setPremYn(String premYn) {
        this.premYn = premYn;
    }

    public void setRecomAttrList(ArrayList<ReviewRecomAttrGrp> recomAttrList) {
        this.recomAttrList = recomAttrList;
    }

    public void setVodThumbUrl(String vodThumbUrl) {
        this.vodThumbUrl = vodThumbUrl;
    }

    public void setVodUrl(String vodUrl) {
        this.vodUrl = vodUrl;
    }
}
