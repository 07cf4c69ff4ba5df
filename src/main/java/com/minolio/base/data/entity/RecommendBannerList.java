/*
 * Specialises BannerList: its title is the first main-title field, setId writes the inherited id,
 * and the attention, site, adult-check and item lookups all hand this object to LikeInfoHelper.
 */
package com.minolio.base.data.entity;

import androidx.annotation.Nullable;

import unnamed.LabelBuilder;
import unnamed.LikeInfoHelper;

public class RecommendBannerList extends BannerList {
    @Override
    public String getTitle() {
        // Returns the inherited maiTitleNm1 as is, null included.
        return maiTitleNm1;
    }

    public void setId(final String id) {
        // Writes the inherited id field directly, with no check for null or duplicates.
        this.id = id;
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
        // Unlike the other helper-backed getters, this one is not marked @Nullable, so the
        // annotation gives callers no null warning for it.
        return LikeInfoHelper.getNeedAdultCertification(this);
    }

    @Override
    public String getReacting(final String str) {
        return LabelBuilder.buildLabel(this, str);
    }

    @Nullable
    @Override
    public String getUItemIdAndSaleStrNo() {
        return LikeInfoHelper.getUItemIdAndSaleStrNo(this);
    }
}
