package com.minolio.feature.product.detail.data.entity.cmm.base;

/**
 * 상품 셀링 포인트: 전체
 */

public class ItemSellpntList {
    /**
     * 상품 셀링 포인트명
     */
    public String sellpntNm;

    public String getSellpntNm() {
        return sellpntNm;
    }

    /**
     * Mutable, unlike most entities here, so callers can change the name after parsing.
     */
    public void setSellpntNm(String sellpntNm) {
        this.sellpntNm = sellpntNm;
    }
}
