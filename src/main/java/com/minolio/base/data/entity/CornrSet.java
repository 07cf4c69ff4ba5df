/*
 * Corner set made of a type, a default code, a list of CornrSetList and a list of SortList, each
 * with a plain getter and setter.
 */
package com.minolio.base.data.entity;

import java.util.ArrayList;

public class CornrSet {
    public String type;
    /**
     * Starts as "", so getDefaultCd returns "" rather than null until setDefaultCd or a direct
     * write replaces it, and either of those can also store null.
     */
    public String defaultCd = "";
    public ArrayList<CornrSetList> cornrSetList;
    public ArrayList<SortList> sortList;

    public ArrayList<CornrSetList> getCornrSetList() {
        return cornrSetList;
    }

    public String getDefaultCd() {
        return defaultCd;
    }

    public ArrayList<SortList> getSortList() {
        return sortList;
    }

    public String getType() {
        return type;
    }

    public void setCornrSetList(ArrayList<CornrSetList> cornrSetList) {
        this.cornrSetList = cornrSetList;
    }

    public void setDefaultCd(String defaultCd) {
        this.defaultCd = defaultCd;
    }

    public void setSortList(ArrayList<SortList> sortList) {
        this.sortList = sortList;
    }

    public void setType(String type) {
        this.type = type;
    }
}
