/*
 * A theme entry usable as a tab item. themeId supplies the tab id and themeNm the tab name, while
 * themeType is stored and exposed but feeds neither tab value.
 */
package com.minolio.base.data.entity;

import com.minolio.base.data.entity.base.ReactingData;

import unnamed.LabelBuilder;
import unnamed.TabItem;

public class Theme extends ReactingData implements TabItem {
    public String themeId;
    public String themeNm;
    public String themeType;

    @Override
    public String getTabItemId() {
        return this.themeId;
    }

    @Override
    public String getTabItemNm() {
        return this.themeNm;
    }

    public String getThemeId() {
        return this.themeId;
    }

    public String getThemeNm() {
        return this.themeNm;
    }

    public String getThemeType() {
        return this.themeType;
    }

    public void setThemeId(String str) {
        this.themeId = str;
    }

    public void setThemeNm(String str) {
        this.themeNm = str;
    }

    public void setThemeType(String str) {
        this.themeType = str;
    }

    /**
     * Label building is delegated to LabelBuilder with this theme and the caller's string, the
     * same call SortList makes.
     */
    @Override
    public String getReacting(String str) {
        return LabelBuilder.buildLabel(this, str);
    }
}
