/*
 * Holds one listed product's data, mostly as string fields, and exposes it through getters and
 * setters. A few getters normalize what they return: names turn "&amp;" into "&", the cart type
 * and site number fall back to "", and newlines are removed from the kind name. The share
 * accessors return the item's id, link, image and decoded name. The reacting label is built by
 * LabelBuilder from this object. Parcelling carries a fixed list of 46 string fields:
 * writeToParcel writes them and the Parcel constructor, called through CREATOR, reads them back in
 * the same order, while every other field comes back at its declared default.
 */
package com.minolio.base.data.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.minolio.base.data.entity.base.ReactingData;
import com.minolio.base.data.entity.variable.FundingUnit;

import java.util.ArrayList;

import unnamed.LabelBuilder;
import unnamed.ShareInfo2;
import org.apache.commons.lang.StringUtils;

/**
 * Fields declared with = "" start empty and the others start null, so getters for the latter, such
 * as getModelInfo or getLowItemPrc, can return null. Several private fields, such as lowItemPrc,
 * festaInfo and itemAddInfo, have only a getter, and no method or constructor here assigns them.
 */
public class ItemUnit extends ReactingData implements Parcelable, ShareInfo2 {

    public String goItemDetailYnNew = "";                               // 상품상세 이동여부
    public String msgWhenGoToItemDetailNew = "";
    public String itemId = "";
    public String itemNm = "";
    public String displayPrc = "";
    public String strikeOutPrc = "";
    public String minOnetOrdPsblQty = "";
    public String maxOnetOrdPsblQty = "";
    public String mltSellQty = "";
    public String soldOutYn = "";
    public String stoppedSellingYn = "";
    public String itemImgType = "";
    public String itemImgUrl = "";
    public String itemLnkd = "";
    public String siteNo = "";
    public String siteNm = "";
    public String salestrNo = "";
    public String uitemId = "";
    public String brandNm = "";
    public String attnDivCd = "";
    public String attnTgtIdnfNo1 = "";
    public String attnTgtIdnfNo2 = "";
    public String dataFileNm = "";
    public String advertAcctId = "";
    public String advertBidId = "";
    public String advertBilngTypeCd = "";
    public String advertKindCd = "";
    public String advertExtensTeryDivCd = "";
    public String advertAcctClsId = "";
    public String needAdultCertification = "";
    public String adultItemAddImgYn = "";
    /**
     * Read by isAdultItem and isAdultDrinkItem, which compare it with "10" and "20". It is not
     * parcelled, so a copy made through CREATOR gets "" and both checks are false.
     */
    public String adultItemTypeCd = "";

    private ArrayList<ItemAddInfo> itemAddInfo;

    public String itemSellPrc = "";
    private String lowItemPrc;
    private OmItemStatus omItemStatus;
    private SpclMallItemStatus spclMallItemStatus;
    public String ordCnt = "";

    public String itemOrdQty;
    public String itemOrdQtyType = "";
    public String tildeDispYn;
    public String replaceBtnDispYn;
    public String arrivalNotiBtnDispYn;
    public String sellUnitPrc;
    public String cartPsblType = "";
    /**
     * Selection flag toggled through setSelected. It is outside the parcel list, so a parcelled
     * copy always starts unselected.
     */
    public boolean isSelected;
    public String imgSrchPsblYn;
    public String replaceSellPrc;
    public String flucType;
    public String flucOrdr;
    public String dispRankOrdr;
    public String modelInfo;
    public String itemKindTypeNm;
    public String firstPrc;
    public String uitemOptnNm;

    public String sellCapaUnitNmWithUnitCapa;
    private String shppInfoLnkd;
    public ArrayList<AttributeUnit> itemBadgList;

    public String likeTitleDesc = "";
    public String giftWislItemSeq = "";
    public String giftWislId = "";
    public String shppTypeDtlCd = "";
    /**
     * Created up front, so getFundingInfo returns a non-null object unless this public field is
     * reassigned. A parcelled copy gets a fresh FundingUnit instead of the original's contents.
     */
    public FundingUnit fundingInfo = new FundingUnit();
    private String rentalItemYn;
    public String prordPsblYn;
    public String recipeItemCtg;
    public String itemVodDispYn;
    private String giftPackTypeNm;
    private FestaInfo festaInfo;
    private String oreItemMallNm;
    private String selverelYn;

