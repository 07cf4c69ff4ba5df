/*
 * Mutable holder for a baseTime string, a list of CornrTagList entries and a list of rcmdTagList
 * strings. The getters return the stored lists themselves, so changes made through them alter this
 * object.
 */
package com.minolio.feature.search_old.data.entity;

import java.util.ArrayList;

public class SearchTag {

    public String baseTime;
    public ArrayList<CornrTagList> cornrTagList;
    public ArrayList<String> rcmdTagList;

    public String getBaseTime() {
        return baseTime;
    }

    public ArrayList<CornrTagList> getCornrTagList() {
        return cornrTagList;
    }

    public ArrayList<String> getRcmdTagList() {
        return rcmdTagList;
    }

    public void setBaseTime(String baseTime) {
        this.baseTime = baseTime;
    }

    public void setCornrTagList(ArrayList<CornrTagList> cornrTagList) {
        this.cornrTagList = cornrTagList;
    }

    public void setRcmdTagList(ArrayList<String> rcmdTagList) {
        this.rcmdTagList = rcmdTagList;
    }
}
