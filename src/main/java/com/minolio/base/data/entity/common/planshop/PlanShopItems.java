/*
 * Pairs a plan-shop banner with its item list and supplies ReactingData's getReacting by passing
 * itself and the filter key to LabelBuilder.buildLabel.
 */
package com.minolio.base.data.entity.common.planshop;

import com.minolio.base.data.entity.BannerList;
import com.minolio.base.data.entity.ItemList;
import com.minolio.base.data.entity.base.ReactingData;

import java.util.ArrayList;

import unnamed.LabelBuilder;

public class PlanShopItems extends ReactingData {

    private ArrayList<ItemList> itemList;
    private BannerList planshop;

    public ArrayList<ItemList> getItemList() {
        return itemList;
    }

    public BannerList getPlanShop() {
        return planshop;
    }

    public void setItemList(ArrayList<ItemList> itemList) {
        this.itemList = itemList;
    }

    public void setPlanShop(BannerList planshop) {
        this.planshop = planshop;
    }

    @Override
    public String getReacting(String filterKey) {
        // Overloads are chosen by static type, so this call binds to the overload that matches
        // PlanShopItems even when the runtime object is a subclass.
        return LabelBuilder.buildLabel(this, filterKey);
    }
}
