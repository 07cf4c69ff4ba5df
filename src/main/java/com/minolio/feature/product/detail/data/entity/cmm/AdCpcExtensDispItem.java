/*
 * Plain holder for one ad record, made up of account, bid, item, price and shipping values. Every
 * field is a public String and has a matching getter, so field access and getter calls read the
 * same value. There are no setters or constructor, so values are written straight into the fields.
 * Callers must parse any value they need as a number or list.
 */
package com.minolio.feature.product.detail.data.entity.cmm;

public class AdCpcExtensDispItem {
    public String advertBidId;
    public String advertAcctId;
    public String advertDispTgtCnt;
    public String advertExtensTeryDivCd;
    public String advertKindCd;
    public String advertBilngTypeCd;
    public String siteNo;
    public String query;
    /**
     * Typed as a String here, while GetAdCpcExtensDispItem has an ArrayList<AdCpcExtensDispItem>
     * under the same name. A change to either one does not carry over to the other.
     */
    public String dispTgtAccumDtoList;
    public String itemId;
    public String itemNm;
    public String itemRegDivCd;
    public String salestrLst;
    public String exusItemDivCd;
    public String exusItemDtlCd;
    public String sellprc;
    public String shppTypeDtlCd;
    public String shppMainCd;
    public String shppMthdCd;

    /**
     * Getters are listed alphabetically, not in field order, and each one only returns its field.
     */
    public String getAdvertAcctId() {
        return advertAcctId;
    }

    public String getAdvertBidId() {
        return advertBidId;
    }

    public String getAdvertBilngTypeCd() {
        return advertBilngTypeCd;
    }

    public String getAdvertDispTgtCnt() {
        return advertDispTgtCnt;
    }

    public String getAdvertExtensTeryDivCd() {
        return advertExtensTeryDivCd;
    }

    public String getAdvertKindCd() {
        return advertKindCd;
    }

    public String getDispTgtAccumDtoList() {
        return dispTgtAccumDtoList;
    }

    public String getExusItemDivCd() {
        return exusItemDivCd;
    }

    public String getExusItemDtlCd() {
        return exusItemDtlCd;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemNm() {
        return itemNm;
    }

    public String getItemRegDivCd() {
        return itemRegDivCd;
    }

    public String getQuery() {
        return query;
    }

    public String getSalestrLst() {
        return salestrLst;
    }

    public String getSellprc() {
        return sellprc;
    }

    public String getShppMainCd() {
        return shppMainCd;
    }

    public String getShppMthdCd() {
        return shppMthdCd;
    }

    public String getShppTypeDtlCd() {
        return shppTypeDtlCd;
    }

    public String getSiteNo() {
        return siteNo;
    }
}
