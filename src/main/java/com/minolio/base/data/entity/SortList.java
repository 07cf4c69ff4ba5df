/*
 * A sort option that serves as both a tab item and a filter item. sortCd supplies the tab id, and
 * sortNm supplies both the tab name and the filter display text, so one value drives both views.
 */
package com.minolio.base.data.entity;

import com.minolio.base.data.entity.base.ReactingData;
import com.minolio.base.presentation.common.widget.filter.GlobalFilterView.FilterItem;

import org.jetbrains.annotations.Nullable;

import unnamed.LabelBuilder;
import unnamed.TabItem;

public class SortList extends ReactingData implements TabItem, FilterItem {
    public String sortCd;
    public String sortNm;

    @Override
    @Nullable
    public String getDispTxt() {
        return this.sortNm;
    }

    public String getSortCd() {
        return this.sortCd;
    }

    public String getSortNm() {
        return this.sortNm;
    }

    @Override
    public String getTabItemId() {
        return this.sortCd;
    }

    @Override
    public String getTabItemNm() {
        return this.sortNm;
    }

    public void setSortCd(String str) {
        this.sortCd = str;
    }

    public void setSortNm(String str) {
        this.sortNm = str;
    }

    /**
     * Always returns null, so no sort option carries a help message.
     */
    @Override
    @Nullable
    public String getHelpMessage() {
        return null;
    }

    /**
     * Label building is delegated to LabelBuilder with this item and the caller's string, in the
     * same way as Theme.
     */
    @Override
    public String getReacting(String str) {
        return LabelBuilder.buildLabel(this, str);
    }
}
