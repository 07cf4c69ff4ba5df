/*
 * Holds the product detail data for one item and exposes it in three ways: plain getters and
 * setters, the like contract of LikeData, and the share contract of ShareInfo2. Most values, flags
 * and quantities included, are kept exactly as set, as strings; only the item name and the
 * single-option flag are reshaped on read. The like methods pass this object to LikeInfoHelper,
 * while getLikeId, getLikeSiteNo and getInfloSiteNo supply itemId, siteNo and dispSiteNo. Sharing
 * reuses the decoded item name for both title and summary, asks ViewUtils for the image and reads
 * the page URL from webUrl.
 */
package com.minolio.feature.product.detail.data.entity.detail.base;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.minolio.base.data.entity.base.ReactingData;
import com.minolio.base.data.entity.like.LikeInfo;
import com.minolio.feature.product.detail.data.entity.cmm.assoitem.AssoItemUrlData;

import java.util.ArrayList;

import unnamed.LabelBuilder;
import unnamed.LikeInfoHelper;
import unnamed.ShareInfo2;
import unnamed.LikeData;
import unnamed.ViewUtils;

/**
 * No constructor is declared, so every field starts null except itemLnkd, and each getter returns
 * null for a value that was never set.
 */
public class PDItem extends ReactingData implements LikeData, ShareInfo2 {

    /**
     * Y/N flags such as this one stay as raw strings; apart from oneOptItemYn no getter turns them
     * into booleans, so callers compare the text themselves and must treat null as unset.
     */
    private String recomExpsrYn;
    private String hopeShppSetupPsblYn;
    /**
     * Order limits are strings and are never parsed here; a null or non-numeric value reaches the
     * caller unchanged.
     */
    private String max1dyOrdPsblQty;
    private String maxOnetOrdPsblQty;
    private String minOnetOrdPsblQty;
    private String itemSellTypeCd;
    private String siteNo;
    private String magicPickuYn;
    private String mltSellQty;
    private String hopeShppStr;
    private String oneOptItemYn;
    private String ctgId;
    private String siteNm;
    private String qShppPsblYn;
    private String itemChrctDivCd;
    private String ctgNm;
    private String itemNm;
    private String itemRegDivCd;
    private String mbrspItemYn;
    /**
     * qtyMax and qtyMin are stored separately from the order-possible limits above; this class
     * does not check that the minimum is not above the maximum or relate the two sets.
     */
    private String qtyMax;
    private String qtyMin;
    private ArrayList<PDBadgeItem> leftBadgeList;
    private ArrayList<PDBadgeItem> rightBadgeList;
    private String salestrNm;
    private ArrayList<PDSellerTalk> sellerTalkList;
    private String totalQnaCont;
    private String totalRecomRegCont;
    private ArrayList<BottomEmblemList> bottomEmblemList;
    private String notiImgUrl;
    private String notiLinkUrl;
    private String notiImgAlt;
    private String salestrNo;
    private ArrayList<PDHopeShppList> hopeShppList;
    private String isSalestr;
    private String invQtyMarkgYn;
    private ArrayList<PDIcon> iconList;

    private PDEmplDiscountInfo emplDiscountInfo;
    /**
     * itemId doubles as the like identifier returned by getLikeId, so setItemId also changes what
     * a like refers to.
     */
    private String itemId;
    private PDDescInfo descInfo;
    private PDItemBuyInfo itemBuyInfo;
    private PDBrand brand;
    private PDPrice price;
    private String itemDtlExpsrTypeCd;
    /**
     * getShareItemUrl reads this without a null check, so it must be set before a share URL is
     * requested.
     */
    private PDWebUrl webUrl;
    private PDVodDataFile vodDataFile;
    private PDRecom recom;
    private AjaxUrl ajaxUrl;
    private ArrayList<PDItemSellpntList> itemSellpntList;
    private ArrayList<PDUItemImgList> uitemImgList;
    private String uitemImgAssoUrl;
    private String adItemDispYn;
    private String dptsNostrItemYn;
    private String uitemCacOptnYn;
    private String sellerTalkId;
    private String isChoicePackItem;
    private String plnpckSellUnitQty;
    private ArrayList<AssoItemUrlData> assoItemUrlList;
    /**
     * Display site number, returned by getInfloSiteNo; getLikeSiteNo returns siteNo instead, so
     * the two can differ.
     */
    private String dispSiteNo;
    private String splVenId;
    private String placeOfOriginYn;
    private String placeOfOriginMsg;
    private ArrayList<PDItemOrdOptnList> itemOrdOptnList;
    private String oreItemId;
    private SpcShopInfo spcShopInfo;
    /**
     * Starts as an empty string, so getItemLnkd gives "" rather than null until setItemLnkd is
     * called; passing null to the setter removes that guarantee.
     */
    private String itemLnkd = "";

