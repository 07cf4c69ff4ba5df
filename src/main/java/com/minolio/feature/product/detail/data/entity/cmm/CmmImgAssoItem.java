/*
 * Image-linked product entry that supplies ItemBadgeInfo from private String fields that no
 * constructor or setter assigns. Several interface getters read fields with different names, so a
 * rename must be traced through the getters.
 */
package com.minolio.feature.product.detail.data.entity.cmm;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.ItemBadgeInfo;

/**
 * 이미지 연계 상품 항목
 */

public class CmmImgAssoItem implements ItemBadgeInfo {
    /**
     * 이미지 링크 url
     */
    private String url;
    /**
     * IMG x심 위치
     */
    private String xcorVal;
    /**
     * IMG y심 위치
     */
    private String ycorVal;
    /**
     * 전시가격
     */
    private String bestAmt;
    /**
     * 가격설명태그
     */
    private String spbuTagDireNm;
    /**
     * 할인율
     */
    private String dcRate;
    /**
     * 상품 아이템 명
     */
    private String itemNm;
    /**
     * 상품 아이템 아이디
     */
    private String itemId;
    /**
     * 판매가격
     */
    private String sellprc;
    /** 데이터 순번 */
    private String dataSeq;


    public String getDataSeq()      { return dataSeq; }
    @Override
    public String getDcRate()       { return dcRate; }
    /**
     * The display price comes from bestAmt, not from sellprc, which no getter here exposes.
     */
    @Nullable
    @Override
    public String getDispPrice()    { return bestAmt; }
    /**
     * getGravity returns spbuTagDireNm.
     */
    @Nullable
    @Override
    public String getGravity()      { return spbuTagDireNm; }
    @Override
    public String getItemId()       { return itemId; }
    @Override
    public String getItemNm()       { return itemNm; }
    /**
     * getLinkUrl and getUrl both return url, so changing that field affects the link and the image
     * URL together.
     */
    @Nullable
    @Override
    public String getLinkUrl()      { return url; }
    public String getUrl()          { return url; }
    @Override
    public String getXLocation()    { return xcorVal; }
    @Override
    public String getYLocation()    { return ycorVal; }

    /**
     * A constant is returned for every item, no matter what data it holds.
     */
    @Override @NonNull
    public String getDiscountRateColor() {
        return "#ff5b59";
    }
}
