/*
 * Holds a banner, a default code and a list of display categories, each a public field with a
 * matching getter and setter. The getters return the stored objects themselves, so any change a
 * caller makes to the list is visible through this instance.
 */
package com.minolio.base.data.entity.common.planshop;

import com.minolio.base.data.entity.BannerList;
import com.minolio.base.data.entity.DispCtgList;

import java.util.ArrayList;

public class PlanshopCtgList {

    public BannerList banr;

    public String defaultCd;

    public ArrayList<DispCtgList> planshopCtgList;

    public BannerList getBanr() {
        return banr;
    }

    public String getDefaultCd() {
        return defaultCd;
    }

    public ArrayList<DispCtgList> getPlanshopCtgList() {
        return planshopCtgList;
    }

    public void setBanr(BannerList banr) {
        this.banr = banr;
    }

    public void setDefaultCd(String defaultCd) {
        this.defaultCd = defaultCd;
    }

    public void setPlanshopCtgList(ArrayList<DispCtgList> planshopCtgList) {
        this.planshopCtgList = planshopCtgList;
    }
}
