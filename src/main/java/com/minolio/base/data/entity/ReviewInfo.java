package com.minolio.base.data.entity;

import com.minolio.feature.product.detail.data.entity.cmm.rq.review.ReviewRecomAttrGrp;

import java.util.ArrayList;

/**
 * Review data for display. Several fields have no setters: mbrLoginId, recomAttrAge, recomAttrGen
 * and wrtDtsText can only be filled from outside this class.
 */
public class ReviewInfo {
    private ArrayList<String> imgUrlList;
    private String lnkdUrl;
    private String mbrLoginId;
    private String postngClsCd;
    private String postngClsNm;
    private String postngCntt;
    private String postngId;
    private String postngTitleNm;
    private String premYn;
    private String recomAttrAge;
    private String recomAttrGen;
    private ArrayList<ReviewRecomAttrGrp> recomAttrList;
    private String vodThumbUrl;
    private String vodUrl;
    private String wrtDtsText;

    /**
     * Returns the stored list itself, so changes made by the caller affect this review.
     */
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

    public void setImgUrlList(ArrayList<String> arrayList) {
        imgUrlList = arrayList;
    }

    public void setLnkdUrl(String str) {
        lnkdUrl = str;
    }

    public void setPostngClsCd(String str) {
        postngClsCd = str;
    }

    public void setPostngClsNm(String str) {
        postngClsNm = str;
    }

    public void setPostngCntt(String str) {
        postngCntt = str;
    }

    public void setPostngId(String str) {
        postngId = str;
    }

    public void setPostngTitleNm(String str) {
        postngTitleNm = str;
    }

    public void setPremYn(String str) {
        premYn = str;
    }

    /**
     * Keeps the caller's list reference rather than a copy.
     */
    public void setRecomAttrList(ArrayList<ReviewRecomAttrGrp> arrayList) {
        recomAttrList = arrayList;
    }

    public void setVodThumbUrl(String str) {
        vodThumbUrl = str;
    }

    public void setVodUrl(String str) {
        vodUrl = str;
    }
}
