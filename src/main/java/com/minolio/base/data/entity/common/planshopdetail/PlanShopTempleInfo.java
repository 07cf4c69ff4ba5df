/*
 * Plain data holder for a keywordList of strings and five single strings, each exposed through a
 * getter and setter that do no checks and supply no defaults.
 */
package com.minolio.base.data.entity.common.planshopdetail;

import java.util.ArrayList;

public class PlanShopTempleInfo {

    /**
     * Stays null until set. getKeywordList returns this same list object, so a caller that changes
     * the returned list changes this holder's state.
     */
    public ArrayList<String> keywordList;
    public String maiTitleNm1;
    public String maiTitleNm2;
    public String speSalestrNm;
    public String subtitlNm1;
    public String subtitlNm2;

    public ArrayList<String> getKeywordList() {
        return keywordList;
    }

    public String getMaiTitleNm1() {
        return maiTitleNm1;
    }

    public String getMaiTitleNm2() {
        return maiTitleNm2;
    }

    public String getSpeSalestrNm() {
        return speSalestrNm;
    }

    public String getSubtitlNm1() {
        return subtitlNm1;
    }

    public String getSubtitlNm2() {
        return subtitlNm2;
    }

    /**
     * Stores the caller's list reference itself rather than a copy, so later changes the caller
     * makes to that list show up here as well.
     */
    public void setKeywordList(ArrayList<String> keywordList) {
        this.keywordList = keywordList;
    }

    public void setMaiTitleNm1(String maiTitleNm1) {
        this.maiTitleNm1 = maiTitleNm1;
    }

    public void setMaiTitleNm2(String maiTitleNm2) {
        this.maiTitleNm2 = maiTitleNm2;
    }

    public void setSpeSalestrNm(String speSalestrNm) {
        this.speSalestrNm = speSalestrNm;
    }

    public void setSubtitlNm1(String subtitlNm1) {
        this.subtitlNm1 = subtitlNm1;
    }

    public void setSubtitlNm2(String subtitlNm2) {
        this.subtitlNm2 = subtitlNm2;
    }
}
