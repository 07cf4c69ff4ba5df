/*
 * Groups the parts of the recommended-food data: one MealKitData, lists of SeasonalFoodList and
 * ThemeFoodList, and one TodaysMenuData. All four have only getters and default to null, so
 * callers need null checks.
 */
package com.minolio.base.data.entity.common.todayfood;

import java.util.ArrayList;

/**
 * 오늘의 추천 식품
 */
public class TodayFood {
    private MealKitData mealKitData;
    private ArrayList<SeasonalFoodList> seasonalFoodList;
    private ArrayList<ThemeFoodList> themeFoodList;
    private TodaysMenuData todaysMenuData;

    public MealKitData getMealKitData() {
        return this.mealKitData;
    }

    public ArrayList<SeasonalFoodList> getSeasonalFoodList() {
        return this.seasonalFoodList;
    }

    public ArrayList<ThemeFoodList> getThemeFoodList() {
        return this.themeFoodList;
    }

    public TodaysMenuData getTodaysMenuData() {
        return this.todaysMenuData;
    }
}
