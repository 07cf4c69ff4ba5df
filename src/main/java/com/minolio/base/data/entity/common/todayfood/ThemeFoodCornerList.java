/*
 * Pairs a ThemeFoodItem with its type string.
 */
package com.minolio.base.data.entity.common.todayfood;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 테마 푸드 목록 아이템
 */
public class ThemeFoodCornerList {
    public ThemeFoodItem data;
    public String type;

    /**
     * Lists the two type values as string constants; SOURCE retention means the annotation itself
     * is gone at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TYPE {
        String FOOD_CONTENTS = "foodContents";
        String ITEM = "item";
    }

    public ThemeFoodItem getData() {
        return this.data;
    }

    public String getType() {
        return this.type;
    }
}
