/*
 * Response model for one theme's item page, carrying the paged items with the sort and keyword
 * that were applied; each field is null until set.
 */
package com.minolio.base.data.entity.gift.theme;

// [선물] 세부 테마별 상품 리스트
public class GiftThemeItem {

    public GiftThemeItemList themeItemList; // * ItemUnit
    public String selectedSort;
    public String selectedGiftSvcKeyword;

    public String getSelectedGiftSvcKeyword() { return selectedGiftSvcKeyword; }

    public String getSelectedSort() { return selectedSort; }

    public GiftThemeItemList getThemeItemList() { return themeItemList; }
}
