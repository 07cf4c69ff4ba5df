/*
 * Holds one payload of content for a screen: two banner lists, a single item, a list of text
 * strings and a vodBanner entry. Each is exposed through a plain getter and setter pair that
 * stores and returns the reference as given, with no checks or copying. Because the class extends
 * ReactingData, it also supplies getReacting, which hands the whole object and the given $ts to
 * LabelBuilder.
 */
package com.minolio.base.data.entity.cleaninglab;

import com.minolio.base.data.entity.BannerList;
import com.minolio.base.data.entity.ItemList;
import com.minolio.base.data.entity.ItemUnit;
import com.minolio.base.data.entity.base.ReactingData;

import java.util.ArrayList;

import unnamed.LabelBuilder;

public class CleaningLabData extends ReactingData {

    public ArrayList<BannerList> imageBannerList;
    public ItemUnit item;
    public ArrayList<String> notiTextList;
    public ArrayList<BannerList> promotionBannerList;
    public ItemList vodBanner;


    // Method - Get/Set
    public ArrayList<BannerList> getImageBannerList() {
        return imageBannerList;
    }

    public ItemUnit getItem() {
        return item;
    }

    public ArrayList<String> getNotiTextList() {
        return notiTextList;
    }

    public ArrayList<BannerList> getPromotionBannerList() {
        return promotionBannerList;
    }

    public ItemList getVodBanner() {
        return vodBanner;
    }

    public void setImageBannerList(ArrayList<BannerList> imageBannerList) {
        this.imageBannerList = imageBannerList;
    }

    public void setItem(ItemUnit item) {
        this.item = item;
    }

    public void setNotiTextList(ArrayList<String> notiTextList) {
        this.notiTextList = notiTextList;
    }

    public void setPromotionBannerList(ArrayList<BannerList> promotionBannerList) {
        this.promotionBannerList = promotionBannerList;
    }

    public void setVodBanner(ItemList vodBanner) {
        this.vodBanner = vodBanner;
    }


    /**
     * Passes this object itself, not one field, so the label is built from whatever the fields
     * hold at call time.
     */
    @Override
    public String getReacting(String $ts) {
        return LabelBuilder.buildLabel(this, $ts);
    }

}
