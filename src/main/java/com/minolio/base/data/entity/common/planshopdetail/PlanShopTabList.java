/*
 * ReactingData subtype holding two strings, cornrSetDivCd and name, each with a plain getter and
 * setter.
 */
package com.minolio.base.data.entity.common.planshopdetail;

import com.minolio.base.data.entity.base.ReactingData;

import unnamed.LabelBuilder;

public class PlanShopTabList  extends ReactingData {
    public String cornrSetDivCd;
    public String name;

    public String getCornrSetDivCd() {
        return cornrSetDivCd;
    }

    public String getName() {
        return name;
    }

    public void setCornrSetDivCd(String cornrSetDivCd) {
        this.cornrSetDivCd = cornrSetDivCd;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Delegates entirely to LabelBuilder.buildLabel with this object and s, so the returned text
     * depends on that builder and not on code here.
     */
    @Override
    public String getReacting(String s) {
        return LabelBuilder.buildLabel(this, s);
    }
}
