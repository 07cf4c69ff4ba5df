/*
 * Deprecated item and banner record that carries corner ids, link data, titles, image sizes,
 * display dates, rankings, nested banners and child items, and serves the BannerInfo2, AdvertItem
 * and CollectionUnit interfaces at once. Several interface methods read one field under two names,
 * so getMaiTitleNm1 and getMainTitle01 give the same value. getTitle, getMdMsgCntt and
 * getMdMsgCntt2 turn null into "", and the primary tail name falls back through several fields,
 * while the other getters return fields as stored. The ad check and the label are handed to
 * ProductUnitUtil and LabelBuilder, each of which receives this object.
 */
package com.minolio.base.data.entity;

import android.text.TextUtils;

import com.minolio.base.data.entity.specialstore.SpecialBanner;
import com.minolio.base.data.entity.ssg.CateList;

import java.util.ArrayList;

import unnamed.AdvertItem;
import unnamed.BannerInfo2;
import unnamed.CollectionUnit;
import unnamed.LabelBuilder;
import unnamed.ProductUnitUtil;

/**
 * Still extends ItemUnit and implements three interfaces, so overridden methods must keep the
 * contracts those types expect.
 */
@Deprecated
public class ItemList extends ItemUnit implements BannerInfo2, AdvertItem, CollectionUnit {

    /**
     * Most string fields start as "" rather than null, so their getters return "" until something
     * else is stored. id, lnkdType, lnkdUrl, bakgrndColrCdVal and banrRplcTextNm have no
     * initializer and start null.
     */
    public String cornrId = "";
    public String cornrSetId = "";
    public String id;
    public String lnkdType;
    public String lnkdUrl;

    public String endDts = "";
    public String text = "";
    public String bakgrndColrCdVal;
    public String banrRplcTextNm;
    public String maiTitleNm1 = "";
    public String maiTitleNm2 = "";
    public String subtitlNm1 = "";
    public String subtitlNm2 = "";
    public String imgFileNm = "";
    public String imgWidth = "";
    public String imgHeight = "";

    public String desc = "";
    /**
     * No default, so getIconTagList returns null until a list is assigned.
     */
    public ArrayList<BenefitUnit> iconTagList;

    /**
     * Codes and display flags are kept as plain strings; nothing in this class parses or validates
     * them.
     */
    public String itemSellStateTypeCd = "";
    public String usablInvQtyDispYn = "";
    public String dispStrtDts = "";
    public String dispEndDts = "";

    /**
     * Starts as "", but setTitle(null) can store null; getTitle maps that back to "".
     */
    public String title = "";
    public String dtTxt = "";

    /**
     * Rankings and display order are strings, so a text comparison would put "10" before "9".
     */
    public String bestRankg = "";
    public String vrbRankg = "";
    public String dispOrdr = "";

    /**
     * Nothing in this class assigns planshop, shopLnkdUrl, banr, offBanr, infoBanr or contentsNm,
     * so their getters return null unless these are filled by reflection.
     */
    private SpecialBanner planshop;
    private String shopLnkdUrl;

    private ArrayList<BannerList> banrList;
    private BannerList banr;
    private BannerList offBanr;
    private BannerList infoBanr;
    /**
     * Child items of the same type, so items can nest; getItemList returns the stored list itself.
     */
    private ArrayList<ItemList> itemList;

    public ArrayList<CateList> cateList;

    public String aplSiteNo = "";

    private String contentsNm;

    public String backgroundImageUrl = "";
    public String profileImageUrl = "";
    public String sellerHomeName = "";
    public String statusMessage = "";

    public String mdMsgCntt = "";
    public String mdMsgCntt2 = "";

    /**
     * No default; getAdvertYn returns null until setAdvertYn is called.
     */
    private String advertYn;

    public String getBackgroundImageUrl() {
        return backgroundImageUrl;
    }

    public String getSellerHomeName() {
        return sellerHomeName;
    }

    public String getAplSiteNo() {
        return aplSiteNo;
    }

    public String getBakgrndColrCdVal() {
        return bakgrndColrCdVal;
    }

    public BannerList getBanr() {
        return banr;
    }

    public ArrayList<BannerList> getBanrList() {
        return banrList;
    }

    @Override
    public String getBanrRplcTextNm() {
        return banrRplcTextNm;
    }

    public String getBestRankg() {
        return bestRankg;
    }

    public ArrayList<CateList> getCateList() {
        return cateList;
    }

    public String getContentsNm() {
        return contentsNm;
    }

    public String getCornrId() {
        return cornrId;
    }

    public String getCornrSetId() {
        return cornrSetId;
    }

    public String getDesc() {
        return desc;
    }

    public String getDispEndDts() {
        return dispEndDts;
    }

    public String getDispOrdr() {
        return dispOrdr;
    }

    public String getDispStrtDts() {
        return dispStrtDts;
    }

    public String getDtTxt() {
        return dtTxt;
    }

    public String getEndDts() {
        return endDts;
    }

    public ArrayList<BenefitUnit> getIconTagList() {
        return iconTagList;
    }


    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getImgFileNm() {
        return imgFileNm;
    }

    @Override
    public String getImgHeight() {
        return imgHeight;
    }

    @Override
    public String getImgWidth() {
        return imgWidth;
    }

    public BannerList getInfoBanr() {
        return infoBanr;
    }

    public ArrayList<ItemList> getItemList() {
        return itemList;
    }


    public String getItemSellStateTypeCd() {
        return itemSellStateTypeCd;
    }

    /**
     * getLinkUrl and getLnkdUrl both read lnkdUrl, so one setLnkdUrl call changes what both
     * return.
     */
    @Override
    public String getLinkUrl() {
        return lnkdUrl;
    }

