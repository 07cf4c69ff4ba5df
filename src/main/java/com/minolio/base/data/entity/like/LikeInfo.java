/*
 * Mutable carrier of like target data that implements LikeData mostly from its own fields. Two
 * values are instead computed by LikeInfoHelper from this object, and getLikeInfo returns this
 * same object. Every string field starts non-null, so getters return text rather than null until
 * null is stored.
 */
package com.minolio.base.data.entity.like;

import androidx.annotation.Nullable;

import unnamed.LikeData;
import unnamed.LikeInfoHelper;

public class LikeInfo implements LikeData {
    public String attnDivCd = "";
    public String attnDivDtlCd = "";
    public String siteNo = "";
    public String attnTgtIdnfNo1 = ""; // 대상 1
    public String attnTgtIdnfNo2 = ""; // 대상 2
    public String infloSiteNo = "";
    /**
     * Unlike the other fields, this one starts non-empty; getUItemIdAndSaleStrNo does not read it
     * directly.
     */
    public String uitemIdAndSalestrNo = "00000";

    @Override
    public String getAttnDivCd() { return attnDivCd; }

    @Override
    public String getAttnDivDtlCd() { return attnDivDtlCd; }

    @Override
    public String getAttnTgtIdnfNo1() { return attnTgtIdnfNo1; }

    @Override
    public String getAttnTgtIdnfNo2() { return attnTgtIdnfNo2; }

    @Override
    public String getInfloSiteNo() { return infloSiteNo; }

    /**
     * The like ID is the first target number, so setAttnTgtIdnfNo1 also changes what getLikeId
     * returns.
     */
    @Override
    public String getLikeId() { return attnTgtIdnfNo1; }

    /**
     * getLikeSiteNo and getSiteNo both read siteNo, so one setter drives both.
     */
    @Override
    public String getLikeSiteNo() { return siteNo; }

    public String getSiteNo() { return siteNo; }

    public String getUitemIdAndSalestrNo() { return uitemIdAndSalestrNo; }

    /**
     * attnDivDtlCd has no setter and changes only through its public field.
     */
    public void setAttnDivCd(String attnDivCd) { this.attnDivCd = attnDivCd; }

    public void setAttnTgtIdnfNo1(String attnTgtIdnfNo1) { this.attnTgtIdnfNo1 = attnTgtIdnfNo1; }

    public void setAttnTgtIdnfNo2(String attnTgtIdnfNo2) { this.attnTgtIdnfNo2 = attnTgtIdnfNo2; }

    public void setInfloSiteNo(String infloSiteNo) { this.infloSiteNo = infloSiteNo; }

    public void setSiteNo(String siteNo) { this.siteNo = siteNo; }

    public void setUitemIdAndSalestrNo(String uitemIdAndSalestrNo) { this.uitemIdAndSalestrNo = uitemIdAndSalestrNo; }

    // region :: LikeData
    @Override
    public @Nullable LikeInfo getLikeInfo() { return this; }

    /**
     * Differs from getUitemIdAndSalestrNo: that returns the raw field, while this interface method
     * has LikeInfoHelper compute the value from the whole object.
     */
    @Nullable @Override
    public String getUItemIdAndSaleStrNo() { return LikeInfoHelper.getUItemIdAndSaleStrNo(this); }

    @Override
    public String getNeedAdultCertification() { return LikeInfoHelper.getNeedAdultCertification(this); }
    // endregion
}
