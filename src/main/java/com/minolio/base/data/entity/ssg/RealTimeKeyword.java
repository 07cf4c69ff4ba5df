/*
 * Describes one keyword entry: rank values, a search word, accumulation fields, a selection flag,
 * a rank info object and an optional list of items. It extends ReactingData, and getReacting
 * passes the instance and a template to LabelBuilder.buildLabel to build a label.
 */
package com.minolio.base.data.entity.ssg;

import com.minolio.base.data.entity.ItemList;
import com.minolio.base.data.entity.base.ReactingData;

import java.util.ArrayList;

import unnamed.KeywordRankInfo;
import unnamed.LabelBuilder;

public class RealTimeKeyword extends ReactingData {
    /**
     * Each String field starts as an empty string instead of null, so its getter returns "" until
     * a setter or a direct write replaces it. A setter can still store null.
     */
    public String bestRankg = "";
    public String vrbRankg = "";
    public String siteNo = "";
    public String srchwd = "";
    public String accumDt = "";
    public String accumDgr = "";
    public String srchwdBestTypeCd = "";
    public String dispCtgZoneId = "";
    /**
     * The field and its accessor isSelect() share a name, which Java allows because fields and
     * methods are looked up separately. setSelect writes this same field.
     */
    public boolean isSelect = false;
    public KeywordRankInfo rankingDao = null;
    /**
     * items has no initializer, so unlike the strings it stays null until setItems is called.
     * rankingDao likewise starts explicitly null.
     */
    public ArrayList<ItemList> items;

    public String getAccumDgr() {
        return accumDgr;
    }

    public String getAccumDt() {
        return accumDt;
    }

    public String getBestRankg() {
        return bestRankg;
    }

    public String getDispCtgZoneId() {
        return dispCtgZoneId;
    }

    public ArrayList<ItemList> getItems() {
        return items;
    }

    public KeywordRankInfo getRankingDao() {
        return rankingDao;
    }

    public String getSiteNo() {
        return siteNo;
    }

    public String getSrchwd() {
        return srchwd;
    }

    public String getSrchwdBestTypeCd() {
        return srchwdBestTypeCd;
    }

    public String getVrbRankg() {
        return vrbRankg;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setAccumDgr(String accumDgr) {
        this.accumDgr = accumDgr;
    }

    public void setAccumDt(String accumDt) {
        this.accumDt = accumDt;
    }

    public void setBestRankg(String bestRankg) {
        this.bestRankg = bestRankg;
    }

    public void setDispCtgZoneId(String dispCtgZoneId) {
        this.dispCtgZoneId = dispCtgZoneId;
    }

    public void setItems(ArrayList<ItemList> items) {
        this.items = items;
    }

    public void setRankingDao(KeywordRankInfo rankingDao) {
        this.rankingDao = rankingDao;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSiteNo(String siteNo) {
        this.siteNo = siteNo;
    }

    public void setSrchwd(String srchwd) {
        this.srchwd = srchwd;
    }

    public void setSrchwdBestTypeCd(String srchwdBestTypeCd) {
        this.srchwdBestTypeCd = srchwdBestTypeCd;
    }

    public void setVrbRankg(String vrbRankg) {
        this.vrbRankg = vrbRankg;
    }

    @Override
    public String getReacting(String template) {
        return LabelBuilder.buildLabel(this, template);
    }
}
