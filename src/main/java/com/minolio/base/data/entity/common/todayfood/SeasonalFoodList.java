/*
 * Models one tab of a tabbed food section, holding its banner text, image, product list and recipe
 * list. The TabItem methods map the tab id and the tab name onto fields.
 */
package com.minolio.base.data.entity.common.todayfood;

import com.google.gson.annotations.SerializedName;
import com.minolio.base.data.entity.ItemUnit;
import com.minolio.base.data.entity.base.ReactingData;

import java.util.ArrayList;

import unnamed.LabelBuilder;
import unnamed.TabItem;

/**
 * 제철 식재료
 */
public class SeasonalFoodList extends ReactingData implements TabItem {
    private String banrDesc;
    private String imgFileNm;
    private ArrayList<ItemUnit> itemList;
    private String maiTitleNm1;
    private ArrayList<RecipeList> recipeList;
    /**
     * Gson fills tabId from the JSON key "id", and getTabItemId returns it. Renaming the Java
     * field keeps the mapping, but changing the annotation value changes which key is read.
     */
    @SerializedName("id")
    private String tabId;
    private String title;

    public String getBanrDesc() {
        return this.banrDesc;
    }


    public String getImgFileNm() {
        return this.imgFileNm;
    }

    public ArrayList<ItemUnit> getItemList() {
        return this.itemList;
    }


    public String getMaiTitleNm1() {
        return this.maiTitleNm1;
    }

    public ArrayList<RecipeList> getRecipeList() {
        return this.recipeList;
    }

    @Override
    public String getTabItemId() {
        return this.tabId;
    }

    /**
     * getTabItemNm and getTitle both return the same title field.
     */
    @Override
    public String getTabItemNm() {
        return this.title;
    }

    public String getTitle() {
        return this.title;
    }

    @Override
    public String getReacting(String key) {
        return LabelBuilder.buildLabel(this,key);
    }
}