    public String getGoItemDetailYn() {
        return goItemDetailYnNew;
    }

    public String getMsgWhenGoToItemDetail() {
        return msgWhenGoToItemDetailNew;
    }

    public String getNeedAdultCertification() {
        return needAdultCertification;
    }

    /**
     * Calls equals on the field directly, so adultItemTypeCd must be non-null. "10" gives true,
     * and any other value, including the default "", gives false. The result is boxed but never
     * null.
     */
    public Boolean isAdultItem() {
        return adultItemTypeCd.equals("10");
    }

    public String getAdultItemAddImgYn() {
        return adultItemAddImgYn;
    }

    /**
     * Same check as isAdultItem, but against "20". The two methods can never both be true for one
     * item, since one code cannot equal both values.
     */
    public Boolean isAdultDrinkItem() {
        return adultItemTypeCd.equals("20");
    }

    public String getAdultItemTypeCd() {
        return adultItemTypeCd;
    }

    public void setGoItemDetailYn(String goItemDetailYn) {
        goItemDetailYnNew = goItemDetailYn;
    }

    public void setMsgWhenGoToItemDetail(String msgWhenGoToItemDetail) {
        msgWhenGoToItemDetailNew = msgWhenGoToItemDetail;
    }

    public void setNeedAdultCertification(String needAdultCertification) {
        this.needAdultCertification = needAdultCertification;
    }

    public String getDataFileNm() {
        return dataFileNm;
    }

    public void setDataFileNm(String dataFileNm) {
        this.dataFileNm = dataFileNm;
    }

    public String getAdvertBilngTypeCd() {
        return advertBilngTypeCd;
    }

    public String getAdvertKindCd() {
        return advertKindCd;
    }

    public String getAdvertExtensTeryDivCd() {
        return advertExtensTeryDivCd;
    }

    public String getGiftWislItemSeq() {
        return giftWislItemSeq;
    }

    public void setGiftWislItemSeq(String giftWislItemSeq) {
        this.giftWislItemSeq = giftWislItemSeq;
    }

    public String getGiftWislId() {
        return giftWislId;
    }

    public void setGiftWislId(String wishId) {
        this.giftWislId = wishId;
    }

    public String getShppTypeDtlCd() {
        return shppTypeDtlCd;
    }

    public void setShppTypeDtlCd(String shppTypeDtlCd) {
        this.shppTypeDtlCd = shppTypeDtlCd;
    }

    public String getRecipeItemCtg() {
        return recipeItemCtg;
    }

    public void setRecipeItemCtg(String recipeItemCtg) {
        this.recipeItemCtg = recipeItemCtg;
    }

    public String getAdvertAcctClsId() {
        return advertAcctClsId;
    }

    /**
     * The field is declared just below this getter. It has no setter and is not parcelled, so this
     * returns null unless the value is filled in from outside these methods.
     */
    public DiAdvertType getDiAdvertType() {
        return diAdvertType;
    }

    private DiAdvertType diAdvertType;

    public String getSellCapaUnitNmWithUnitCapa() {
        return sellCapaUnitNmWithUnitCapa;
    }

    public String getItemOrdQty() {
        return itemOrdQty;
    }

    public String getItemOrdQtyType() {
        return itemOrdQtyType;
    }

    public String getTildeDispYn() {
        return tildeDispYn;
    }

    public void setTildeDispYn(String tildeDispYn) {
        this.tildeDispYn = tildeDispYn;
    }

    public String getReplaceBtnDispYn() {
        return replaceBtnDispYn;
    }

    public String getArrivalNotiBtnDispYn() {
        return arrivalNotiBtnDispYn;
    }

    public String getSellUnitPrc() {
        return sellUnitPrc;
    }

    public void setItemOrdQty(String itemOrdQty) {
        this.itemOrdQty = itemOrdQty;
    }

    /**
     * Leaves every field at its declared default: "" where there is an initializer, a new
     * FundingUnit, false for isSelected, and null for the rest.
     */
    public ItemUnit() {

    }

    /**
     * The identity given to the base type and the share interface is the raw itemId, not uitemId.
     */
    @Override
    public String getId() {
        return itemId;
    }

    public String getOreItemMallNm() {
        return oreItemMallNm;
    }

    /**
     * Both this and getShareItemNm go through getItemNm, so they return the decoded name, and ""
     * instead of null when the name is missing.
     */
    @Override
    public String getSummary() {
        return getItemNm();
    }

