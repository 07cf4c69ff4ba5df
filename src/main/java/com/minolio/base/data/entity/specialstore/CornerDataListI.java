/*
 * Extends ItemList with the data a corner entry can carry: six banner slots, a type, category id
 * and name, banner name and description, a shortcut image, URLs, keyword data, and seller and SNS
 * banner lists. All added fields are public and start null, so readers must null-check each one.
 * getReacting passes this instance to LabelBuilder.
 */
package com.minolio.base.data.entity.specialstore;

import com.minolio.base.data.entity.ItemList;
import com.minolio.base.data.entity.brich.KeywordList;
import com.minolio.base.data.entity.brich.SsgBrichShopItem;

import java.util.ArrayList;

import unnamed.LabelBuilder;

public class CornerDataListI extends ItemList {

    /**
     * Six separate SpecialBanner slots; each is read through its own getter, and none falls back
     * to another when null.
     */
    public SpecialBanner textBanr;

    public SpecialBanner textBanr2;

    public SpecialBanner textBanr1;

    public SpecialBanner imageBanr;

    public SpecialBanner vodBanr;

    public SpecialBanner textBanr3;


    /**
     * A plain string; nothing in this class interprets it.
     */
    public String type;
    public String dispCtgId;
    public String dispCtgNm;

    public String banrNm;
    public String banrDesc;

    public String shortcutImg;

    public String url;

    public String dispCtgLinkUrl;

    /**
     * keywordInfo holds a single KeywordList while keywordList holds several; they are separate
     * fields with no link kept between them.
     */
    public KeywordList keywordInfo;

    public ArrayList<KeywordList> keywordList;

    public ArrayList<SsgBrichShopItem> selrhList;

    public ArrayList<SnsBanrList> snsBanrList;


    public String getBanrDesc() {
        return banrDesc;
    }

    public String getBanrNm() {
        return banrNm;
    }

    public String getDispCtgId() {
        return dispCtgId;
    }

    public String getDispCtgLinkUrl() {
        return dispCtgLinkUrl;
    }

    public String getDispCtgNm() {
        return dispCtgNm;
    }

    public SpecialBanner getImageBanr() {
        return imageBanr;
    }

    public KeywordList getKeywordInfo() {
        return keywordInfo;
    }

    public ArrayList<KeywordList> getKeywordList() {
        return keywordList;
    }

    public ArrayList<SsgBrichShopItem> getSelrhList() {
        return selrhList;
    }

    public String getShortcutImg() {
        return shortcutImg;
    }

    public ArrayList<SnsBanrList> getSnsBanrList() {
        return snsBanrList;
    }

    public SpecialBanner getTextBanr() {
        return textBanr;
    }

    public SpecialBanner getTextBanr1() {
        return textBanr1;
    }

    public SpecialBanner getTextBanr2() {
        return textBanr2;
    }

    public SpecialBanner getTextBanr3() {
        return textBanr3;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public SpecialBanner getVodBanr() {
        return vodBanr;
    }

    /**
     * Setters exist only for some fields; the rest, being public, are written directly.
     */
    public void setDispCtgId(String dispCtgId) {
        this.dispCtgId = dispCtgId;
    }

    public void setDispCtgNm(String dispCtgNm) {
        this.dispCtgNm = dispCtgNm;
    }

    public void setSnsBanrList(ArrayList<SnsBanrList> snsBanrList) {
        this.snsBanrList = snsBanrList;
    }

    public void setTextBanr3(SpecialBanner textBanr3) {
        this.textBanr3 = textBanr3;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Passes this instance and the exactly argument to LabelBuilder unchanged.
     */
    @Override
    public String getReacting(String exactly) {
        return LabelBuilder.buildLabel(this, exactly);
    }
}
