/*
 * Holds the corners of a page in list order, each a CornerList tagged with its unit type, along
 * with a String paging flag named hasNext.
 */
package com.minolio.base.data.entity.common.hotdeal;

import java.util.ArrayList;

public class HotDeal {
    public ArrayList<CornerList> cornerList;
    public String hasNext;

    public ArrayList<CornerList> getCornerList() {
        return this.cornerList;
    }

    public String getHasNext() {
        return this.hasNext;
    }

    public void setCornerList(ArrayList<CornerList> cornerList) {
        this.cornerList = cornerList;
    }

    public void setHasNext(String hasNext) {
        this.hasNext = hasNext;
    }
}
