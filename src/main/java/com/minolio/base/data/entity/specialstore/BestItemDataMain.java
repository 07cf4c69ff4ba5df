/*
 * Pairs a list of category tree nodes with a BestItemData for the first category. getReacting
 * hands this instance to LabelBuilder to build the label.
 */
package com.minolio.base.data.entity.specialstore;

import com.minolio.base.data.entity.base.ReactingData;

import java.util.ArrayList;

import unnamed.LabelBuilder;

public class BestItemDataMain extends ReactingData {

    public ArrayList<CtgTree> dispCtgList;

    /**
     * Null until set; it holds one category's full data, while dispCtgList holds only tree
     * entries.
     */
    public BestItemData firstItemData;

    public ArrayList<CtgTree> getDispCtgList() {
        return dispCtgList;
    }

    public BestItemData getFirstItemData() {
        return firstItemData;
    }

    public void setDispCtgList(ArrayList<CtgTree> dispCtgList) {
        this.dispCtgList = dispCtgList;
    }

    public void setFirstItemData(BestItemData firstItemData) {
        this.firstItemData = firstItemData;
    }

    @Override
    public String getReacting(String exactly) {
        return LabelBuilder.buildLabel(this, exactly);
    }
}
