/*
 * Carries today's menu: banner text, image, titles, and two lists, itemList of
 * TodaysMenuItemUnitData and productUnit of TodaysMenuProductUnit.
 */
package com.minolio.base.data.entity.common.todayfood;

import java.util.ArrayList;

/**
 * 오늘의 추천 메뉴
 */
public class TodaysMenuData {
    private String banrDesc;
    private String imgFileNm;
    private ArrayList<TodaysMenuItemUnitData> itemList;
    private String maiTitleNm1;
    private String maiTitleNm2;
    private ArrayList<TodaysMenuProductUnit> productUnit;
    private String title;

    public String getBanrDesc() {
        return this.banrDesc;
    }


    public String getImgFileNm() {
        return this.imgFileNm;
    }

    public ArrayList<TodaysMenuItemUnitData> getItemList() {
        return this.itemList;
    }

    public String getMaiTitleNm1() {
        return this.maiTitleNm1;
    }

    public String getMaiTitleNm2() {
        return this.maiTitleNm2;
    }

    public ArrayList<TodaysMenuProductUnit> getProductUnit() {
        return this.productUnit;
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * productUnit is the only field with a setter. The setter stores the caller's list itself, not
     * a copy, while every other field keeps the value it was given when first filled.
     */
    public void setProductUnit(ArrayList<TodaysMenuProductUnit> productUnit) {
        this.productUnit = productUnit;
    }
}
