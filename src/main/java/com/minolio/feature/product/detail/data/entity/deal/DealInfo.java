/*
 * Groups the data of one deal: a DealItem, buy button info, a DealAction, lists of
 * DealCmptItemList and DealDispDealCmptList, a PreOrder, LiveInfo entries and ExtraDataByService.
 * Most accessors just read or assign a field. getMembershipOpenYn defaults to "Y". The ShareInfo2
 * methods take their name and link from item, so item must be set before any share call.
 */
package com.minolio.feature.product.detail.data.entity.deal;

import com.minolio.base.data.entity.ExtraDataByService;
import com.minolio.feature.product.detail.data.entity.cmm.LiveInfo;
import com.minolio.feature.product.detail.data.entity.cmm.base.PreOrder;

import java.util.ArrayList;

import unnamed.ShareInfo2;
import unnamed.ViewUtils;

public class DealInfo implements ShareInfo2 {
    private DealItemBuyInfo itemBuyBtnInfo;
    private ExtraDataByService extraDataByService;
    private DealAction action;
    private DealItem item;
    /**
     * This class has no setter for this field; read it through getMembershipOpenYn, which supplies
     * the default.
     */
    private String membershipOpenYn;
    private ArrayList<DealDispDealCmptList> dispDealCmptList;
    private ArrayList<DealCmptItemList> dealCmptItemList;
    private PreOrder preOrd;
    private ArrayList<LiveInfo> liveInfoList;

    public DealAction getAction() {
        return this.action;
    }

    public ArrayList<DealCmptItemList> getDealCmptItemList() {
        return this.dealCmptItemList;
    }

    public ArrayList<DealDispDealCmptList> getDispDealCmptList() {
        return this.dispDealCmptList;
    }

    public ExtraDataByService getExtraDataByService() {
        return extraDataByService;
    }

    public DealItem getItem() {
        return this.item;
    }

    public DealItemBuyInfo getItemBuyBtnInfo() {
        return this.itemBuyBtnInfo;
    }

    public ArrayList<LiveInfo> getLiveInfoList() {
        return liveInfoList;
    }

    public String getMembershipOpenYn() {
        // Null and "" both give "Y"; any other text passes through as is, so "N" gives "N".
        if (this.membershipOpenYn == null || this.membershipOpenYn.isEmpty()) {
            return "Y";
        }
        return this.membershipOpenYn;
    }

    public PreOrder getPreOrd() {
        return this.preOrd;
    }

    @Override
    public String getShareImageUrl() {
        // Hands the whole DealInfo to ViewUtils.getItemFirstImageUrl and returns its result.
        return ViewUtils.getItemFirstImageUrl(this);
    }

    @Override
    public String getShareItemNm() {
        // Throws NullPointerException when item is null; getSummary makes the same call, so it
        // fails the same way.
        return this.item.getItemNm();
    }

    @Override
    public String getShareItemUrl() {
        return this.item.getDealItemViewUrl();
    }

    @Override
    public String getSummary() {
        return this.item.getItemNm();
    }

    public void setAction(DealAction action) {
        this.action = action;
    }

    public void setDealCmptItemList(ArrayList<DealCmptItemList> dealCmptItemList) {
        this.dealCmptItemList = dealCmptItemList;
    }

    public void setDispDealCmptList(ArrayList<DealDispDealCmptList> dispDealCmptList) {
        this.dispDealCmptList = dispDealCmptList;
    }

    public void setExtraDataByService(ExtraDataByService extraDataByService) {
        this.extraDataByService = extraDataByService;
    }

    public void setItem(DealItem item) {
        this.item = item;
    }

    public void setItemBuyBtnInfo(DealItemBuyInfo itemBuyBtnInfo) {
        this.itemBuyBtnInfo = itemBuyBtnInfo;
    }

    public void setLiveInfoList(ArrayList<LiveInfo> liveInfoList) {
        this.liveInfoList = liveInfoList;
    }

    public void setPreOrd(PreOrder preOrd) {
        this.preOrd = preOrd;
    }
}