    public String getMonthUsgFeeTxt() {
        return monthUsgFeeTxt;
    }

    /**
     * The share link here and the share image below are returned raw, with no null fallback,
     * unlike the name accessors.
     */
    @Override
    public String getShareItemUrl() {
        return itemLnkd;
    }

    @Nullable
    public ArrayList<ReviewAttrInfo> getRepRecomAttrList() {
        return repRecomAttrList;
    }

    @Nullable
    public ArrayList<OriginItemInfoList> getOriginItemInfoList() {
        return originItemInfoList;
    }

    public String getSelverelYn() {
        return selverelYn;
    }

    @Override
    public String getShareImageUrl() {
        return itemImgUrl;
    }

    /**
     * Always returns "", whatever data the item holds.
     */
    @Override
    public String getTrackingIndex() {
        return "";
    }

    @Override
    public String getShareItemNm() {
        return getItemNm();
    }

    public String getLowItemPrc() {
        return lowItemPrc;
    }

    public OmItemStatus getOmItemStatus() {
        return omItemStatus;
    }

    public SpclMallItemStatus getSpclMallItemStatus() {
        return spclMallItemStatus;
    }

    public String getAdvertBidId() {
        return advertBidId;
    }

    public String getAdvertMarkYn() {
        return advertMarkYn;
    }

    /**
     * Only null is replaced with "". Any other value, including "", is returned as set.
     */
    public String getSiteNo() {
        return siteNo == null ? "" : siteNo;
    }

    public void setSiteNo(String siteNo) {
        this.siteNo = siteNo;
    }

    public String getUitemId() {
        return uitemId;
    }

    /**
     * Same decoding as getItemNm: "" for empty, and "&amp;" becomes "&".
     */
    public String getBrandNm() {
        if (StringUtils.isEmpty(brandNm))
            return "";
        return brandNm.replaceAll("&amp;", "&");
    }

    public String getAttnDivCd() {
        return attnDivCd;
    }

    public String getAttnTgtIdnfNo1() {
        return attnTgtIdnfNo1;
    }

    public String getAttnTgtIdnfNo2() {
        return attnTgtIdnfNo2;
    }

    public String getAdvertAcctId() {
        return advertAcctId;
    }

    public String getPriorAdvertAcctGrpId() {
        return priorAdvertAcctGrpId;
    }

    /**
     * Returns "" for both null and empty values, so callers can compare the result without a null
     * check. A non-empty type is passed through unchanged.
     */
    public String getCartPsblType() {
        if (!TextUtils.isEmpty(cartPsblType))
            return cartPsblType;
        else
            return "";
    }

    /**
     * The match ignores case: "Y" and "y" both give true, while "N", null and "" give false.
     * Contrast isRentalItem, which accepts only an upper-case "Y".
     */
    public boolean isPreOrderPsblYn() {
        return !TextUtils.isEmpty(prordPsblYn) && prordPsblYn.equalsIgnoreCase("Y");
    }

    /**
     * Only the exact string "Y" counts, so "y" gives false. The field has no setter and is not
     * parcelled, so a parcelled copy always reports false.
     */
    public boolean isRentalItem() {
        return !TextUtils.isEmpty(rentalItemYn) && rentalItemYn.equals("Y");
    }
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    /**
     * The label set on the base class wins when it is non-empty. Otherwise the raw itemNm is used,
     * with modelInfo appended when present, e.g. itemNm "Shoes" and modelInfo "A1" give
     * "Shoes_A1". The raw field is used, not getItemNm(), so "&amp;" is not decoded here and a
     * null itemNm stays null.
     */
    @Override
    public String getPrimaryReactingTailName() {
        if (!TextUtils.isEmpty(super.getPrimaryReactingTailName()))
            return super.getPrimaryReactingTailName();
        if (!TextUtils.isEmpty(modelInfo))
            return itemNm + "_" + modelInfo;

        return itemNm;
    }

    public String getImgSrchPsblYn() {
        return imgSrchPsblYn;
    }

    public String getReplaceSellPrc() {
        return replaceSellPrc;
    }

    public String getFlucType() {
        return flucType;
    }

    public String getFlucOrdr() {
        return flucOrdr;
    }

    public String getDispRankOrdr() {
        return dispRankOrdr;
    }

    public String getModelInfo() {
        return modelInfo;
    }

