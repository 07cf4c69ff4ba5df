/*
 * Gathers the sections of one search response into a single object, one field per section, typed
 * by its shape: titled generic sections, bare item lists, paged unit lists, ranking lists and a
 * few standalone data types. Every field is public and has a getter, and most also have a setter.
 * A section that was never supplied stays null, and nothing here validates, orders or links the
 * sections to one another.
 */
package com.minolio.feature.search_old.data.entity.collection;

import com.minolio.base.data.entity.ItemUnit;
import com.minolio.feature.search_old.data.entity.DataSrchwdrlRecomList;
import com.minolio.feature.search_old.data.entity.RecomQRData;

import java.util.ArrayList;

public class SearchCollection {
    /**
     * Six fields share CollectionItemList, this one plus tasteList, myTasteList, ssgRecomList,
     * skipRecomList and giftItemList, so the field name, not the type, tells which section a value
     * holds.
     */
    public CollectionItemList adHorizontalList;
    /**
     * This and adItemList2 are bare ItemUnit lists with no titles or count; both have getters but
     * no setters, so they are filled only by assigning the fields directly.
     */
    public ArrayList<ItemUnit> adItemList1;
    public ArrayList<ItemUnit> adItemList2;
    /**
     * Uses CollectionDataItemUnitList, whose count and next-page flag are strings, instead of a
     * titled section.
     */
    public CollectionDataItemUnitList advertisingExtItemList;
    public CollectionEventList eventList;
    public CollectionFaqList faqList;
    /**
     * Like srchwdRlList, typoList and recomQR, this field has a getter but no setter here.
     */
    public CollectionGiftBanrList giftBanrList;
    /**
     * Being a CollectionItemList subclass, it can be read like the other item sections while also
     * carrying cross-site text.
     */
    public CollectionItemCrossRecomList itemCrossRecomList;
    public CollectionItemList tasteList;
    public CollectionItemList myTasteList;
    public CollectionItemList ssgRecomList;
    public CollectionItemList skipRecomList;
    public CollectionItemList giftItemList;
    public CollectionPlanshopList pnshopList;
    public CollectionBannerList banrList;
    /**
     * For eleven of these sections it holds one string under the same field name; this class reads
     * none of them and does not reorder sections itself.
     */
    public CollectionOrder collectionOrder;
    public CollectionRltimeRankingList rltimeSrchwd;
    public CollectionRltimeRankingList rltimeSrchwdItem;
    /**
     * Its getDataList returns a new merged list, so adding to or removing from that list does not
     * change this section.
     */
    public CollectionStoreList storeList;
    /**
     * This and giftTagList both hold plain strings through CollectionStrList.
     */
    public CollectionStrList srchwdRlList;
    public CollectionStrList giftTagList;
    public CollectionTypoList typoList;
    public CollectionDayOffList salestrClosedDays;
    public DataSrchwdrlRecomList srchwdrlRecomList;
    public RecomQRData recomQR;

    /**
     * Each getter returns the stored object as is, with no copy, and null when that section was
     * never assigned.
     */
    public CollectionItemList getAdHorizontalList() {
        return adHorizontalList;
    }

    public ArrayList<ItemUnit> getAdItemList1() {
        return adItemList1;
    }

    public ArrayList<ItemUnit> getAdItemList2() {
        return adItemList2;
    }

    public CollectionDataItemUnitList getAdvertisingExtItemList() {
        return advertisingExtItemList;
    }

    public CollectionBannerList getBanrList() {
        return banrList;
    }

    public CollectionOrder getCollectionOrder() {
        return collectionOrder;
    }

    public CollectionEventList getEventList() {
        return eventList;
    }

    public CollectionFaqList getFaqList() {
        return faqList;
    }

    public CollectionGiftBanrList getGiftBanrList() {
        return giftBanrList;
    }

    public CollectionItemList getGiftItemList() {
        return giftItemList;
    }

