/*
 * Tree node with an id, a level, a name and an optional list of children of the same type. The
 * name is fixed by the constructor, while the id, level and children are set through setters that
 * return this.
 */
package com.minolio.base.data.entity;

import java.util.ArrayList;

public class CommonPopupData {
    public String dataId;
    public String dataLevel;
    public String dataName;
    public ArrayList<CommonPopupData> dataChildList;

    public CommonPopupData(String name) {
        dataName = name;
    }

    public ArrayList<CommonPopupData> getDataChildList() {
        return dataChildList;
    }

    public String getDataId() {
        return dataId;
    }

    public String getDataLevel() {
        return dataLevel;
    }

    public String getDataName() {
        return dataName;
    }

    /**
     * Chaining works like this: new
     * CommonPopupData("A").setDataId("1").setDataLevel("2").setDataChildList(list). The list
     * reference is stored as given, not copied.
     */
    public CommonPopupData setDataChildList(ArrayList<CommonPopupData> dataChildList) {
        this.dataChildList = dataChildList;
        return this;
    }

    public CommonPopupData setDataId(String dataId) {
        this.dataId = dataId;
        return this;
    }

    public CommonPopupData setDataLevel(String dataLevel) {
        this.dataLevel = dataLevel;
        return this;
    }
}