    /**
     * Removes every "\n" from a non-empty value, e.g. "Best\nSeller" becomes "BestSeller".
     * Carriage returns are kept. Null or "" is returned as it is, so this getter can return null.
     */
    public String getItemKindTypeNm() {
        if (!TextUtils.isEmpty(itemKindTypeNm))
            return itemKindTypeNm.replace("\n", "");

        return itemKindTypeNm;
    }

    public FestaInfo getFestaInfo() {
        return festaInfo;
    }

    /**
     * Falls back to "" only when festaInfo is null. When festaInfo is present, whatever its URL
     * getter returns is passed through, null included; getFestaRplcTxt also guards against a null
     * text.
     */
    public String getFestaNewEmUrl() {
        if (festaInfo != null)
            return festaInfo.getFestaNewEmUrl();
        else return "";
    }

    public String getFirstPrc() {
        return firstPrc;
    }

    public String getUitemOptnNm() {
        return uitemOptnNm;
    }

    public void setCartPsblType(String cartPsblType) {
        this.cartPsblType = cartPsblType;
    }

    public void setAttnDivCd(String attnDivCd) {
        this.attnDivCd = attnDivCd;
    }

    public void setAttnTgtIdnfNo1(String attnTgtIdnfNo1) {
        this.attnTgtIdnfNo1 = attnTgtIdnfNo1;
    }

    public void setAttnTgtIdnfNo2(String attnTgtIdnfNo2) {
        this.attnTgtIdnfNo2 = attnTgtIdnfNo2;
    }

    public void setBrandNm(String brandNm) {
        this.brandNm = brandNm;
    }

    /**
     * Returns "" for a null or empty name and turns each "&amp;" into "&", e.g. "Tom &amp; Jerry"
     * becomes "Tom & Jerry". Other entities are left as they are. replaceAll takes a regex, but
     * this pattern has no special characters.
     */
    public String getItemNm() {
        if (StringUtils.isEmpty(itemNm))
            return "";
        return itemNm.replaceAll("&amp;", "&");
    }

    public String getGiftBtnActType() {
        return giftBtnActType;
    }

    public void setGiftBtnActType(String giftBtnActType) {
        this.giftBtnActType = giftBtnActType;
    }

    public String getGiftBtnMsg() {
        return giftBtnMsg;
    }

    public String getGiftBtnShowType() {
        return giftBtnShowType;
    }

    public void setGiftBtnShowType(String giftBtnShowType) {
        this.giftBtnShowType = giftBtnShowType;
    }

    public String getUsablInvQty() {
        return usablInvQty;
    }

    public void setUsablInvQty(String usablInvQty) {
        this.usablInvQty = usablInvQty;
    }

    /**
     * Of the fields in this group, only priorAdvertAcctGrpId and usablInvQty are written to the
     * parcel. The gift button fields, rstctInvQty and bsplItemDivCd come back at their defaults in
     * a parcelled copy.
     */
    public String giftBtnActType;
    public String giftBtnMsg;
    public String giftBtnShowType;
    private String priorAdvertAcctGrpId;
    private String usablInvQty; //장바구니 추가 가능 재고
    private String rstctInvQty;
    public String bsplItemDivCd = "";

    public String getMyLikeTitleDesc() {
        return myLikeTitleDesc;
    }

    public String myLikeTitleDesc;

    public String getBsplItemDivCd() {
        return bsplItemDivCd;
    }

    public void setBsplItemDivCd(String bsplItemDivCd) {
        this.bsplItemDivCd = bsplItemDivCd;
    }

    private ArrayList<ReviewAttrInfo> repRecomAttrList;
    private ArrayList<OriginItemInfoList> originItemInfoList;

    public String recomRegCnt;
    public String recompPoint;
    private String monthUsgFeeTxt;

    private ReviewInfo reviewAddtInfoData;

    public ReviewInfo getReviewAddtInfoData() {
        return reviewAddtInfoData;
    }

    public String getItemVodDispYn() {
        return itemVodDispYn;
    }

    public String getSalestrNo() {
        return salestrNo;
    }

    public void setDisplayPrc(String displayPrc) {
        this.displayPrc = displayPrc;
    }

    public void setItemVodDispYn(String itemVodDispYn) {
        this.itemVodDispYn = itemVodDispYn;
    }

    public String getRecomRegCnt() {
        return recomRegCnt;
    }

