/*
 * Describes a paged list of ItemUnit entries with corner and category ids, and resolves labels by
 * passing itself and the key to LabelBuilder.
 */
package com.minolio.base.data.entity.common.todayfood;

import com.minolio.base.data.entity.ItemUnit;
import com.minolio.base.data.entity.base.ReactingData;

import java.util.ArrayList;

import unnamed.LabelBuilder;

/**
 * 밀키트
 */
public class MealKitData extends ReactingData {
    private String cornrId;
    private String dispCtgId;
    private String hasNext;
    private ArrayList<ItemUnit> itemList;
    /**
     * Starts at "1", so a fresh instance reports the first page. setPage is the only writer, and
     * page and hasNext are kept as strings, not numbers or booleans.
     */
    private String page = "1";
    private String pageSize;

    public String getCornrId() {
        return cornrId;
    }

    public String getDispCtgId() {
        return dispCtgId;
    }

    public String getHasNext() {
        return hasNext;
    }

    public ArrayList<ItemUnit> getItemList() {
        return itemList;
    }

    public String getPage() {
        return this.page;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPage(String page){
        this.page = page;
    }

    @Override
    public String getReacting(String key) {
        return LabelBuilder.buildLabel(this,key);
    }
}
