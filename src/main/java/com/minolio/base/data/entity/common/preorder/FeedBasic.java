/*
 * Holds a list of strings and a single BannerList in private fields. Each getter and setter stores
 * and returns the same reference, with no copying and no checks.
 */
package com.minolio.base.data.entity.common.preorder;

import com.minolio.base.data.entity.BannerList;

import java.util.ArrayList;

public class FeedBasic {
    private ArrayList<String> cnttList;
    private BannerList titleBanr;

    public ArrayList<String> getCnttList() {
        return this.cnttList;
    }

    public void setCnttList(ArrayList<String> cnttList) {
        this.cnttList = cnttList;
    }

    public BannerList getTitleBanr() {
        return this.titleBanr;
    }
    public void setTitleBanr(BannerList titleBanr) {
        this.titleBanr = titleBanr;
    }
}
