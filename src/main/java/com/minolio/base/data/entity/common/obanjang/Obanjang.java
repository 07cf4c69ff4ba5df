/*
 * Aggregates the sections of one response: a hasNext flag, a limited-sale unit, a marketing
 * banner, middle content, an item list, quick-link banners, top banners and a favorite-category
 * group. Every field is public and the accessors add no logic, so reading or writing a field
 * directly is equivalent to calling its accessor.
 */
package com.minolio.base.data.entity.common.obanjang;

import com.minolio.base.data.entity.BannerList;
import com.minolio.base.data.entity.CornrCmptTgtList;
import com.minolio.base.data.entity.ItemList;
import com.minolio.base.data.entity.MiddleContent;
import com.minolio.base.data.entity.PlanShopUnit;

import java.util.ArrayList;

public class Obanjang {

    /**
     * Stored as a String, not a boolean, so callers compare its text to decide whether more data
     * follows.
     */
    public String hasNext;

    public PlanShopUnit limitsaleData;

    /**
     * Like obanjangItemList and favoriteCtg, this has a getter but no setter, so it can only be
     * assigned through its public field.
     */
    public BannerList marketingPlanShopBanr;

    public MiddleContent middleContent;

    public ArrayList<ItemList> obanjangItemList;

    public ArrayList<ItemList> quickLinkBanrList;

    public ArrayList<CornrCmptTgtList> topBanrList;

    public FavoriteCtg favoriteCtg;

    public FavoriteCtg getFavoriteCtg() {
        return favoriteCtg;
    }

    public String getHasNext() {
        return hasNext;
    }

    public PlanShopUnit getLimitsaleData() {
        return limitsaleData;
    }

    public BannerList getMarketingPlanShopBanr() {
        return marketingPlanShopBanr;
    }

    public MiddleContent getMiddleContent() {
        return middleContent;
    }

    public ArrayList<ItemList> getObanjangItemList() {
        return obanjangItemList;
    }

    public ArrayList<ItemList> getQuickLinkBanrList() {
        return quickLinkBanrList;
    }

    public ArrayList<CornrCmptTgtList> getTopBanrList() {
        return topBanrList;
    }

    public void setHasNext(String hasNext) {
        this.hasNext = hasNext;
    }

    public void setLimitsaleData(PlanShopUnit limitsaleData) {
        this.limitsaleData = limitsaleData;
    }

    public void setMiddleContent(MiddleContent middleContent) {
        this.middleContent = middleContent;
    }

    public void setQuickLinkBanrList(ArrayList<ItemList> quickLinkBanrList) {
        this.quickLinkBanrList = quickLinkBanrList;
    }

    public void setTopBanrList(ArrayList<CornrCmptTgtList> topBanrList) {
        this.topBanrList = topBanrList;
    }

}
