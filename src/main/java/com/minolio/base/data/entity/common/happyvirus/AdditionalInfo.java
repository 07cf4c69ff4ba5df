/*
 * Groups the extra listing data that goes with a result set: category id lists for deals and
 * display, sort options, quick-link items, banners and a middle content block. Fields are public,
 * so they can be read or written directly as well as through the accessors. The getters return the
 * stored objects themselves rather than copies.
 */
package com.minolio.base.data.entity.common.happyvirus;

import com.minolio.base.data.entity.BannerList;
import com.minolio.base.data.entity.CornrCmptTgtList;
import com.minolio.base.data.entity.DealCtgList;
import com.minolio.base.data.entity.DispCtgList;
import com.minolio.base.data.entity.ItemList;
import com.minolio.base.data.entity.MiddleContent;
import com.minolio.base.data.entity.SortList;
import com.minolio.base.data.entity.common.obanjang.FavoriteCtg;

import java.util.ArrayList;

/**
 * favoriteCtg and marketingPlanShopBanr have getters but no setters; because the fields are public
 * they can still be assigned directly.
 */
public class AdditionalInfo {
    /**
     * Deal category ids and display category ids are kept in separate lists of different element
     * types, DealCtgList and DispCtgList.
     */
    public ArrayList<DealCtgList> dealCtgIdList;
    public ArrayList<DispCtgList> dispCtgIdList;
    public FavoriteCtg favoriteCtg;
    public BannerList marketingPlanShopBanr;
    public MiddleContent middleContent;
    public ArrayList<ItemList> quickLinkBanrList;
    public ArrayList<SortList> sortList;
    /**
     * topBanr is a single BannerList while topBanrList is a list of CornrCmptTgtList entries; the
     * two are independent fields and neither setter touches the other.
     */
    public BannerList topBanr;
    public ArrayList<CornrCmptTgtList> topBanrList;

    public ArrayList<DealCtgList> getDealCtgIdList() {
        return this.dealCtgIdList;
    }

    public ArrayList<DispCtgList> getDispCtgIdList() {
        return this.dispCtgIdList;
    }

    public FavoriteCtg getFavoriteCtg() {
        return this.favoriteCtg;
    }

    public BannerList getMarketingPlanShopBanr() {
        return this.marketingPlanShopBanr;
    }

    public MiddleContent getMiddleContent() {
        return this.middleContent;
    }

    public ArrayList<ItemList> getQuickLinkBanrList() {
        return this.quickLinkBanrList;
    }

    public ArrayList<SortList> getSortList() {
        return this.sortList;
    }

    public BannerList getTopBanr() {
        return this.topBanr;
    }

    public ArrayList<CornrCmptTgtList> getTopBanrList() {
        return this.topBanrList;
    }

    public void setDealCtgIdList(ArrayList<DealCtgList> dealCtgIdList) {
        this.dealCtgIdList = dealCtgIdList;
    }

    public void setDispCtgIdList(ArrayList<DispCtgList> dispCtgIdList) {
        this.dispCtgIdList = dispCtgIdList;
    }

    public void setMiddleContent(MiddleContent middleContent) {
        this.middleContent = middleContent;
    }

    public void setQuickLinkBanrList(ArrayList<ItemList> quickLinkBanrList) {
        this.quickLinkBanrList = quickLinkBanrList;
    }

    public void setSortList(ArrayList<SortList> sortList) {
        this.sortList = sortList;
    }

    public void setTopBanr(BannerList topBanr) {
        this.topBanr = topBanr;
    }

    public void setTopBanrList(ArrayList<CornrCmptTgtList> topBanrList) {
        this.topBanrList = topBanrList;
    }
}
