/*
 * Groups an ItemList, the current RealTimeKeyword and two int values, each stored and returned
 * unchanged through plain getters and setters.
 */
package com.minolio.base.data.entity.ssg;

import com.minolio.base.data.entity.ItemList;

public class RollingKeywordData {
    public ItemList allData;
    public RealTimeKeyword currentKeyword;
    /**
     * Both ints default to 0, and nothing is checked on set, so any int, including a negative
     * index, is stored as given.
     */
    public int currentCateIndex;
    public int type;

    public ItemList getAllData() {
        return allData;
    }

    public int getCurrentCateIndex() {
        return currentCateIndex;
    }

    public RealTimeKeyword getCurrentKeyword() {
        return currentKeyword;
    }

    public int getType() {
        return type;
    }

    public void setAllData(ItemList allData) {
        this.allData = allData;
    }

    public void setCurrentCateIndex(int currentCateIndex) {
        this.currentCateIndex = currentCateIndex;
    }

    public void setCurrentKeyword(RealTimeKeyword currentKeyword) {
        this.currentKeyword = currentKeyword;
    }

    public void setType(int type) {
        this.type = type;
    }
}
