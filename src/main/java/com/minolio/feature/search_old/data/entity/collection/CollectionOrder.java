/*
 * Holds one string for each of eleven sections, every field named after a matching field of
 * SearchCollection, such as eventList or storeList. This class only stores and returns the values;
 * it never parses, checks or applies them to the sections themselves.
 */
package com.minolio.feature.search_old.data.entity.collection;

public class CollectionOrder {
    /**
     * Public fields and no setters, so values are written by direct field access.
     */
    public String giftTagList;
    public String itemCrossRecomList;
    public String adHorizontalList;
    public String adItemList1;
    public String adItemList2;
    public String eventList;
    public String giftItemList;
    public String myTasteList;
    public String pnshopList;
    public String storeList;
    public String tasteList;

    public String getAdHorizontalList() {
        return adHorizontalList;
    }

    public String getAdItemList1() {
        return adItemList1;
    }

    public String getAdItemList2() {
        return adItemList2;
    }

    public String getEventList() {
        return eventList;
    }

    public String getGiftItemList() {
        return giftItemList;
    }

    public String getGiftTagList() {
        return giftTagList;
    }

    public String getItemCrossRecomList() {
        return itemCrossRecomList;
    }

    public String getMyTasteList() {
        return myTasteList;
    }

    public String getPnshopList() {
        return pnshopList;
    }

    public String getStoreList() {
        return storeList;
    }

    public String getTasteList() {
        return tasteList;
    }
}
