/*
 * Plain holder for one item entry: itemId and uitemId with their names, an image URL, a mall name
 * and color, ordNo and ordItemSeq, postngClsCd and postngClsNm, promId, rewardTxt, and
 * infloSiteNo, inqSalestrNo and siteNo. Each field is exposed through a getter and a setter.
 */
package com.minolio.feature.product.review.data.entity;

public class ReviewRegItem {
    private String infloSiteNo;
    private String inqSalestrNo;
    /**
     * Identifiers here are Strings, so leading zeros survive and no numeric overflow can occur.
     * Fields that are never set stay null.
     */
    private String itemId;
    private String itemImgUrl;
    private String itemNm;
    /**
     * This is the only primitive field. It defaults to 0 rather than null when never set, so 0
     * cannot be told apart from a missing value.
     */
    private int mallColor;
    private String mallName;
    private String ordItemSeq;
    private String ordNo;
    private String postngClsCd;
    private String postngClsNm;
    private String promId;
    private String rewardTxt;
    private String siteNo;
    private String uitemId;
    /**
     * uitemId and uitemNm sit beside itemId and itemNm as separate fields, so setting one pair
     * never touches the other.
     */
    private String uitemNm;

    public String getInfloSiteNo() { return infloSiteNo; }
    public String getInqSalestrNo() { return inqSalestrNo; }
    public String getItemId() { return itemId; }
    public String getItemImgUrl() { return itemImgUrl; }
    public String getItemNm() { return itemNm; }
    public int getMallColor() { return mallColor; }
    public String getMallName() { return mallName; }
    public String getOrdItemSeq() { return ordItemSeq; }
    public String getOrdNo() { return ordNo; }
    /**
     * Shares its name with the postngClsCd that the CDN request classes put into their file paths,
     * though nothing here links the two.
     */
    public String getPostngClsCd() { return postngClsCd; }
    public String getPostngClsNm() { return postngClsNm; }
    public String getPromId() { return promId; }
    public String getRewardTxt() { return rewardTxt; }
    public String getSiteNo() { return siteNo; }
    public String getUitemId() { return uitemId; }
    public String getUitemNm() { return uitemNm; }

    public void setInfloSiteNo(String infloSiteNo) { this.infloSiteNo = infloSiteNo; }
    public void setInqSalestrNo(String inqSalestrNo) { this.inqSalestrNo = inqSalestrNo; }
    public void setItemId(String itemId) { this.itemId = itemId; }
    public void setItemImgUrl(String itemImgUrl) { this.itemImgUrl = itemImgUrl; }
    public void setItemNm(String itemNm) { this.itemNm = itemNm; }
    public void setMallColor(int mallColor) { this.mallColor = mallColor; }
    public void setMallName(String mallName) { this.mallName = mallName; }
    public void setOrdItemSeq(String ordItemSeq) { this.ordItemSeq = ordItemSeq; }
    public void setOrdNo(String ordNo) { this.ordNo = ordNo; }
    public void setPostngClsCd(String postngClsCd) { this.postngClsCd = postngClsCd; }

    public void setPostngClsNm(String postngClsNm) { this.postngClsNm = postngClsNm; }
    public void setPromId(String promId) { this.promId = promId; }

    public void setRewardTxt(String rewardTxt) { this.rewardTxt = rewardTxt; }
    public void setSiteNo(String siteNo) { this.siteNo = siteNo; }

    public void setUitemId(String uitemId) { this.uitemId = uitemId; }
    public void setUitemNm(String uitemNm) { this.uitemNm = uitemNm; }
}
