/*
 * Holds the whole product detail payload as one object: each private field is one nested part,
 * either a typed object or an ArrayList, read through a getter that returns the stored reference.
 * GetPDInfo carries an instance in its public data field. getMembershipOpenYn is the only getter
 * with logic, putting "Y" in place of a missing value. Every other getter returns null when its
 * field was never set. setItem and setItemInfo are the only mutators, so callers can swap those
 * two parts after the object is built.
 */
package com.minolio.feature.product.detail.data.entity.detail;

import com.google.gson.annotations.SerializedName;
import com.minolio.base.data.entity.BannerList;
import com.minolio.base.data.entity.ExtraDataByService;
import com.minolio.feature.product.detail.data.entity.cmm.LiveInfo;
import com.minolio.feature.product.detail.data.entity.cmm.base.CtgData;
import com.minolio.feature.product.detail.data.entity.cmm.base.PreOrder;
import com.minolio.feature.product.detail.data.entity.cmm.base.UrlInfo;
import com.minolio.feature.product.detail.data.entity.cmm.base.Urr;
import com.minolio.feature.product.detail.data.entity.cmm.base.info.UitemOptnCac;
import com.minolio.feature.product.detail.data.entity.cmm.optionbar.OptnBarInfo;
import com.minolio.feature.product.detail.data.entity.cmm.store.SellerBaseInfo;
import com.minolio.feature.product.detail.data.entity.cmm.store.SellerCoupon;
import com.minolio.feature.product.detail.data.entity.detail.base.MbrspInfo;
import com.minolio.feature.product.detail.data.entity.detail.base.PDAction;
import com.minolio.feature.product.detail.data.entity.detail.base.PDBshopImageItem;
import com.minolio.feature.product.detail.data.entity.detail.base.PDCmptList;
import com.minolio.feature.product.detail.data.entity.detail.base.PDFreebie;
import com.minolio.feature.product.detail.data.entity.detail.base.PDItem;
import com.minolio.feature.product.detail.data.entity.detail.base.PDItemCInfo;
import com.minolio.feature.product.detail.data.entity.detail.base.PDItemInfo;
import com.minolio.feature.product.detail.data.entity.detail.base.PDSaleStrInfo;
import com.minolio.feature.product.detail.data.entity.detail.base.PDUItemList;
import com.minolio.feature.product.detail.data.entity.detail.base.PDUserInfo;

import java.util.ArrayList;

/**
 * 상품정보 응답 결과
 */
public class PDInfo {

    private PDAction action;
    private ArrayList<PDBshopImageItem> bshopImageList; // 상품상세 단점상품 이미지 리스트
    private ArrayList<PDCmptList> cmptList; // 이용권상품 구성품 리스트
    private ExtraDataByService extraDataByService;//부가서비스 상품 Mapping 정보
    @SerializedName("frebie")
    private PDFreebie freebie;
    private Urr fund;
    private PDItem item;
    private ArrayList<CtgData> itemDispCtgList;
    private PDItemInfo itemInfo;
    private PDItemCInfo itemcInfo;
    private ArrayList<LiveInfo> liveInfoList;
    private MbrspInfo mbrspInfo;
    private String membershipOpenYn; // 멤버십 회원 오픈 여부 ("Y","N" 리턴) - 기본값은 "Y"
    private OptnBarInfo optnBarInfo;
    private PreOrder preOrd;
    private PDSaleStrInfo salestrStr;
    private ArrayList<SellerBaseInfo> sellerBaseInfo;
    private SellerCoupon sellerCoupon;
    private ArrayList<BannerList> shopBanr;
    private ArrayList<PDUItemList> uitemList;
    private UitemOptnCac uitemOptnCac;
    private UrlInfo urlInfo;
    private PDUserInfo userInfo;

    public PDAction getAction() {
        return action;
    }

    /**
     * Like the other list getters, this returns the stored ArrayList itself, not a copy, so a
     * caller that adds or removes entries changes what every later reader of this object sees.
     */
    public ArrayList<PDBshopImageItem> getBshopImageList() {
        return bshopImageList;
    }

    public ArrayList<PDCmptList> getCmptList() {
        return cmptList;
    }

    public ExtraDataByService getExtraDataByService() {
        return extraDataByService;
    }

    public PDFreebie getFreebie() {
        return freebie;
    }

    public Urr getFund() {
        return fund;
    }

    public PDItem getItem() {
        return item;
    }

    /**
     * Reads itemcInfo, a PDItemCInfo, which is a separate object from the PDItemInfo that
     * getItemInfo returns.
     */
    public PDItemCInfo getItemCInfo() { return itemcInfo; }

    public ArrayList<CtgData> getItemDispCtgList() {
        return itemDispCtgList;
    }

    public PDItemInfo getItemInfo() { return itemInfo; }

    public ArrayList<LiveInfo> getLiveInfoList() {
        return liveInfoList;
    }

    public MbrspInfo getMbrspInfo() {
        return mbrspInfo;
    }

    public String getMembershipOpenYn() {
        // Null and "" both give "Y", while "N" or even a single space is returned as stored. The
        // default is not written back, so the field itself stays null.
        if(this.membershipOpenYn == null || this.membershipOpenYn.isEmpty()) {
            return "Y"; // 값이 없을경우 기본값은 "Y"
        }
        return this.membershipOpenYn;
    }

    public OptnBarInfo getOptnBarInfo() {
        return optnBarInfo;
    }

    public PreOrder getPreOrd() {
        return preOrd;
    }

    /**
     * The getter is named getSaleStr while the field is salestrStr, so search for both names when
     * tracing this value.
     */
    public PDSaleStrInfo getSaleStr() {
        return salestrStr;
    }

    public ArrayList<SellerBaseInfo> getSellerBaseInfo() {
        return sellerBaseInfo;
    }
    public SellerCoupon getSellerCoupon(){
        return sellerCoupon;
    }

    public ArrayList<BannerList> getShopBanr() {
        return shopBanr;
    }

    public ArrayList<PDUItemList> getUitemList() {
        return uitemList;
    }

    public UitemOptnCac getUitemOptnCac() {
        return uitemOptnCac;
    }

    public UrlInfo getUrlInfo() {
        return urlInfo;
    }

    public PDUserInfo getUserInfo() {
        return userInfo;
    }

    /**
     * Replaces the stored reference, so later getItem calls return the new object; setItemInfo
     * works the same way for itemInfo.
     */
    public void setItem(PDItem item) {
        this.item = item;
    }

    public void setItemInfo(PDItemInfo itemInfo) {
        this.itemInfo = itemInfo;
    }
}
