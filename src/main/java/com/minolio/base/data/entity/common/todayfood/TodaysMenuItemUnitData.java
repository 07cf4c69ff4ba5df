/*
 * Adds an item title to ItemUnit and resolves labels by passing itself and the key to
 * LabelBuilder.
 */
package com.minolio.base.data.entity.common.todayfood;

import com.minolio.base.data.entity.ItemUnit;

import unnamed.LabelBuilder;

public class TodaysMenuItemUnitData extends ItemUnit {
    private String itemTitle;

    public String getItemTitle() {
        return this.itemTitle;
    }

    @Override
    public String getReacting(String key) {
        return LabelBuilder.buildLabel(this,key);
    }
}