    public CollectionStrList getGiftTagList() {
        return giftTagList;
    }

    public CollectionItemCrossRecomList getItemCrossRecomList() {
        return itemCrossRecomList;
    }

    public CollectionItemList getMyTasteList() {
        return myTasteList;
    }

    public CollectionPlanshopList getPnshopList() {
        return pnshopList;
    }

    public RecomQRData getRecomQR() {
        return recomQR;
    }

    public CollectionRltimeRankingList getRltimeSrchwd() {
        return rltimeSrchwd;
    }

    public CollectionRltimeRankingList getRltimeSrchwdItem() {
        return rltimeSrchwdItem;
    }

    public CollectionDayOffList getSalestrClosedDays() {
        return salestrClosedDays;
    }

    public CollectionItemList getSkipRecomList() {
        return skipRecomList;
    }

    public CollectionStrList getSrchwdRlList() {
        return srchwdRlList;
    }

    public DataSrchwdrlRecomList getSrchwdrlRecomList() {
        return srchwdrlRecomList;
    }

    public CollectionItemList getSsgRecomList() {
        return ssgRecomList;
    }

    public CollectionStoreList getStoreList() {
        return storeList;
    }

    public CollectionItemList getTasteList() {
        return tasteList;
    }

    public CollectionTypoList getTypoList() {
        return typoList;
    }

    /**
     * Setters replace the stored reference without checks, so passing null clears a section.
     */
    public void setAdHorizontalList(CollectionItemList adHorizontalList) {
        this.adHorizontalList = adHorizontalList;
    }

    public void setAdvertisingExtItemList(CollectionDataItemUnitList advertisingExtItemList) {
        this.advertisingExtItemList = advertisingExtItemList;
    }

    public void setBanrList(CollectionBannerList banrList) {
        this.banrList = banrList;
    }

    public void setCollectionOrder(CollectionOrder collectionOrder) {
        this.collectionOrder = collectionOrder;
    }

    public void setEventList(CollectionEventList eventList) {
        this.eventList = eventList;
    }

    public void setFaqList(CollectionFaqList faqList) {
        this.faqList = faqList;
    }

    public void setGiftItemList(CollectionItemList giftItemList) {
        this.giftItemList = giftItemList;
    }

    public void setGiftTagList(CollectionStrList giftTagList) {
        this.giftTagList = giftTagList;
    }

    public void setItemCrossRecomList(CollectionItemCrossRecomList itemCrossRecomList) {
        this.itemCrossRecomList = itemCrossRecomList;
    }

    public void setMyTasteList(CollectionItemList myTasteList) {
        this.myTasteList = myTasteList;
    }

    public void setPnshopList(CollectionPlanshopList pnshopList) {
        this.pnshopList = pnshopList;
    }

    public void setRltimeSrchwd(CollectionRltimeRankingList rltimeSrchwd) {
        this.rltimeSrchwd = rltimeSrchwd;
    }

    public void setRltimeSrchwdItem(CollectionRltimeRankingList rltimeSrchwdItem) {
        this.rltimeSrchwdItem = rltimeSrchwdItem;
    }

    public void setSalestrClosedDays(CollectionDayOffList salestrClosedDays) {
        this.salestrClosedDays = salestrClosedDays;
    }

    public void setSkipRecomList(CollectionItemList skipRecomList) {
        this.skipRecomList = skipRecomList;
    }

    public void setSrchwdrlRecomList(DataSrchwdrlRecomList srchwdrlRecomList) {
        this.srchwdrlRecomList = srchwdrlRecomList;
    }

    public void setSsgRecomList(CollectionItemList ssgRecomList) {
        this.ssgRecomList = ssgRecomList;
    }

    public void setStoreList(CollectionStoreList storeList) {
        this.storeList = storeList;
    }

    public void setTasteList(CollectionItemList tasteList) {
        this.tasteList = tasteList;
    }
}
