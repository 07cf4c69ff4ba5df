/*
 * Extends ItemList with a banner description and resolves labels by passing itself and the key to
 * LabelBuilder.
 */
package com.minolio.base.data.entity.common.todayfood;

import com.minolio.base.data.entity.ItemList;

import unnamed.LabelBuilder;

/**
 * 테마 푸드 상품
 */
public class ThemeFoodItem extends ItemList {
    public String banrDesc;

    public String getBanrDesc() {
        return this.banrDesc;
    }

    @Override
    public String getReacting(String key) {
        return LabelBuilder.buildLabel(this, key);
    }
}
