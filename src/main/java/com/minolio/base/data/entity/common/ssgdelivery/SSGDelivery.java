/*
 * Holds a mutable list of CornerList entries behind a plain getter and setter, with no copying or
 * validation.
 */
package com.minolio.base.data.entity.common.ssgdelivery;

import com.minolio.base.data.entity.common.hotdeal.CornerList;

import java.util.ArrayList;

public class SSGDelivery {

    public ArrayList<CornerList> cornerList;

    public ArrayList<CornerList> getCornerList() {
        return cornerList;
    }

    public void setCornerList(ArrayList<CornerList> cornerList) {
        this.cornerList = cornerList;
    }

}
