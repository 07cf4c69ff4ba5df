/*
 * Wraps an ArrayList of NowHot entries; the list starts null until it is set or filled from
 * outside.
 */
package com.minolio.feature.search_old.data.entity;

import java.util.ArrayList;

public class NowHotList {

    public ArrayList<NowHot> nowHotList;

    public ArrayList<NowHot> getNowHotList() {
        return nowHotList;
    }

    public void setNowHotList(ArrayList<NowHot> nowHotList) {
        this.nowHotList = nowHotList;
    }
}