    /**
     * 상품 오더 옵션
     */
    public ArrayList<PDItemOrdOptnList> getItemOrdOptnList() {
        // Returns the stored list itself, not a copy, so changes the caller makes show up in this
        // item; it is null if never set.
        return itemOrdOptnList;
    }

    public String getAdItemDispYn() {
        return adItemDispYn;
    }

    public String getDptsNostrItemYn() {
        return dptsNostrItemYn;
    }

    public String getUitemCacOptnYn() {
        return uitemCacOptnYn;
    }

    public String getSellerTalkId() {
        return sellerTalkId;
    }

    public String getIsChoicePackItem() {
        return isChoicePackItem;
    }

    public String getPlnpckSellUnitQty() {
        return plnpckSellUnitQty;
    }

    public ArrayList<AssoItemUrlData> getAssoItemUrlList() {
        return assoItemUrlList;
    }

    public String getRecomExpsrYn() {
        return recomExpsrYn;
    }

    public String getHopeShppSetupPsblYn() {
        return hopeShppSetupPsblYn;
    }

    public String getItemSellTypeCd() {
        return itemSellTypeCd;
    }

    public String getItemDtlExpsrTypeCd() {
        return itemDtlExpsrTypeCd;
    }

    public String getSiteNo() {
        return siteNo;
    }

    public String getMagicPickuYn() {
        return magicPickuYn;
    }

    public String getMltSellQty() {
        return mltSellQty;
    }

    public String getHopeShppStr() {
        return hopeShppStr;
    }

    public boolean isOneOptItemYn() {
        // True only for exactly "Y"; the emptiness check keeps a null away from equals, and the
        // match is case-sensitive, so "y", "N", "" and null all give false.
        return !TextUtils.isEmpty(this.oneOptItemYn) && this.oneOptItemYn.equals("Y");
    }

    public String getCtgId() {
        return ctgId;
    }

    public String getSiteNm() {
        return siteNm;
    }

    public String getqShppPsblYn() {
        return qShppPsblYn;
    }

    public String getItemChrctDivCd() {
        return itemChrctDivCd;
    }

    public String getCtgNm() {
        return ctgNm;
    }

    /**
     * Never returns null: a null or empty itemNm gives "", so share and summary text are never
     * null. Every "&amp;" becomes "&", e.g. "A&amp;B" gives "A&B". A double-escaped "&amp;amp;"
     * only loses one level and comes back as "&amp;".
     */
    public String getItemNm() {
        //&amp; 를 & 로 치환
        return !TextUtils.isEmpty(itemNm) ? itemNm.replaceAll("&amp;", "&") : "";
    }

    public String getItemRegDivCd() {
        return itemRegDivCd;
    }

    public String getMbrspItemYn() {
        return mbrspItemYn;
    }

    public String getQtyMax() {
        return qtyMax;
    }

    public String getQtyMin() {
        return qtyMin;
    }

    public ArrayList<PDBadgeItem> getLeftBadgeList() {
        return leftBadgeList;
    }

    public ArrayList<PDBadgeItem> getRightBadgeList() {
        return rightBadgeList;
    }

    public String getSalestrNm() {
        return salestrNm;
    }

