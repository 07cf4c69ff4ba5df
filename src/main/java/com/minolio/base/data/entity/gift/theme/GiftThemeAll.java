/*
 * Response model for the full gift theme list: a detail banner, a paged item list, category and
 * sort options and keyword choices, together with the currently selected menu, category and
 * keyword.
 */
package com.minolio.base.data.entity.gift.theme;

import com.minolio.base.data.entity.DispCtgList;
import com.minolio.base.data.entity.SortList;
import com.minolio.base.data.entity.gift.GiftBanner;
import com.minolio.base.data.entity.ssgtalk.Banner;

import java.util.ArrayList;

// [선물] 전체 테마 리스트
public class GiftThemeAll {

    public Banner themeDetailInfo;
    public GiftThemeItemList themeItemList; // * ItemUnit

    public ArrayList<DispCtgList> dispCtgList;
    public ArrayList<SortList> sortList;
    public String[] giftSvcKeyword;
    /**
     * The three selections start as empty strings, not null, so string calls on them succeed until
     * code assigns null to these public fields.
     */
    public String selectedMenuId = "";
    public String selectedCtgId = "";
    public String selectedGiftSvcKeyword = "";

    /**
     * Unlike its neighbours, this banner is private with no setter, so it stays null unless filled
     * reflectively.
     */
    private GiftBanner iconBanrInfo;

    public ArrayList<DispCtgList> getDispCtgList() { return dispCtgList; }

    public String[] getGiftSvcKeyword() { return giftSvcKeyword; }
    /**
     * Stores the caller's array by reference, so later edits to that array show through here.
     */
    public void setGiftSvcKeyword(String[] keyword) { this.giftSvcKeyword = keyword; }

    public GiftBanner getIconBanrInfo() { return iconBanrInfo; }

    public String getSelectedCtgId() { return selectedCtgId; }

    public String getSelectedGiftSvcKeyword() { return selectedGiftSvcKeyword; }

    public String getSelectedMenuId() { return selectedMenuId; }

    public ArrayList<SortList> getSortList() { return sortList; }

    public Banner getThemeDetailInfo() { return themeDetailInfo; }

    public GiftThemeItemList getThemeItemList() { return themeItemList; }
}
