/*
 * Groups three lists: display categories, option filters and best items. Each field is public and
 * also has a getter, so callers may read it either way or reassign it directly.
 */
package com.minolio.base.data.entity.common.best;

import com.minolio.base.data.entity.DispCtgList;
import com.minolio.base.data.entity.ItemList;
import com.minolio.feature.search_old.data.entity.FilterList;

import java.util.ArrayList;

public class BestCategory {
    public ArrayList<DispCtgList> dispCtgList;
    public ArrayList<FilterList> optionFilterList; // 옵션(필터) 목록
    public ArrayList<ItemList> bestItemList;

    public ArrayList<ItemList> getBestItemList() {
        return bestItemList;
    }

    public ArrayList<DispCtgList> getDispCtgList() {
        return dispCtgList;
    }

    public ArrayList<FilterList> getOptionFilterList() {
        return optionFilterList;
    }
}
