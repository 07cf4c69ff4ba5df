/*
 * Corner component target built on BannerList. It can carry a nested banner of its own type, a
 * single item, an item list, a recipe name and a title shadow flag. The attention codes, inflow
 * site, adult certification and item/store key are each obtained by passing this object to
 * LikeInfoHelper, and getReacting builds its label with LabelBuilder.
 */
package com.minolio.base.data.entity;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.ArrayList;

import unnamed.LabelBuilder;
import unnamed.LikeInfoHelper;

public class CornrCmptTgtList extends BannerList {
    /**
     * This field has the same type as the enclosing class, so a target can hold another target,
     * and nothing here limits how deep that nesting goes.
     */
    public CornrCmptTgtList banner;
    public ItemUnit item;
    public String recipeNm;
    /**
     * Private unlike the other fields, so code outside the class reaches it only through
     * getItemList and setItemList.
     */
    private ArrayList<ItemUnit> itemList;
    public String titleShadUseYn;

    public CornrCmptTgtList getBanner() {
        return banner;
    }

    public ItemUnit getItem() {
        return item;
    }

    public ArrayList<ItemUnit> getItemList() {
        return itemList;
    }

    public String getRecipeNm() {
        // Null and empty both come back as "", so this getter never returns null.
        return TextUtils.isEmpty(recipeNm) ? "" : recipeNm;
    }

    public String getTitleShadUseYn() {
        return titleShadUseYn;
    }


    public void setBanner(CornrCmptTgtList banner) {
        this.banner = banner;
    }

    public void setItem(ItemUnit item) {
        this.item = item;
    }

    public void setItemList(ArrayList<ItemUnit> itemList) {
        this.itemList = itemList;
    }

    public void setRecipeNm(String recipeNm) {
        this.recipeNm = recipeNm;
    }

    public void setTitleShadUseYn(String titleShadUseYn) {
        this.titleShadUseYn = titleShadUseYn;
    }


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

    @Nullable
    @Override
    public String getUItemIdAndSaleStrNo() {
        return LikeInfoHelper.getUItemIdAndSaleStrNo(this);
    }

    @Override
    public String getReacting(String landingType) {
        return LabelBuilder.buildLabel(this, landingType);
    }
}
