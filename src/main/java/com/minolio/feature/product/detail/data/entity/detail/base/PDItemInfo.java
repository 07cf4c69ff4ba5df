/*
 * Holds the grouped extra data for one product detail item: notices, banners, broadcasts, cards,
 * coupons, delivery, gift pack, marketing, offers, shopping bag, tax and thank-you card entries,
 * as object references or lists. Nothing here builds, checks or combines these values. Each getter
 * hands back the stored reference itself, so a caller that edits a returned list edits this
 * object's state. Only the card, delivery and offer lists and fstSellprcInfo have setters; every
 * other field stays null unless it is assigned reflectively, for example by field-based
 * deserialization.
 */
package com.minolio.feature.product.detail.data.entity.detail.base;

import com.minolio.feature.product.detail.data.entity.cmm.base.info.AddNotiInfo;
import com.minolio.feature.product.detail.data.entity.cmm.base.info.BroadCastItem;
import com.minolio.feature.product.detail.data.entity.cmm.base.info.DeliBanrInfo;
import com.minolio.feature.product.detail.data.entity.cmm.base.info.DeptShoppingBag;
import com.minolio.feature.product.detail.data.entity.cmm.base.info.DirectPurchInfo;
import com.minolio.feature.product.detail.data.entity.cmm.base.info.FstSellprcInfo;
import com.minolio.feature.product.detail.data.entity.cmm.base.info.GiftPackInfo;
import com.minolio.feature.product.detail.data.entity.cmm.base.info.InfoListItem;
import com.minolio.feature.product.detail.data.entity.cmm.base.info.MarketingBanr;
import com.minolio.feature.product.detail.data.entity.cmm.base.info.MomKidsCouponInfoItem;
import com.minolio.feature.product.detail.data.entity.cmm.base.info.MomKidsMultiPurchItem;
import com.minolio.feature.product.detail.data.entity.cmm.base.info.SiteBanrInfo;
import com.minolio.feature.product.detail.data.entity.cmm.base.info.TaxRecoInfo;
import com.minolio.feature.product.detail.data.entity.cmm.base.info.ThankYouCardInfo;
import com.minolio.feature.product.detail.data.entity.cmm.coupon.CouponInfoItem;
import com.minolio.feature.product.detail.data.entity.cmm.prdinfo.PrdInfoDeliRoot;
import com.minolio.feature.product.detail.data.entity.cmm.prdinfo.PrdInfoRoot;

import java.util.ArrayList;

/**
 * No constructor is declared, so a new instance starts with every field null.
 */
public class PDItemInfo {
    private AddNotiInfo addNotiInfo;
    private ArrayList<InfoListItem> banrInfoList;
    private ArrayList<BroadCastItem> broadcastItemList;
    /**
     * Shares the PrdInfoRoot element type with offerInfoList, but the two are separate lists that
     * are set independently.
     */
    private ArrayList<PrdInfoRoot> cardInfoList;
    private ArrayList<CouponInfoItem> couponInfoList;
    private DeliBanrInfo deliBanrInfo;
    private ArrayList<PrdInfoDeliRoot> deliInfoList;
    private DirectPurchInfo directPurchInfo;
    private FstSellprcInfo fstSellprcInfo;
    private GiftPackInfo giftPackInfo;
    /**
     * Despite the singular name, this holds a list of ItemBriefInfo entries.
     */
    private ArrayList<ItemBriefInfo> itemBriefInfo;
    private ArrayList<MarketingBanr> marketingBanrList;
    private ArrayList<MomKidsCouponInfoItem> momKidsCouponInfoList;
    private ArrayList<MomKidsMultiPurchItem> momKidsMultiPurchList;
    private ArrayList<PrdInfoRoot> offerInfoList;
    private DeptShoppingBag shppngBagInfo;
    private SiteBanrInfo siteBanrInfo;
    private TaxRecoInfo taxRecoInfo;
    private ThankYouCardInfo thankYouCardInfo;

    /**
     * Returns null until the field is assigned reflectively, because no setter or constructor
     * writes it.
     */
    public AddNotiInfo getAddNotiInfo() {
        return this.addNotiInfo;
    }

    public ArrayList<InfoListItem> getBanrInfoList() {
        return this.banrInfoList;
    }

    public ArrayList<BroadCastItem> getBroadcastItemList() {
        return this.broadcastItemList;
    }

    public ArrayList<PrdInfoRoot> getCardInfoList() {
        return this.cardInfoList;
    }

    /**
     * Returns the stored list, not a copy; a null result means no list was assigned, which callers
     * must tell apart from an empty list.
     */
    public ArrayList<CouponInfoItem> getCouponInfoList() {
        return this.couponInfoList;
    }

    public DeliBanrInfo getDeliBanrInfo() {
        return this.deliBanrInfo;
    }

    public ArrayList<PrdInfoDeliRoot> getDeliInfoList() {
        return this.deliInfoList;
    }

    public DirectPurchInfo getDirectPurchInfo() {
        return this.directPurchInfo;
    }

    public FstSellprcInfo getFstSellprcInfo() {
        return this.fstSellprcInfo;
    }

    public GiftPackInfo getGiftPackInfo() {
        return this.giftPackInfo;
    }

    public ArrayList<ItemBriefInfo> getItemBriefInfo() {
        return this.itemBriefInfo;
    }

    public ArrayList<MarketingBanr> getMarketingBanrList() {
        return this.marketingBanrList;
    }

    public ArrayList<MomKidsCouponInfoItem> getMomKidsCouponInfoList() {
        return this.momKidsCouponInfoList;
    }

    public ArrayList<MomKidsMultiPurchItem> getMomKidsMultiPurchList() {
        return this.momKidsMultiPurchList;
    }

    public ArrayList<PrdInfoRoot> getOfferInfoList() {
        return this.offerInfoList;
    }

    public DeptShoppingBag getShppngBagInfo() {
        return this.shppngBagInfo;
    }

    public SiteBanrInfo getSiteBanrInfo() {
        return this.siteBanrInfo;
    }

    public TaxRecoInfo getTaxRecoInfo() {
        return this.taxRecoInfo;
    }

    public ThankYouCardInfo getThankYouCardInfo() {
        return this.thankYouCardInfo;
    }

    /**
     * Replaces the whole list reference and stores the argument as is, so later edits the caller
     * makes to that list show through getCardInfoList.
     */
    public void setCardInfoList(ArrayList<PrdInfoRoot> cardInfoList) {
        this.cardInfoList = cardInfoList;
    }

    public void setDeliInfoList(ArrayList<PrdInfoDeliRoot> deliInfoList) {
        this.deliInfoList = deliInfoList;
    }

    /**
     * Like the three list setters, this only swaps the reference; it does no validation and
     * accepts null.
     */
    public void setFstSellprcInfo(FstSellprcInfo fstSellprcInfo) {
        this.fstSellprcInfo = fstSellprcInfo;
    }

    public void setOfferInfoList(ArrayList<PrdInfoRoot> offerInfoList) {
        this.offerInfoList = offerInfoList;
    }
}
