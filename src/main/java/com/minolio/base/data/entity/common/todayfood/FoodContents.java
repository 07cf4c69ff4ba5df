/*
 * Exposes one TodaysMenuData through a getter only; no setter or constructor here assigns it.
 */
package com.minolio.base.data.entity.common.todayfood;

public class FoodContents {
    private TodaysMenuData foodContents;

    public TodaysMenuData getFoodContents() {
        return foodContents;
    }
}
