/*
 * Read-only set of five advertising identifiers and codes with no setters; CatalogListItem reads
 * them in place of its inherited values whenever it holds a non-null AdInfo.
 */
package com.minolio.base.data.entity.common.catalog;

/**
 * 광고 정보
 */
public class AdInfo {
    private String advertAcctId; // 광고계정 ID
    private String advertBidId;  // 광고입찰 ID
    private String advertBilngTypeCd; // 광고과금유형 코드
    private String adidx; // 광고IDX
    private String advertkindcd; // 광고구분코드

    public String getAdidx() {
        return adidx;
    }

    public String getAdvertAcctId() {
        return advertAcctId;
    }

    public String getAdvertBidId() {
        return advertBidId;
    }

    public String getAdvertBilngTypeCd() {
        return advertBilngTypeCd;
    }

    public String getAdvertkindcd() {
        return advertkindcd;
    }
}
