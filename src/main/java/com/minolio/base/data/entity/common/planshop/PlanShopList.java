/*
 * Holds one page of plan-shop entries with marketing banners, a hasNext flag and a page size. Both
 * hasNext and pageSize are Strings, so paging logic must parse or compare text.
 */
package com.minolio.base.data.entity.common.planshop;

import com.minolio.base.data.entity.BannerList;

import java.util.ArrayList;

public class PlanShopList {

    private String hasNext;

    public String getHasNext() {
        return hasNext;
    }

    private String pageSize;

    public String getPageSize() {
        return pageSize;
    }

    /**
     * Nothing here checks that the length of this list matches pageSize.
     */
    private ArrayList<PlanShopItems> planshopList;

    public ArrayList<PlanShopItems> getPlanshopList() {
        return planshopList;
    }

    private ArrayList<BannerList> marketingBanrList;

    public ArrayList<BannerList> getMarketingBanrList() {
        return marketingBanrList;
    }

    public void setHasNext(String hasNext) {
        this.hasNext = hasNext;
    }

    public void setMarketingBanrList(ArrayList<BannerList> marketingBanrList) {
        this.marketingBanrList = marketingBanrList;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setPlanshopList(ArrayList<PlanShopItems> planshopList) {
        this.planshopList = planshopList;
    }
}