    public ArrayList<PDSellerTalk> getSellerTalkList() {
        return sellerTalkList;
    }

    public String getTotalQnaCont() {
        return totalQnaCont;
    }

    public String getTotalRecomRegCont() {
        return totalRecomRegCont;
    }

    public ArrayList<BottomEmblemList> getBottomEmblemList() {
        return bottomEmblemList;
    }

    public String getNotiImgUrl() {
        return notiImgUrl;
    }

    public String getNotiLinkUrl() {
        return notiLinkUrl;
    }

    public String getNotiImgAlt() {
        return notiImgAlt;
    }

    public String getSalestrNo() {
        return salestrNo;
    }

    public ArrayList<PDHopeShppList> getHopeShppList() {
        return hopeShppList;
    }

    public String getIsSalestr() {
        return isSalestr;
    }

    public String getInvQtyMarkgYn() {
        return invQtyMarkgYn;
    }

    public ArrayList<PDIcon> getIconList() {
        return iconList;
    }


    public PDEmplDiscountInfo getEmplDiscountInfo() {
        return emplDiscountInfo;
    }

    public String getItemId() {
        return itemId;
    }

    @Override
    public String getLikeId() {
        // Identity for likes is the item id, so a null itemId gives a null like id.
        return this.itemId;
    }

    @Nullable
    @Override
    public String getInfloSiteNo() {
        // Returns dispSiteNo, which stays null until setDispSiteNo runs, matching the @Nullable
        // mark.
        return this.dispSiteNo;
    }

    public String getItemLnkd() {
        return itemLnkd;
    }

    public PDDescInfo getDescInfo() {
        return descInfo;
    }

    public PDItemBuyInfo getItemBuyInfo() {
        return itemBuyInfo;
    }

    public PDBrand getBrand() {
        return brand;
    }

    public PDPrice getPrice() {
        return price;
    }

    public PDWebUrl getWebUrl() {
        return webUrl;
    }

    public PDVodDataFile getVodDataFile() {
        return vodDataFile;
    }

    public PDRecom getRecom() {
        return recom;
    }

    public AjaxUrl getAjaxUrl() {
        return ajaxUrl;
    }

    public ArrayList<PDUItemImgList> getUitemImgList() {
        return uitemImgList;
    }

    public ArrayList<PDItemSellpntList> getItemSellpntList() {
        return itemSellpntList;
    }

    public String getUitemImgAssoUrl() {
        return uitemImgAssoUrl;
    }

    public String getDispSiteNo() {
        return dispSiteNo;
    }

    public String getPlaceOfOriginMsg() {
        return placeOfOriginMsg;
    }

    public String getPlaceOfOriginYn() {
        return placeOfOriginYn;
    }

    public String getSplVenId() {
        return splVenId;
    }

    public String getOreItemId() {
        return oreItemId;
    }

    public SpcShopInfo getSpcShopInfo() {
        return spcShopInfo;
    }

    /**
     * Changes the value getInfloSiteNo returns.
     */
    public void setDispSiteNo(String dispSiteNo) {
        this.dispSiteNo = dispSiteNo;
    }

    public void setItemLnkd(String itemLnkd) {
        this.itemLnkd = itemLnkd;
    }

    /**
     * Also changes the like identity, since getLikeId returns this same field.
     */
    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    @Override
    public String getLikeSiteNo() {
        // Uses siteNo, not dispSiteNo, so the two site getters of the like contract can return
        // different values.
        return this.siteNo;
    }

    public void setDescInfo(PDDescInfo descInfo) {
        this.descInfo = descInfo;
    }

    public void setItemBuyInfo(PDItemBuyInfo itemBuyInfo) {
        this.itemBuyInfo = itemBuyInfo;
    }

    public void setBrand(PDBrand brand) {
        this.brand = brand;
    }

    public void setPrice(PDPrice price) {
        this.price = price;
    }

    public void setWebUrl(PDWebUrl webUrl) {
        this.webUrl = webUrl;
    }

