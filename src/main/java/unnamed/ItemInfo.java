/*
 * Mutable data holder that carries site, store, item, advertising, search and display values plus
 * nested ItemUnit, RequestParams and FestaInfo objects. Every field is public and also has a
 * getter and setter, so direct access and accessors have the same effect, except where a String
 * setter converts its text to a boolean. No validation, copying or defaulting happens anywhere:
 * unset references stay null and unset booleans stay false.
 */
package unnamed;

import com.minolio.base.data.entity.FestaInfo;
import com.minolio.base.data.entity.ItemUnit;

public final class ItemInfo {
    public String dispSiteNo;
    public String siteNo;
    public String saleStrNo;
    public String talkId;
    public String itemId;
    public String itemMarktId;
    public String itemRegDivCd;
    public String splVenId;
    public String title;
    public String url;
    public String brandNm;
    public String imageUrl;
    public boolean myStoreYn;
    public String advertBidId; // 광고 입찰 ID
    public String advertExtensTeryDivCd; // 광고 확장 영역 구분 코드
    public boolean adultYn;
    public String tlidSrchWd;
    public String srchPgNo;
    public boolean selverel;
    /**
     * Kept as a String, and no numeric check is made on it.
     */
    public String reviewCount; // 리뷰 카운트수
    public boolean style;
    public ItemUnit itemUnit;
    /**
     * The setter stores the given object itself, so later changes to that object are visible
     * through this field.
     */
    public RequestParams params;
    public FestaInfo festaInfo;
    public boolean membershipOpenYn;

    public String getDispSiteNo() {
        return dispSiteNo;
    }

    public void setDispSiteNo(String dispSiteNo) {
        this.dispSiteNo = dispSiteNo;
    }

    public String getSiteNo() {
        return siteNo;
    }

    public void setSiteNo(String siteNo) {
        this.siteNo = siteNo;
    }

    public String getTalkId() {
        return talkId;
    }

    public void setTalkId(String talkId) {
        this.talkId = talkId;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getSplVenId() {
        return splVenId;
    }

    public void setSplVenId(String splVenId) {
        this.splVenId = splVenId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public boolean isMyStoreYn() {
        return myStoreYn;
    }

    public void setMyStoreYn(boolean myStoreYn) {
        this.myStoreYn = myStoreYn;
    }

    public String getAdvertBidId() {
        return advertBidId;
    }

    public void setAdvertBidId(String advertBidId) {
        this.advertBidId = advertBidId;
    }

    public String getAdvertExtensTeryDivCd() {
        return advertExtensTeryDivCd;
    }

    public void setAdvertExtensTeryDivCd(String advertExtensTeryDivCd) {
        this.advertExtensTeryDivCd = advertExtensTeryDivCd;
    }

    /**
     * The getter returns a boolean while the matching setter takes a String, so storing true
     * requires text such as "true".
     */
    public boolean isAdultYn() {
        return adultYn;
    }

    /**
     * Boolean.parseBoolean yields true only for "true" in any letter case. "Y", "1", "" and null
     * all give false, unlike setMembershipOpenYn(String).
     */
    public void setAdultYn(String adultYn) {
        this.adultYn = Boolean.parseBoolean(adultYn);
    }

    public String getSaleStrNo() {
        return saleStrNo;
    }

    public void setSaleStrNo(String saleStrNo) {
        this.saleStrNo = saleStrNo;
    }

    public RequestParams getParams() {
        return params;
    }

    public void setParams(RequestParams params) {
        this.params = params;
    }

    public String getItemRegDivCd() {
        return itemRegDivCd;
    }

    public void setItemRegDivCd(String itemRegDivCd) {
        this.itemRegDivCd = itemRegDivCd;
    }

    public String getTlidSrchWd() {
        return tlidSrchWd;
    }

    public void setTlidSrchWd(String tlidSrchWd) {
        this.tlidSrchWd = tlidSrchWd;
    }

    public String getSrchPgNo() {
        return srchPgNo;
    }

    public void setSrchPgNo(String srchPgNo) {
        this.srchPgNo = srchPgNo;
    }

    public boolean isSelverel() {
        return selverel;
    }

    public void setSelverel(boolean selverel) {
        this.selverel = selverel;
    }

    public String getReviewCount() {
        return reviewCount;
    }

    public void setReviewCount(String reviewCount) {
        this.reviewCount = reviewCount;
    }

    public String getItemMarktId() {
        return itemMarktId;
    }

    public void setItemMarktId(String itemMarktId) {
        this.itemMarktId = itemMarktId;
    }

    public boolean isStyle() {
        return style;
    }

    public void setStyle(boolean style) {
        this.style = style;
    }

    public ItemUnit getItemUnit() {
        return itemUnit;
    }

    public void setItemUnit(ItemUnit itemUnit) {
        this.itemUnit = itemUnit;
    }

    public FestaInfo getFestaInfo() {
        return festaInfo;
    }

    public void setFestaInfo(FestaInfo festaInfo) {
        this.festaInfo = festaInfo;
    }

    public String getBrandNm() {
        return brandNm;
    }

    public void setBrandNm(String brandNm) {
        this.brandNm = brandNm;
    }

    public boolean isMembershipOpenYn() {
        return membershipOpenYn;
    }

    /**
     * For a null literal the String overload is chosen, because a primitive boolean cannot be
     * null.
     */
    public void setMembershipOpenYn(boolean membershipOpenYn) {
        this.membershipOpenYn = membershipOpenYn;
    }

    /**
     * null, "" and "Y" or "y" give true, and any other text, such as "N" or "yes", gives false, so
     * a missing value counts as open.
     */
    public void setMembershipOpenYn(String membershipOpenYn) {
        this.membershipOpenYn = (membershipOpenYn == null || membershipOpenYn.isEmpty() || membershipOpenYn.equalsIgnoreCase("Y")) ? true : false;
    }
}
