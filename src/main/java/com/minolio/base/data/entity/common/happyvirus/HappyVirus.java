/*
 * Carries the data for one listing page: deal items in happyVirusItemList, a plain ItemList list,
 * a centre plan-shop entry, a category banner, top banners, quick links, sort options, category id
 * lists and a link type with its URL. It repeats every field of AdditionalInfo except favoriteCtg
 * and marketingPlanShopBanr and adds its own item and link fields. It shares no code with that
 * class, so a change to one is not reflected in the other. Fields are public and each of the
 * fourteen has both a getter and a setter.
 */
package com.minolio.base.data.entity.common.happyvirus;

import com.minolio.base.data.entity.BannerList;
import com.minolio.base.data.entity.CornrCmptTgtList;
import com.minolio.base.data.entity.CtgBanner;
import com.minolio.base.data.entity.DealCtgList;
import com.minolio.base.data.entity.DealItemUnit;
import com.minolio.base.data.entity.DispCtgList;
import com.minolio.base.data.entity.ItemList;
import com.minolio.base.data.entity.MiddleContent;
import com.minolio.base.data.entity.SortList;
import com.minolio.base.data.entity.common.planshop.HappyPlanshopItem;

import java.util.ArrayList;

public class HappyVirus {
    public HappyPlanshopItem centerOnlyPlanShop;
    public CtgBanner ctgBanr;
    public ArrayList<DealCtgList> dealCtgIdList;
    public ArrayList<DispCtgList> dispCtgIdList;
    /**
     * Items here are DealItemUnit, a different element type from the ItemList entries in itemList
     * and quickLinkBanrList, so the lists are not interchangeable.
     */
    public ArrayList<DealItemUnit> happyVirusItemList;
    /**
     * Paging flag stored as a String, not a boolean; callers compare its text, and it is null
     * until set.
     */
    public String hasNext;
    public ArrayList<ItemList> itemList;
    /**
     * lnkdType and lnkdUrl are stored separately and never checked against each other; setting one
     * leaves the other unchanged.
     */
    public String lnkdType;
    public String lnkdUrl;
    public MiddleContent middleContent;
    public ArrayList<ItemList> quickLinkBanrList;
    public ArrayList<SortList> sortList;
    public BannerList topBanr;
    public ArrayList<CornrCmptTgtList> topBanrList;

    public HappyPlanshopItem getCenterOnlyPlanShop() {
        return this.centerOnlyPlanShop;
    }

    public CtgBanner getCtgBanr() {
        return this.ctgBanr;
    }

    public ArrayList<DealCtgList> getDealCtgIdList() {
        return this.dealCtgIdList;
    }

    public ArrayList<DispCtgList> getDispCtgIdList() {
        return this.dispCtgIdList;
    }

    /**
     * Returns the stored list itself, so adding or removing items through the result changes this
     * object; null if never set.
     */
    public ArrayList<DealItemUnit> getHappyVirusItemList() {
        return this.happyVirusItemList;
    }

    public String getHasNext() {
        return this.hasNext;
    }

    public ArrayList<ItemList> getItemList() {
        return this.itemList;
    }

    public String getLnkdType() {
        return this.lnkdType;
    }

    public String getLnkdUrl() {
        return this.lnkdUrl;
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

    public void setCenterOnlyPlanShop(HappyPlanshopItem centerOnlyPlanShop) {
        this.centerOnlyPlanShop = centerOnlyPlanShop;
    }

    public void setCtgBanr(CtgBanner ctgBanr) {
        this.ctgBanr = ctgBanr;
    }

    public void setDealCtgIdList(ArrayList<DealCtgList> dealCtgIdList) {
        this.dealCtgIdList = dealCtgIdList;
    }

    public void setDispCtgIdList(ArrayList<DispCtgList> dispCtgIdList) {
        this.dispCtgIdList = dispCtgIdList;
    }

    public void setHappyVirusItemList(ArrayList<DealItemUnit> happyVirusItemList) {
        this.happyVirusItemList = happyVirusItemList;
    }

    public void setHasNext(String hasNext) {
        this.hasNext = hasNext;
    }

    public void setItemList(ArrayList<ItemList> itemList) {
        this.itemList = itemList;
    }

    public void setLnkdType(String lnkdType) {
        this.lnkdType = lnkdType;
    }

    public void setLnkdUrl(String lnkdUrl) {
        this.lnkdUrl = lnkdUrl;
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