    public void setVodDataFile(PDVodDataFile vodDataFile) {
        this.vodDataFile = vodDataFile;
    }

    public void setRecom(PDRecom recom) {
        this.recom = recom;
    }

    public void setBottomEmblemList(ArrayList<BottomEmblemList> bottomEmblemList) {
        this.bottomEmblemList = bottomEmblemList;
    }

    public void setNotiImgUrl(String notiImgUrl) {
        this.notiImgUrl = notiImgUrl;
    }

    public void setNotiLinkUrl(String notiLinkUrl) {
        this.notiLinkUrl = notiLinkUrl;
    }

    public void setNotiImgAlt(String notiImgAlt) {
        this.notiImgAlt = notiImgAlt;
    }

    public void setSalestrNo(String salestrNo) {
        this.salestrNo = salestrNo;
    }

    public void setHopeShppList(ArrayList<PDHopeShppList> hopeShppList) {
        this.hopeShppList = hopeShppList;
    }

    public void setIsSalestr(String isSalestr) {
        this.isSalestr = isSalestr;
    }

    public void setInvQtyMarkgYn(String invQtyMarkgYn) {
        this.invQtyMarkgYn = invQtyMarkgYn;
    }

    public void setIconList(ArrayList<PDIcon> iconList) {
        this.iconList = iconList;
    }

    public void setQtyMax(String qtyMax) {
        this.qtyMax = qtyMax;
    }

    public void setQtyMin(String qtyMin) {
        this.qtyMin = qtyMin;
    }

    public void setLeftBadgeList(ArrayList<PDBadgeItem> leftBadgeList) {
        this.leftBadgeList = leftBadgeList;
    }

    public void setRightBadgeList(ArrayList<PDBadgeItem> rightBadgeList) {
        this.rightBadgeList = rightBadgeList;
    }

    public void setSalestrNm(String salestrNm) {
        this.salestrNm = salestrNm;
    }

    public void setSellerTalkList(ArrayList<PDSellerTalk> sellerTalkList) {
        this.sellerTalkList = sellerTalkList;
    }

    public void setTotalQnaCont(String totalQnaCont) {
        this.totalQnaCont = totalQnaCont;
    }

    public void setTotalRecomRegCont(String totalRecomRegCont) {
        this.totalRecomRegCont = totalRecomRegCont;
    }

    public void setCtgId(String ctgId) {
        this.ctgId = ctgId;
    }

    public void setCtgNm(String ctgNm) {
        this.ctgNm = ctgNm;
    }

    public void setDptsNostrItemYn(String dptsNostrItemYn) {
        this.dptsNostrItemYn = dptsNostrItemYn;
    }

    public void setHopeShppSetupPsblYn(String hopeShppSetupPsblYn) {
        this.hopeShppSetupPsblYn = hopeShppSetupPsblYn;
    }

    public void setHopeShppStr(String hopeShppStr) {
        this.hopeShppStr = hopeShppStr;
    }

    public void setIsChoicePackItem(String isChoicePackItem) {
        this.isChoicePackItem = isChoicePackItem;
    }

    public void setItemChrctDivCd(String itemChrctDivCd) {
        this.itemChrctDivCd = itemChrctDivCd;
    }

    public void setItemDtlExpsrTypeCd(String itemDtlExpsrTypeCd) {
        this.itemDtlExpsrTypeCd = itemDtlExpsrTypeCd;
    }

    /**
     * Stores the raw name; the &amp; decoding and the empty fallback happen only in getItemNm, so
     * the stored text is kept as given.
     */
    public void setItemNm(String itemNm) {
        this.itemNm = itemNm;
    }

    public void setItemOrdOptnList(ArrayList<PDItemOrdOptnList> itemOrdOptnList) {
        this.itemOrdOptnList = itemOrdOptnList;
    }

    public void setItemRegDivCd(String itemRegDivCd) {
        this.itemRegDivCd = itemRegDivCd;
    }

    public void setItemSellTypeCd(String itemSellTypeCd) {
        this.itemSellTypeCd = itemSellTypeCd;
    }

