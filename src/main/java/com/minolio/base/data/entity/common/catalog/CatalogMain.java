/*
 * Holds one page of spcshop catalog data: the display-type entries that can serve as tabs, the
 * spcshop entries themselves, and a hasNext string for paging. All three fields are private, with
 * a getter and setter each, and the setters store the given list references as they are.
 */
package com.minolio.base.data.entity.common.catalog;

import java.util.ArrayList;

public class CatalogMain {

    private String hasNext; // (String) 다음페이지여부
    private ArrayList<CatalogDispTypeListItem> spcshopDispTypeList; // (JSONArray) 정렬 목록
    private ArrayList<CatalogListItem> spcshopList; // (JSONArray) 스폿숍 - CatalogListItem


    // Method - Get/Set
    public String getHasNext() {
        return hasNext;
    }

    public ArrayList<CatalogDispTypeListItem> getSpcshopDispTypeList() {
        return spcshopDispTypeList;
    }

    public ArrayList<CatalogListItem> getSpcshopList() {
        return spcshopList;
    }

    public void setHasNext(String hasNext) {
        this.hasNext = hasNext;
    }

    public void setSpcshopDispTypeList(ArrayList<CatalogDispTypeListItem> spcshopDispTypeList) {
        this.spcshopDispTypeList = spcshopDispTypeList;
    }

    public void setSpcshopList(ArrayList<CatalogListItem> spcshopList) {
        this.spcshopList = spcshopList;
    }
}
