/*
 * Holds a special store's page data in public fields with matching getters and setters, so a value
 * can be read or written either way and both routes see the same field. Four methods answer the
 * ShareInfo2 interface by reading the nested shareInfo object. getReacting hands the whole
 * instance and a template to LabelBuilder.buildLabel. SpecialStoreSub extends this class with
 * category and item listing fields and keeps the share behaviour.
 */
package com.minolio.base.data.entity.specialstore;

import com.minolio.base.data.entity.ShareInfo;
import com.minolio.base.data.entity.base.ReactingData;
import com.minolio.base.data.entity.like.LikeInfo;

import java.io.Serializable;
import java.util.ArrayList;

import unnamed.LabelBuilder;
import unnamed.ShareInfo2;

/**
 * Serializable only marks the class: Java serialization still throws NotSerializableException when
 * a non-null field holds an object whose runtime type is not serializable, so any new field needs
 * that checked.
 */
public class SpecialStoreMain extends ReactingData implements ShareInfo2, Serializable {
    public String siteNo, spcshopDivCd, spcshopNm;
    public BestItemDataMain bestItemData;
    /**
     * The getters and setters store and return these list instances without copying them, so a
     * change made through a returned list also shows up in this object.
     */
    public ArrayList<CornrList> cornrList;
    public ArrayList<BestItemData> seasonItemDataList;
    public ArrayList<GiftCornrList> giftCornrList;
    public CtgTree ctgTree;
    public ShareInfo shareInfo;
    public LikeInfo clipInfo;
    public BrandStoreOption option;
    public String gnbTitle;
    public OptionColor optionColor;

    public BestItemDataMain getBestItemData() {
        return bestItemData;
    }

    public LikeInfo getClipInfo() {
        return clipInfo;
    }

    public ArrayList<CornrList> getCornrList() {
        return cornrList;
    }

    public CtgTree getCtgTree() {
        return ctgTree;
    }

    public ArrayList<GiftCornrList> getGiftCornrList() {
        return giftCornrList;
    }

    public String getGnbTitle() {
        return gnbTitle;
    }

    public BrandStoreOption getOption() {
        return option;
    }

    public OptionColor getOptionColor() {
        return optionColor;
    }

    public ArrayList<BestItemData> getSeasonItemDataList() {
        return seasonItemDataList;
    }

    @Override
    public String getShareImageUrl() {
        // Each share method returns an empty string only when shareInfo is null. Otherwise it
        // passes on, unchecked, whatever the matching shareInfo getter returns.
        return shareInfo != null ? shareInfo.getSnsImg() : "";
    }

    public ShareInfo getShareInfo() {
        return shareInfo;
    }

    @Override
    public String getShareItemNm() {
        return shareInfo != null ? shareInfo.getSnsTitle() : "";
    }

    @Override
    public String getShareItemUrl() {
        return shareInfo != null ? shareInfo.getSnsUrl() : "";
    }

    public String getSiteNo() {
        return siteNo;
    }

    public String getSpcshopDivCd() {
        return spcshopDivCd;
    }

    public String getSpcshopNm() {
        return spcshopNm;
    }

    @Override
    public String getSummary() {
        return shareInfo != null ? shareInfo.getSnsSummary() : "";
    }

    public void setBestItemData(BestItemDataMain bestItemData) {
        this.bestItemData = bestItemData;
    }

    public void setClipInfo(LikeInfo clipInfo) {
        this.clipInfo = clipInfo;
    }

    public void setCornrList(ArrayList<CornrList> cornrList) {
        this.cornrList = cornrList;
    }

    public void setCtgTree(CtgTree ctgTree) {
        this.ctgTree = ctgTree;
    }

    public void setGiftCornrList(ArrayList<GiftCornrList> giftCornrList) {
        this.giftCornrList = giftCornrList;
    }

    public void setGnbTitle(String gnbTitle) {
        this.gnbTitle = gnbTitle;
    }

    public void setOption(BrandStoreOption option) {
        this.option = option;
    }

    public void setOptionColor(OptionColor optionColor) {
        this.optionColor = optionColor;
    }

    public void setSeasonItemDataList(ArrayList<BestItemData> seasonItemDataList) {
        this.seasonItemDataList = seasonItemDataList;
    }

    public void setShareInfo(ShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }

    public void setSiteNo(String siteNo) {
        this.siteNo = siteNo;
    }

    public void setSpcshopDivCd(String spcshopDivCd) {
        this.spcshopDivCd = spcshopDivCd;
    }

    public void setSpcshopNm(String spcshopNm) {
        this.spcshopNm = spcshopNm;
    }

    @Override
    public String getReacting(String template) {
        // The label text comes wholly from LabelBuilder.buildLabel, which receives this object and
        // the caller's template unchanged.
        return LabelBuilder.buildLabel(this, template);
    }
}
