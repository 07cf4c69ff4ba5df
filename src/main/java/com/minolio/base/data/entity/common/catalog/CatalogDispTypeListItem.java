/*
 * Describes one display-type option by code and name and presents it as a tab, getTabItemId
 * returning the code and getTabItemNm the name, so setting either field changes what the tab
 * reports. getReacting hands the whole object and $ts to LabelBuilder.
 */
package com.minolio.base.data.entity.common.catalog;

import com.minolio.base.data.entity.base.ReactingData;

import unnamed.LabelBuilder;
import unnamed.TabItem;

public class CatalogDispTypeListItem extends ReactingData implements TabItem {
    private String spcshopDispTypeCd;
    private String spcshopDispTypeNm;

    // Method - Get/Set
    public String getSpcshopDispTypeCd() {
        return spcshopDispTypeCd;
    }

    public String getSpcshopDispTypeNm() {
        return spcshopDispTypeNm;
    }

    @Override
    public String getTabItemId() {
        return spcshopDispTypeCd;
    }

    @Override
    public String getTabItemNm() {
        return spcshopDispTypeNm;
    }

    public void setSpcshopDispTypeCd(String spcshopDispTypeCd) {
        this.spcshopDispTypeCd = spcshopDispTypeCd;
    }

    public void setSpcshopDispTypeNm(String spcshopDispTypeNm) {
        this.spcshopDispTypeNm = spcshopDispTypeNm;
    }



    /**
     * Builds the label from this object itself rather than from a chosen field.
     */
    @Override
    public String getReacting(String $ts) {
        return LabelBuilder.buildLabel(this, $ts);
    }

}
