/*
 * Describes one theme tab by three ids and a name. As a TabItem it exposes foodtCmptId as the tab
 * id and foodtCmptNm as the tab name, while foodtId is reachable only through its own getter.
 */
package com.minolio.base.data.entity.common.todayfood;

import com.minolio.base.data.entity.base.ReactingData;

import unnamed.LabelBuilder;
import unnamed.TabItem;

/**
 * 테마 탭
 */
public class ThemeFoodList extends ReactingData implements TabItem {
    public String foodtCmptId;
    public String foodtCmptNm;
    public String foodtId;

    public String getFoodtCmptId() {
        return this.foodtCmptId;
    }

    public String getFoodtCmptNm() {
        return this.foodtCmptNm;
    }

    public String getFoodtId() {
        return this.foodtId;
    }

    @Override
    public String getTabItemId() {
        return this.foodtCmptId;
    }

    @Override
    public String getTabItemNm() {
        return this.foodtCmptNm;
    }

    @Override
    public String getReacting(String key) {
        return LabelBuilder.buildLabel(this,key);
    }
}
