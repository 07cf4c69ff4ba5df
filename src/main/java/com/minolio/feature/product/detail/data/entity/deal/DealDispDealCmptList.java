/*
 * Adds four string values to ItemUnit for an entry of DealInfo's dispDealCmptList; they have
 * getters but no setters in this class.
 */
package com.minolio.feature.product.detail.data.entity.deal;

import com.minolio.base.data.entity.ItemUnit;

import unnamed.LabelBuilder;

public class DealDispDealCmptList extends ItemUnit {
    private String alarmUrl;
    private String cmptItemOrdQty;
    private String replaceDispUrl;
    private String totalUsablInvQty;

    public String getAlarmUrl() {
        return alarmUrl;
    }

    public String getCmptItemOrdQty() {
        return cmptItemOrdQty;
    }

    public String getReplaceDispUrl() {
        return replaceDispUrl;
    }

    public String getTotalUsablInvQty() {
        return totalUsablInvQty;
    }

    /**
     * Passes this object and selfName to LabelBuilder.buildLabel and returns its result unchanged.
     */
    @Override
    public String getReacting(String selfName) {
        return LabelBuilder.buildLabel(this, selfName);
    }
}
