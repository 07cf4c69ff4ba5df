/*
 * Read-only pair of banner lists; each getter returns the stored list itself, so changes a caller
 * makes to it alter this object's state.
 */
package com.minolio.base.data.entity.common.urr;

import com.minolio.base.data.entity.BannerList;

import java.util.ArrayList;

public class UrrM3 {
    private ArrayList<BannerList> banrList1;
    private ArrayList<BannerList> banrList2;

    public ArrayList<BannerList> getBanrList1() { return banrList1; }
    public ArrayList<BannerList> getBanrList2() { return banrList2; }
}
