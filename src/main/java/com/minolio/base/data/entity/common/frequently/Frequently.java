/*
 * Holds one page of item results with its surrounding display data: two ItemUnit lists, two
 * BannerList objects, paging text and titles. All fields are private and reached only through the
 * accessors below. Every scalar value, including pageSize and hasNext, is kept as text, so callers
 * must parse or compare strings themselves.
 */
package com.minolio.base.data.entity.common.frequently;

import com.minolio.base.data.entity.BannerList;
import com.minolio.base.data.entity.ItemUnit;

import java.util.ArrayList;

/**
 * resultBestList, termsBanner and titleBanr have getters but no setters, so they cannot be
 * assigned through this class's public methods.
 */
public class Frequently {
    private String hasNext;
    private String infoMessage;
    private String infoTypeCd;
    private String pageSize;
    private ArrayList<ItemUnit> resultBestList;
    private ArrayList<ItemUnit> resultList;
    private String siteNo;
    private BannerList termsBanner;
    private BannerList titleBanr;
    private String titleNm;

    public String getHasNext() {
        return this.hasNext;
    }

    public String getInfoMessage() {
        return this.infoMessage;
    }

    public String getInfoTypeCd() {
        return this.infoTypeCd;
    }

    public String getPageSize() {
        return this.pageSize;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through the returned list
     * show up in this object.
     */
    public ArrayList<ItemUnit> getResultBestList() {
        return this.resultBestList;
    }

    public ArrayList<ItemUnit> getResultList() {
        return this.resultList;
    }

    public String getSiteNo() {
        return this.siteNo;
    }

    public BannerList getTermsBanner() {
        return this.termsBanner;
    }

    public BannerList getTitleBanr() {
        return this.titleBanr;
    }

    public String getTitleNm() {
        return this.titleNm;
    }

    public void setHasNext(String hasNext) {
        this.hasNext = hasNext;
    }

    public void setInfoMessage(String infoMessage) {
        this.infoMessage = infoMessage;
    }

    public void setInfoTypeCd(String infoTypeCd) {
        this.infoTypeCd = infoTypeCd;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setResultList(ArrayList<ItemUnit> resultList) {
        this.resultList = resultList;
    }

    public void setSiteNo(String siteNo) {
        this.siteNo = siteNo;
    }

    public void setTitleNm(String titleNm) {
        this.titleNm = titleNm;
    }
}
