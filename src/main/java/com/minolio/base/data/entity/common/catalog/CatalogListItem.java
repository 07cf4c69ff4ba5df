/*
 * Models one spcshop entry as a BannerList, with its names, descriptions, flags, item list and
 * optional AdInfo. The four advertising getters, and isAdvertise through them, read from adInfo
 * when it is present and fall back to the inherited values when it is null, so one non-null AdInfo
 * replaces all four at once. getId, getImgFileNm and getPrimaryReactingTailName are remapped to
 * this class's own fields, and the like-related getters all delegate to LikeInfoHelper with this
 * object.
 */
package com.minolio.base.data.entity.common.catalog;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.minolio.base.data.entity.BannerList;
import com.minolio.base.data.entity.ItemUnit;

import java.util.ArrayList;

import unnamed.LabelBuilder;
import unnamed.LikeInfoHelper;
import unnamed.StringUtils4;

public class CatalogListItem extends BannerList {
    public static final String CLIP_CATEGORY_ID = "00";

    private String spcshopId; // (String)스폿숍ID
    private String spcshopNm; // (String)스폿숍명
    private String spcshopDesc; // (String)스폿숍명 설명1
    private String spcshopDesc2; // (String)스폿숍명 설명2
    private String isNewYn; // (String)신규여부
    private String isAdYn; // (String)광고여부

    private ArrayList<ItemUnit> itemList; // (JSONArray)

    /**
     * Plain boolean with no link to the other fields; it starts false and changes only through
     * setOpen.
     */
    private boolean isOpen;
    private AdInfo adInfo; // 광고 정보

    // Method - Get/Set
    public AdInfo getAdInfo() {
        return adInfo;
    }

    /**
     * When adInfo is non-null its value wins even if that value is null or empty, so a present
     * AdInfo with no account id never falls back to the inherited one.
     */
    @Override
    public String getAdvertAcctId() {
        return adInfo != null ? adInfo.getAdvertAcctId() : super.getAdvertAcctId();
    }

    @Override
    public String getAdvertBidId() {
        return adInfo != null ? adInfo.getAdvertBidId() : super.getAdvertBidId();
    }

    @Override
    public String getAdvertBilngTypeCd() {
        return adInfo != null ? adInfo.getAdvertBilngTypeCd() : super.getAdvertBilngTypeCd();
    }

    @Override
    public String getAdvertKindCd() {
        return adInfo != null ? adInfo.getAdvertkindcd() : super.getAdvertKindCd();
    }

    /**
     * Identity is spcshopId, so setSpcshopId also changes what getId returns.
     */
    @Override
    public String getId() {
        return spcshopId;
    }

    /**
     * Reads the imgFileNm field inherited from BannerList; setImgFileNm writes that same field.
     */
    @Override
    public String getImgFileNm() {
        return this.imgFileNm;
    }

    public String getIsAdYn() {
        return isAdYn;
    }

    public String getIsNewYn() {
        return isNewYn;
    }

    public ArrayList<ItemUnit> getItemList() {
        return itemList;
    }

    @Override
    public String getPrimaryReactingTailName() {
        return this.spcshopNm;
    }

    public String getSpcshopDesc() {
        return spcshopDesc;
    }

    public String getSpcshopDesc2() {
        return spcshopDesc2;
    }

    public String getSpcshopId() {
        return spcshopId;
    }

    public String getSpcshopNm() {
        return spcshopNm;
    }

    /**
     * Example: isAdYn "y" returns true at once because the match ignores case; isAdYn "N" with
     * adInfo holding account "A1" and bid id "" returns false, since both ids must be non-empty.
     */
    @Override
    public boolean isAdvertise() {
        // isAdYn 값이 "Y" 이면 광고로 판단한다
        if (StringUtils4.isValid(this.isAdYn) && this.isAdYn.equalsIgnoreCase("Y")) {
            return true;
        }
        // 그 외에는 광고계정 ID 와 광고입찰 ID 가 모두 있을 때만 true 를 반환한다
        return !TextUtils.isEmpty(getAdvertAcctId()) && !TextUtils.isEmpty(getAdvertBidId());
    }

    public boolean isOpen() {
        return isOpen;
    }

    @Override
    public void setImgFileNm(String imgFileNm) {
        this.imgFileNm = imgFileNm;
    }

    public void setIsNewYn(String isNewYn) {
        this.isNewYn = isNewYn;
    }

    public void setItemList(ArrayList<ItemUnit> itemList) {
        this.itemList = itemList;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public void setSpcshopDesc(String spcshopDesc) {
        this.spcshopDesc = spcshopDesc;
    }

    public void setSpcshopId(String spcshopId) {
        this.spcshopId = spcshopId;
    }

    public void setSpcshopNm(String spcshopNm) {
        this.spcshopNm = spcshopNm;
    }


    /**
     * Each of these like-related getters passes this object to LikeInfoHelper, which decides the
     * value; this class adds no logic of its own.
     */
    @Nullable
    @Override
    public String getAttnDivCd() {
        return LikeInfoHelper.getAttnDivCd(this);
    }

    @Nullable
    @Override
    public String getAttnDivDtlCd() {
        return LikeInfoHelper.getAttnDivDtlCd(this);
    }
    @Nullable
    @Override
    public String getAttnTgtIdnfNo1() {
        return LikeInfoHelper.getAttnTgtIdnfNo1(this);
    }
    @Nullable
    @Override
    public String getAttnTgtIdnfNo2() {
        return LikeInfoHelper.getAttnTgtIdnfNo2(this);
    }
    @Nullable
    @Override
    public String getInfloSiteNo() {
        return LikeInfoHelper.getInfloSiteNo(this);
    }
    @Override
    public String getNeedAdultCertification() {
        return LikeInfoHelper.getNeedAdultCertification(this);
    }

    @Override
    public String getReacting(String $ts) {
        return LabelBuilder.buildLabel(this, $ts);
    }

    @Nullable
    @Override
    public String getUItemIdAndSaleStrNo() {
        return LikeInfoHelper.getUItemIdAndSaleStrNo(this);
    }


}
