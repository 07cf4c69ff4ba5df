/*
 * A list entry that adds two string fields to the fields it inherits from BannerList. It also
 * supplies the attention and reaction values by delegating to helper classes and passing itself,
 * so those values are computed on each call rather than read from stored fields.
 */
package com.minolio.base.data.entity.variable;

import androidx.annotation.Nullable;

import com.minolio.base.data.entity.BannerList;

import unnamed.LabelBuilder;
import unnamed.LikeInfoHelper;

public class ContentList extends BannerList {

    private String cornrSetId;
    private String recipeNm;

    /**
     * Plain accessors with no checks; a field that was never set reads as null.
     */
    public String getCornrSetId() { return cornrSetId; }
    public String getRecipeNm() { return recipeNm; }

    public void setCornrSetId(String cornrSetId) { this.cornrSetId = cornrSetId; }
    public void setRecipeNm(String recipeNm) { this.recipeNm = recipeNm; }


    /**
     * Each of these overrides passes this whole object to LikeInfoHelper and returns its result,
     * so the value depends on this entry's state at the moment of the call, including inherited
     * fields.
     */
    @Override
    @Nullable
    public String getAttnDivCd() {
        return LikeInfoHelper.getAttnDivCd(this);
    }

    @Override
    @Nullable
    public String getAttnDivDtlCd() {
        return LikeInfoHelper.getAttnDivDtlCd(this);
    }

    @Override
    @Nullable
    public String getAttnTgtIdnfNo1() {
        return LikeInfoHelper.getAttnTgtIdnfNo1(this);
    }

    @Override
    @Nullable
    public String getAttnTgtIdnfNo2() {
        return LikeInfoHelper.getAttnTgtIdnfNo2(this);
    }

    @Override
    @Nullable
    public String getInfloSiteNo() {
        return LikeInfoHelper.getInfloSiteNo(this);
    }

    @Override
    public String getNeedAdultCertification() {
        return LikeInfoHelper.getNeedAdultCertification(this);
    }

    /**
     * The label is built by LabelBuilder from this entry together with the section title the
     * caller gives, so one entry can yield different labels in different sections.
     */
    @Override
    public String getReacting(String sectionTitle) {
        return LabelBuilder.buildLabel(this, sectionTitle);
    }

    @androidx.annotation.Nullable
    @Override
    public String getUItemIdAndSaleStrNo() {
        return LikeInfoHelper.getUItemIdAndSaleStrNo(this);
    }

}
