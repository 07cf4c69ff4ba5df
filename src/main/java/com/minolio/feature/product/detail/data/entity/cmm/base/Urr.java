/*
 * Holds funding-status data as private Strings plus one DescInfoItem guide. It has only getters,
 * so values must be written by means other than code in this class. Every value, including rate,
 * amount and remaining days, is a String that callers must parse themselves.
 */
package com.minolio.feature.product.detail.data.entity.cmm.base;

import com.minolio.feature.product.detail.data.entity.cmm.base.info.DescInfoItem;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * U&r 리스트 아이템: 전체
 */

public class Urr {
    /**
     * U&R Status Code
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface UrrStatus {
        /**
         * The constants are plain Strings with SOURCE retention, so nothing checks at runtime that
         * fundStat matches one of them.
         */
        String F0001 = "0001";
        String F0002 = "0002";
        String F0003 = "0003";
    }

    /**
     * U&r Status Code
     */
    private String fundStat;
    /**
     * U&r Out Link Info
     */
    private String fundInfo;
    /**
     * U&r Out Link URL
     */
    private String fundLinkUrl;

    /**
     * U&r 상태 이미지
     */
    private String fundImg;

    /**
     * U&r 진행률
     */
    private String fundRate;

    /**
     * 진행금액
     */
    private String fundAmt;

    /**
     * 진행 잔여일
     */
    private String fundDispRmnDt;

    /**
     * 펀딩 서비스 URL
     */
    private String fundSrvUrl;

    /**
     * 후원/결제 안내
     */
    private DescInfoItem fundRsvpayGuide;

    public String getFundAmt() {
        return fundAmt;
    }

    public String getFundDispRmnDt() {
        return fundDispRmnDt;
    }

    /**
     * The getter name adds Url, but it returns fundImg unchanged.
     */
    public String getFundImgUrl() {
        return fundImg;
    }

    public String getFundInfo() {
        return fundInfo;
    }

    public String getFundLinkUrl() {
        return fundLinkUrl;
    }

    public String getFundRate() {
        return fundRate;
    }

    public DescInfoItem getFundRsvpayGuide() {
        return fundRsvpayGuide;
    }

    public String getFundSrvUrl() {
        return fundSrvUrl;
    }

    public String getFundStat() {
        return fundStat;
    }
}
