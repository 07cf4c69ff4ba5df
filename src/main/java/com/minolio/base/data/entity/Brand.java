/*
 * Keeps a brand's id, name and display flag on top of BannerList, and unescapes the name each time
 * it is read. The attention codes, inflow site number, adult certification flag and item/store key
 * are each computed by passing this object to LikeInfoHelper, and none of these values is stored
 * in Brand itself. getReacting builds its label with LabelBuilder from this object and the landing
 * type.
 */
package com.minolio.base.data.entity;

import androidx.annotation.Nullable;

import unnamed.LabelBuilder;
import unnamed.LikeInfoHelper;

public class Brand extends BannerList {
    private String brandId; //브랜드 ID
    private String brandNm; //브랜드 명
    private String dispYn;  //전시여부

    public String getBrandId() {
        return brandId;
    }

    /**
     * The name can arrive HTML-escaped, so "&amp;" is turned back into "&" on every read, e.g.
     * "A&amp;B" becomes "A&B"; null passes through unchanged.
     */
    public String getBrandNm() {
        // replaceAll makes a single pass, so "&amp;amp;" becomes "&amp;" rather than "&";
        // setBrandNm stores the raw text, and only this getter unescapes it.
        if (brandNm != null) {
            return brandNm.replaceAll("&amp;", "&");
        }
        return brandNm;
    }

    public String getDispYn() {
        return dispYn;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setBrandNm(String brandNm) {
        this.brandNm = brandNm;
    }

    public void setDispYn(String dispYn) {
        this.dispYn = dispYn;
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