    public String getRecompPoint() {
        return recompPoint;
    }

    public void setSellCapaUnitNmWithUnitCapa(String sellCapaUnitNmWithUnitCapa) {
        this.sellCapaUnitNmWithUnitCapa = sellCapaUnitNmWithUnitCapa;
    }

    public BothSsgMorningShppData getBothSsgMorningShppData() {
        return bothSsgMorningShppData;
    }

    public String getLikeTitleDesc() {
        return likeTitleDesc;
    }

    public void setSellUnitPrc(String sellUnitPrc) {
        this.sellUnitPrc = sellUnitPrc;
    }

    public void setRecomRegCnt(String recomRegCnt) {
        this.recomRegCnt = recomRegCnt;
    }

    public void setRecompPoint(String recompPoint) {
        this.recompPoint = recompPoint;
    }

    public void setSalestrNo(String salestrNo) {
        this.salestrNo = salestrNo;
    }

    /**
     * Public and outside the parcel list, so a parcelled copy has null here.
     * getBothSsgMorningShppData returns this same reference.
     */
    public BothSsgMorningShppData bothSsgMorningShppData;

    public ArrayList<TagNmAndItemCnt> itemTagNmAndItemCnt;

    public ArrayList<TagNmAndItemCnt> getItemTagNmAndItemCnt() {
        return itemTagNmAndItemCnt;
    }

    public String getSiteNm() {
        return siteNm;
    }

    public String getOrdCnt() {
        return ordCnt;
    }

