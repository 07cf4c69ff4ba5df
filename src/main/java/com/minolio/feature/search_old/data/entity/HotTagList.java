/*
 * Wraps a list of tag strings stored in rcmdTagList but read and replaced through the
 * getNowHotList and setNowHotList accessors.
 */
package com.minolio.feature.search_old.data.entity;

import java.util.ArrayList;

public class HotTagList {

    public ArrayList<String> rcmdTagList;

    public ArrayList<String> getNowHotList() {
        return rcmdTagList;
    }

    public void setNowHotList(ArrayList<String> nowHotList) {
        this.rcmdTagList = nowHotList;
    }
}
