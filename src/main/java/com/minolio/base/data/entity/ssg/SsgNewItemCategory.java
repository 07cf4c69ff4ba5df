/*
 * Bundles four lists: ItemUnit entries, FilterList options, DispCtgList entries, and ItemList
 * entries held as planshopList.
 */
package com.minolio.base.data.entity.ssg;

import com.minolio.base.data.entity.DispCtgList;
import com.minolio.base.data.entity.ItemList;
import com.minolio.base.data.entity.ItemUnit;
import com.minolio.feature.search_old.data.entity.FilterList;

import java.util.ArrayList;

public class SsgNewItemCategory {
    /**
     * All four fields are private and have only getters, so this class offers no way to change
     * them. Each getter returns null while its field is unset.
     */
    private ArrayList<ItemUnit> newItemList;
    private ArrayList<FilterList> optionFilterList;
    private ArrayList<DispCtgList> dispCtgList;
    private ArrayList<ItemList> planshopList;

    public ArrayList<DispCtgList> getDispCtgList() {
        return dispCtgList;
    }

    public ArrayList<ItemUnit> getNewItemList() {
        return newItemList;
    }

    public ArrayList<FilterList> getOptionFilterList() {
        return optionFilterList;
    }

    public ArrayList<ItemList> getPlanshopList() {
        return planshopList;
    }
}