    public String getItemSellPrc() {
        return itemSellPrc;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    /**
     * Stores the text raw. "&amp;" is decoded only when the name is read through getItemNm, so the
     * parcel and getPrimaryReactingTailName carry the undecoded value.
     */
    public void setItemNm(String itemNm) {
        this.itemNm = itemNm;
    }

    public void setStrikeOutPrc(String strikeOutPrc) {
        this.strikeOutPrc = strikeOutPrc;
    }

    public void setMinOnetOrdPsblQty(String minOnetOrdPsblQty) {
        this.minOnetOrdPsblQty = minOnetOrdPsblQty;
    }

    public void setMaxOnetOrdPsblQty(String maxOnetOrdPsblQty) {
        this.maxOnetOrdPsblQty = maxOnetOrdPsblQty;
    }

    public void setSoldOutYn(String soldOutYn) {
        this.soldOutYn = soldOutYn;
    }

    public void setStoppedSellingYn(String stoppedSellingYn) {
        this.stoppedSellingYn = stoppedSellingYn;
    }

    public void setItemImgUrl(String itemImgUrl) {
        this.itemImgUrl = itemImgUrl;
    }

    public void setItemLnkd(String itemLnkd) {
        this.itemLnkd = itemLnkd;
    }

    public String getDisplayPrc() {
        return displayPrc;
    }

    public String getStrikeOutPrc() {
        return strikeOutPrc;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemImgType() {
        return itemImgType;
    }

    public String getItemImgUrl() {
        return itemImgUrl;
    }

    public String getItemLnkd() {
        return itemLnkd;
    }

    public String getMinOnetOrdPsblQty() {
        return minOnetOrdPsblQty;
    }

    public String getMaxOnetOrdPsblQty() {
        return maxOnetOrdPsblQty;
    }

    public String getMltSellQty() {
        return mltSellQty;
    }

    public String getSoldOutYn() {
        return soldOutYn;
    }

    public String getStoppedSellingYn() {
        return stoppedSellingYn;
    }

    /**
     * The six benefit lists, groups 0 through 5, are returned as the stored references, so a
     * change a caller makes to a list shows up in this item. Group 0 has no setter here, unlike
     * groups 1 to 5, and none of the six lists is parcelled.
     */
    public ArrayList<BenefitUnit> getBenefitGrp0() {
        return benefitGrp0;
    }

    public ArrayList<BenefitUnit> getBenefitGrp1() {
        return benefitGrp1;
    }

    public ArrayList<BenefitUnit> getBenefitGrp2() {
        return benefitGrp2;
    }
    public ArrayList<BenefitUnit> getBenefitGrp3() {
        return benefitGrp3;
    }

    public ArrayList<BenefitUnit> getBenefitGrp4() {
        return benefitGrp4;
    }

    public ArrayList<BenefitUnit> getBenefitGrp5() {
        return benefitGrp5;
    }

    public void setBenefitGrp1(ArrayList<BenefitUnit> benefitGrp1) {
        this.benefitGrp1 = benefitGrp1;
    }

    public void setBenefitGrp2(ArrayList<BenefitUnit> benefitGrp2) {
        this.benefitGrp2 = benefitGrp2;
    }

    public void setBenefitGrp3(ArrayList<BenefitUnit> benefitGrp3) {
        this.benefitGrp3 = benefitGrp3;
    }

    public void setBenefitGrp4(ArrayList<BenefitUnit> benefitGrp4) {
        this.benefitGrp4 = benefitGrp4;
    }

    public void setBenefitGrp5(ArrayList<BenefitUnit> benefitGrp5) {
        this.benefitGrp5 = benefitGrp5;
    }

    public ArrayList<BenefitUnit> benefitGrp0;
    public ArrayList<BenefitUnit> benefitGrp1;
    public ArrayList<BenefitUnit> benefitGrp2;
    public ArrayList<BenefitUnit> benefitGrp3;
    public ArrayList<BenefitUnit> benefitGrp4;
    public ArrayList<BenefitUnit> benefitGrp5;

    public FundingUnit getFundingInfo() {
        return fundingInfo;
    }

    /**
     * Has only the getter getAdvertMarkYn and is not parcelled, so this class never assigns it and
     * a copy made through CREATOR holds null.
     */
    private String advertMarkYn;                                        // 광고마크_광고대상여부
    public String abstExpsrTypeNm;                                      // 추상화 노출 분류명
    private SsgInstallStatus ssgInstallStatus;
    private CertifyStatus certifyStatus;

    public String itemcTitle;                                           // 아이템c 타이틀
    public String itemcText;                                            // 아이템c 텍스트

    public String getRstctInvQty() {
        return rstctInvQty;
    }

    public String getShppInfoLnkd() {
        return shppInfoLnkd;
    }

    public ArrayList<ItemAddInfo> getItemAddInfo() {
        return itemAddInfo;
    }

    // 아이템 뱃지
    public ArrayList<AttributeUnit> getItemBadgList() {
        return itemBadgList;
    }

    /**
     * Writes 46 strings in a fixed order, and the Parcel constructor reads them back one for one.
     * A field added here must be read at the same position there, or every later field lands in
     * the wrong member. No base class state is written here and flags is ignored. Nested objects,
     * lists, isSelected and fundingInfo are left out.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(itemId);
        dest.writeString(itemNm);
        dest.writeString(displayPrc);
        dest.writeString(strikeOutPrc);
        dest.writeString(minOnetOrdPsblQty);
        dest.writeString(maxOnetOrdPsblQty);
        dest.writeString(soldOutYn);
        dest.writeString(stoppedSellingYn);
        dest.writeString(itemImgUrl);
        dest.writeString(itemLnkd);
        dest.writeString(siteNo);
        dest.writeString(salestrNo);
        dest.writeString(uitemId);
        dest.writeString(brandNm);
        dest.writeString(attnDivCd);
        dest.writeString(attnTgtIdnfNo1);
        dest.writeString(attnTgtIdnfNo2);
        dest.writeString(dataFileNm);
        dest.writeString(advertAcctId);
        dest.writeString(advertBidId);
        dest.writeString(goItemDetailYnNew);
        dest.writeString(msgWhenGoToItemDetailNew);
        dest.writeString(needAdultCertification);
        dest.writeString(itemOrdQty);
        dest.writeString(itemOrdQtyType);
        dest.writeString(tildeDispYn);
        dest.writeString(replaceBtnDispYn);
        dest.writeString(arrivalNotiBtnDispYn);
        dest.writeString(sellUnitPrc);
        dest.writeString(sellCapaUnitNmWithUnitCapa);
        dest.writeString(itemSellPrc);
        dest.writeString(cartPsblType);
        dest.writeString(advertBilngTypeCd);
        dest.writeString(advertKindCd);
        dest.writeString(advertExtensTeryDivCd);
        dest.writeString(imgSrchPsblYn);
        dest.writeString(replaceSellPrc);
        dest.writeString(flucType);
        dest.writeString(flucOrdr);
        dest.writeString(dispRankOrdr);
        dest.writeString(modelInfo);
        dest.writeString(itemKindTypeNm);
        dest.writeString(firstPrc);
        dest.writeString(uitemOptnNm);
        dest.writeString(priorAdvertAcctGrpId);
        dest.writeString(usablInvQty);
    }

    /**
     * Returns 0 because only strings are written, so the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field initializers run first, and then the 46 parcelled strings are overwritten in
     * writeToParcel's order, so unparcelled fields keep their defaults, e.g. adultItemTypeCd is ""
     * and isSelected is false. A string written as null reads back as null, which replaces an
     * initializer such as itemOrdQtyType = "".
     */
    public ItemUnit(Parcel in) {
        itemId = in.readString();
        itemNm = in.readString();
        displayPrc = in.readString();
        strikeOutPrc = in.readString();
        minOnetOrdPsblQty = in.readString();
        maxOnetOrdPsblQty = in.readString();
        soldOutYn = in.readString();
        stoppedSellingYn = in.readString();
        itemImgUrl = in.readString();
        itemLnkd = in.readString();
        siteNo = in.readString();
        salestrNo = in.readString();
        uitemId = in.readString();
        brandNm = in.readString();
        attnDivCd = in.readString();
        attnTgtIdnfNo1 = in.readString();
        attnTgtIdnfNo2 = in.readString();
        dataFileNm = in.readString();
        advertAcctId = in.readString();
        advertBidId = in.readString();
        goItemDetailYnNew = in.readString();
        msgWhenGoToItemDetailNew = in.readString();
        needAdultCertification = in.readString();
        itemOrdQty = in.readString();
        itemOrdQtyType = in.readString();
        tildeDispYn = in.readString();
        replaceBtnDispYn = in.readString();
        arrivalNotiBtnDispYn = in.readString();
        sellUnitPrc = in.readString();
        sellCapaUnitNmWithUnitCapa = in.readString();
        itemSellPrc = in.readString();
        cartPsblType = in.readString();
        advertBilngTypeCd = in.readString();
        advertKindCd = in.readString();
        advertExtensTeryDivCd = in.readString();
        imgSrchPsblYn = in.readString();
        replaceSellPrc = in.readString();
        flucType = in.readString();
        flucOrdr = in.readString();
        dispRankOrdr = in.readString();
        modelInfo = in.readString();
        itemKindTypeNm = in.readString();
        firstPrc = in.readString();
        uitemOptnNm = in.readString();
        priorAdvertAcctGrpId = in.readString();
        usablInvQty = in.readString();

    }

    /**
     * createFromParcel delegates to the Parcel constructor, so rebuilding an item depends on the
     * order set in writeToParcel.
     */
    public static final Creator<ItemUnit> CREATOR = new Creator<ItemUnit>() {
        @Override
        public ItemUnit createFromParcel(Parcel in) {
            return new ItemUnit(in);
        }

        // Returns an array of the requested size with every slot null. It creates no items.
        @Override
        public ItemUnit[] newArray(int size) {
            return new ItemUnit[size];
        }
    };

    /**
     * Delegates entirely to LabelBuilder.buildLabel with this item and the given tail. Nothing in
     * this class changes the tail first.
     */
    @Override
    public String getReacting(String tail) {
        return LabelBuilder.buildLabel(this, tail);
    }

    /**
     * Returns "" when festaInfo is null or its text is null, so unlike getFestaNewEmUrl it never
     * returns null. An empty text is returned as it is.
     */
    public String getFestaRplcTxt() {
        if (festaInfo != null && festaInfo.getFestaText() != null)
            return festaInfo.getFestaText();
        else return "";
    }

    public String getAbstExpsrTypeNm() {
        return abstExpsrTypeNm;
    }

    public SsgInstallStatus getSsgInstallStatus() {
        return ssgInstallStatus;
    }

    public CertifyStatus getCertifyStatus() {
        return certifyStatus;
    }

    public String getItemcTitle() {
        return itemcTitle;
    }

    public void setItemcTitle(String itemcTitle) {
        this.itemcTitle = itemcTitle;
    }

    public String getItemcText() {
        return itemcText;
    }

    public void setItemcText(String itemcText) {
        this.itemcText = itemcText;
    }

    /**
     * This getter and its setter work on a field outside the parcel list, so a value set through
     * setGiftPackTypeNm is lost in a parcelled copy.
     */
    public String getGiftPackTypeNm() {
        return giftPackTypeNm;
    }

    public void setGiftPackTypeNm(String giftPackTypeNm) {
        this.giftPackTypeNm = giftPackTypeNm;
    }
}
