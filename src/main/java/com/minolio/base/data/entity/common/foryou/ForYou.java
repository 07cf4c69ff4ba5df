/*
 * Wraps one ForYou page: paging state in hasNext and nextDataGrp, whether personal data exists,
 * the tab item list and its type, and a terms banner. Every value except termsBanner has a setter,
 * while termsBanner can only be read. The flags are held as strings, not booleans.
 */
package com.minolio.base.data.entity.common.foryou;

import com.minolio.base.data.entity.BannerList;

import java.util.ArrayList;

public class ForYou {
    private String hasNext; // (String) 다음페이지여부
    private String hasPersonalData; // (String) 개인화데이터보유여부
    private String nextDataGrp; // (String) 다음그룹데이터
    private String tabItemType; // (String) 리스트형태
    /**
     * Each entry is a ForYouItem, whose own itemList holds ForYouItemUnit rows.
     */
    private ArrayList<ForYouItem> tabItemList; // (JSONArray)
    private BannerList termsBanner;

    // Method - Get/Set
    public String getHasNext() {
        return hasNext;
    }

    public String getHasPersonalData() {
        return hasPersonalData;
    }

    public String getNextDataGrp() {
        return nextDataGrp;
    }

    public ArrayList<ForYouItem> getTabItemList() {
        return tabItemList;
    }

    public String getTabItemType() {
        return tabItemType;
    }

    public BannerList getTermsBanner() {
        return termsBanner;
    }

    public void setHasNext(String hasNext) {
        this.hasNext = hasNext;
    }

    public void setHasPersonalData(String hasPersonalData) {
        this.hasPersonalData = hasPersonalData;
    }

    public void setNextDataGrp(String nextDataGrp) {
        this.nextDataGrp = nextDataGrp;
    }

    public void setTabItemList(ArrayList<ForYouItem> tabItemList) {
        this.tabItemList = tabItemList;
    }

    public void setTabItemType(String tabItemType) {
        this.tabItemType = tabItemType;
    }


}
