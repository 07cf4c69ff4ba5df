/*
 * Pairs a list of ItemUnit entries with a count kept as a String; the count is set separately and
 * is neither derived from nor checked against the list size.
 */
package com.minolio.feature.search_old.data.entity;

import com.minolio.base.data.entity.ItemUnit;

import java.util.ArrayList;

public class ItemDataList {
    public String dataCount;
    public ArrayList<ItemUnit> dataList;

    public String getDataCount() {
        return dataCount;
    }

    public ArrayList<ItemUnit> getDataList() {
        return dataList;
    }

    public void setDataCount(String dataCount) {
        this.dataCount = dataCount;
    }

    public void setDataList(ArrayList<ItemUnit> dataList) {
        this.dataList = dataList;
    }
}