    public void setItemSellpntList(ArrayList<PDItemSellpntList> itemSellpntList) {
        this.itemSellpntList = itemSellpntList;
    }

    public void setMagicPickuYn(String magicPickuYn) {
        this.magicPickuYn = magicPickuYn;
    }

    public void setMltSellQty(String mltSellQty) {
        this.mltSellQty = mltSellQty;
    }

    public void setPlaceOfOriginMsg(String placeOfOriginMsg) {
        this.placeOfOriginMsg = placeOfOriginMsg;
    }

    public void setPlaceOfOriginYn(String placeOfOriginYn) {
        this.placeOfOriginYn = placeOfOriginYn;
    }

    public void setPlnpckSellUnitQty(String plnpckSellUnitQty) {
        this.plnpckSellUnitQty = plnpckSellUnitQty;
    }

    public void setSellerTalkId(String sellerTalkId) {
        this.sellerTalkId = sellerTalkId;
    }

    public void setSiteNm(String siteNm) {
        this.siteNm = siteNm;
    }

    public void setSiteNo(String siteNo) {
        this.siteNo = siteNo;
    }

    public void setSplVenId(String splVenId) {
        this.splVenId = splVenId;
    }

    public void setUitemCacOptnYn(String uitemCacOptnYn) {
        this.uitemCacOptnYn = uitemCacOptnYn;
    }

    public void setUitemImgList(ArrayList<PDUItemImgList> uitemImgList) {
        this.uitemImgList = uitemImgList;
    }

    public void setqShppPsblYn(String qShppPsblYn) {
        this.qShppPsblYn = qShppPsblYn;
    }

    // Like -------------------------------------------------------------


    @Nullable
    @Override
    public String getAttnDivCd() {
        // Each like code comes from LikeInfoHelper given this whole item; nothing is cached here,
        // so changing fields changes the results of later calls.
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
    public LikeInfo getLikeInfo() {
        // Same delegation as the codes above: the helper receives this item as a whole rather than
        // single fields.
        return LikeInfoHelper.getLikeInfo(this);//좋아요에 필요한 정보 전달하기.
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
    public String getReacting(String key) {
        // The label for a key comes from LabelBuilder given this item and that key; no label is
        // stored in this class.
        return LabelBuilder.buildLabel(this, key);
    }

    //ShareInfo
    @Override
    public String getShareItemNm() {
        // Shares the decoded name, so a share title is never null, e.g. a stored "Tea &amp; Cup"
        // is shared as "Tea & Cup".
        return getItemNm();
    }

    @Override
    public String getSummary() {
        // Summary and share title are the same text, so changing the name changes both.
        return getItemNm();
    }

    @Override
    public String getShareImageUrl() {
        // ViewUtils chooses the image URL from this item; nothing in this class picks an image.
        return ViewUtils.getItemFirstImageUrl(this);
    }

    @Override
    public String getShareItemUrl() {
        // Throws NullPointerException when webUrl has not been set, since it is dereferenced
        // directly.
        return webUrl.getItemViewUrl();
    }

    /**
     * The three order-possible quantity getter and setter pairs pass values through like the other
     * string fields; no range or number check is made when setting.
     */
    public String getMax1dyOrdPsblQty() {
        return max1dyOrdPsblQty;
    }

    public void setMax1dyOrdPsblQty(String max1dyOrdPsblQty) {
        this.max1dyOrdPsblQty = max1dyOrdPsblQty;
    }

    public String getMaxOnetOrdPsblQty() {
        return maxOnetOrdPsblQty;
    }

    public void setMaxOnetOrdPsblQty(String maxOnetOrdPsblQty) {
        this.maxOnetOrdPsblQty = maxOnetOrdPsblQty;
    }

    public String getMinOnetOrdPsblQty() {
        return minOnetOrdPsblQty;
    }

    public void setMinOnetOrdPsblQty(String minOnetOrdPsblQty) {
        this.minOnetOrdPsblQty = minOnetOrdPsblQty;
    }
}
