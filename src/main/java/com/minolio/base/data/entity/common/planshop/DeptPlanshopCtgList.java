/*
 * Holds a banner, a default code and a list of category tab items, each a public field mirrored by
 * a getter and setter. It has the same shape as PlanshopCtgList except that its list holds
 * CategoryTabItem instead of DispCtgList, so the two are not interchangeable.
 */
package com.minolio.base.data.entity.common.planshop;

import com.minolio.base.data.entity.BannerList;
import com.minolio.base.data.entity.varialbletemplate.CategoryTabItem;

import java.util.ArrayList;

public class DeptPlanshopCtgList {

    public BannerList banr;

    public String defaultCd;

    public ArrayList<CategoryTabItem> planshopCtgList;

    public BannerList getBanr() {
        return banr;
    }

    public String getDefaultCd() {
        return defaultCd;
    }

    public ArrayList<CategoryTabItem> getPlanshopCtgList() {
        return planshopCtgList;
    }

    public void setBanr(BannerList banr) {
        this.banr = banr;
    }

    public void setDefaultCd(String defaultCd) {
        this.defaultCd = defaultCd;
    }

    public void setPlanshopCtgList(ArrayList<CategoryTabItem> planshopCtgList) {
        this.planshopCtgList = planshopCtgList;
    }
}