    public String getLnkdType() {
        return lnkdType;
    }

    @Override
    public String getLnkdUrl() {
        return lnkdUrl;
    }

    @Override
    public String getMaiTitleNm1() {
        return maiTitleNm1;
    }

    @Override
    public String getMaiTitleNm2() {
        return maiTitleNm2;
    }

    /**
     * getMainTitle01 and getMainTitle02 mirror getMaiTitleNm1 and getMaiTitleNm2 over the same two
     * fields.
     */
    @Override
    public String getMainTitle01() {
        return maiTitleNm1;
    }

    @Override
    public String getMainTitle02() {
        return maiTitleNm2;
    }

    /**
     * Maps null to "", so callers get a non-null string; an empty value stays "".
     */
    public String getMdMsgCntt() {
        return TextUtils.isEmpty(mdMsgCntt) ? "" : mdMsgCntt;
    }

    public String getMdMsgCntt2() {
        return TextUtils.isEmpty(mdMsgCntt2) ? "" : mdMsgCntt2;
    }

    public BannerList getOffBanr() {
        return offBanr;
    }

    public SpecialBanner getPlanshop() {
        return planshop;
    }

    /**
     * Returns the first non-empty value among the ItemUnit result, title, maiTitleNm1 and
     * maiTitleNm2, else "". For example, with the parent giving null, title "" and maiTitleNm1
     * "Sale", the result is "Sale".
     */
    @Override
    public String getPrimaryReactingTailName() {
        if (!TextUtils.isEmpty(super.getPrimaryReactingTailName()))
            return super.getPrimaryReactingTailName();
        if (!TextUtils.isEmpty(title))
            return title;
        if (!TextUtils.isEmpty(maiTitleNm1))
            return maiTitleNm1;
        if (!TextUtils.isEmpty(maiTitleNm2))
            return maiTitleNm2;
        return "";
    }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    public String getShopLnkdUrl() {
        return shopLnkdUrl;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    /**
     * getSubTitle01 and getSubTitle02 mirror getSubtitlNm1 and getSubtitlNm2 over the same fields.
     */
    @Override
    public String getSubTitle01() {
        return subtitlNm1;
    }

    @Override
    public String getSubTitle02() {
        return subtitlNm2;
    }

    @Override
    public String getSubtitlNm1() {
        return subtitlNm1;
    }

    @Override
    public String getSubtitlNm2() {
        return subtitlNm2;
    }

    public String getText() {
        return text;
    }

    /**
     * Never returns null: a null title gives "", and any other value, "" included, is returned as
     * stored.
     */
    @Override
    public String getTitle() {
        if (this.title == null) {
            return "";
        } else {
            return this.title;
        }
    }


    /**
     * Tracking data is the inherited itemId, not this class's id field, so setId does not change
     * it.
     */
    @Override
    public String getTrackingInfoData() {
        return itemId;
    }

    public String getUsablInvQtyDispYn() {
        return usablInvQtyDispYn;
    }

    public String getVrbRankg() {
        return vrbRankg;
    }

    @Override
    public String getAdvertYn() {
        return advertYn;
    }

    public void setAdvertYn(String advertYn) {
        this.advertYn = advertYn;
    }

    public void setAplSiteNo(String value) {
        this.aplSiteNo = value;
    }

    public void setBakgrndColrCdVal(String value) {
        this.bakgrndColrCdVal = value;
    }

    public void setBanrList(ArrayList<BannerList> banrList) {
        this.banrList = banrList;
    }

    public void setBanrRplcTextNm(String value) {
        this.banrRplcTextNm = value;
    }


    public void setBestRankg(String bestRankg) {
        this.bestRankg = bestRankg;
    }

    public void setCateList(ArrayList<CateList> cateList) {
        this.cateList = cateList;
    }


    public void setCornrId(String cornrId) {
        this.cornrId = cornrId;
    }

    public void setCornrSetId(String cornrSetId) {
        this.cornrSetId = cornrSetId;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDispEndDts(String dispEndDts) {
        this.dispEndDts = dispEndDts;
    }

    public void setDispOrdr(String dispOrdr) {

        this.dispOrdr = dispOrdr;
    }

    public void setDtTxt(String dtTxt) {
        this.dtTxt = dtTxt;
    }

    public void setEndDts(String endDts) {
        this.endDts = endDts;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public void setImgFileNm(String imgFileNm) {
        this.imgFileNm = imgFileNm;
    }

    public void setImgHeight(String imgHeight) {
        this.imgHeight = imgHeight;
    }

    public void setImgWidth(String imgWidth) {
        this.imgWidth = imgWidth;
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

    public void setMaiTitleNm1(String maiTitleNm1) {
        this.maiTitleNm1 = maiTitleNm1;
    }

    public void setMaiTitleNm2(String maiTitleNm2) {
        this.maiTitleNm2 = maiTitleNm2;
    }


    public void setSubtitlNm1(String subtitlNm1) {
        this.subtitlNm1 = subtitlNm1;
    }

    public void setSubtitlNm2(String subtitlNm2) {
        this.subtitlNm2 = subtitlNm2;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Passes this object to ProductUnitUtil.isAdItem, so the result depends on that helper rather
     * than on any single field here.
     */
    @Override
    public boolean isAdvertise() {
        return ProductUnitUtil.isAdItem(this);
    }

    /**
     * Always "item", whatever the instance holds.
     */
    @Override
    public String getAdUnitType() {
        return "item";
    }

    /**
     * Passes this item and the isBlackFriday string unchanged to LabelBuilder.buildLabel and
     * returns its result.
     */
    @Override
    public String getReacting(String isBlackFriday) {
        return LabelBuilder.buildLabel(this, isBlackFriday);
    }

}
