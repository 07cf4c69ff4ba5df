/*
 * Holds a list of ItemUnit entries along with theme and paging strings. It has getters but no
 * setters, so values can only arrive by writing the public fields directly.
 */
package com.minolio.base.data.entity.common.planshopdetail;

import com.minolio.base.data.entity.ItemUnit;

import java.util.ArrayList;

public class PlanShopThemeItemList {

    public String cornrSetDivCd;
    /**
     * hasNext and pageSize are strings, so callers must parse them before any boolean or numeric
     * use.
     */
    public String hasNext;
    public ArrayList<ItemUnit> itemList;
    public String pageSize;
    public String themeId;
    public String themeNm;
    public String themeType;

    public String getCornrSetDivCd() {
        return cornrSetDivCd;
    }

    public String getHasNext() {
        return hasNext;
    }

    public ArrayList<ItemUnit> getItemList() {
        return itemList;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getThemeId() {
        return themeId;
    }

    public String getThemeNm() {
        return themeNm;
    }

    public String getThemeType() {
        return themeType;
    }
}
