/*
 * Wraps a private list of BannerList entries that can be read through its getter, with no setter
 * in this class.
 */
package com.minolio.base.data.entity.common.preorder;

import com.minolio.base.data.entity.BannerList;

import java.util.ArrayList;

public class FeedContent {
    private ArrayList<BannerList> banrList;

    public ArrayList<BannerList> getBanrList() {
        return this.banrList;
    }
}
