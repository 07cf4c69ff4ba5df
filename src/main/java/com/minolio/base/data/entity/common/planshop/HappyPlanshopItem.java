/*
 * Adds a prior item ID to a plan-shop entry.
 */
package com.minolio.base.data.entity.common.planshop;

import unnamed.LabelBuilder;

public class HappyPlanshopItem extends PlanShopItems {
    public String priorItemId; // 우선 노출 아이템;


    public String getPriorItemId() {
        return priorItemId;
    }

    public void setPriorItemId(String priorItemId) {
        this.priorItemId = priorItemId;
    }
    @Override
    public String getReacting(String filterKey) {
        // Here this has the static type HappyPlanshopItem, so if LabelBuilder has an overload for
        // it, only this override reaches that overload.
        return LabelBuilder.buildLabel(this, filterKey);
    }
}
