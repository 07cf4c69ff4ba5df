/*
 * Pairs a category banner with a WeekItem that holds a paged list of results; both fields are
 * public and stay null until set.
 */
package com.minolio.base.data.entity.common.happyvirus;

import com.minolio.base.data.entity.CtgBanner;

public class Week {
    public CtgBanner ctgBanr;
    public WeekItem item;

    public CtgBanner getCtgBanr() {
        return this.ctgBanr;
    }

    public WeekItem getItem() {
        return this.item;
    }

    public void setCtgBanr(CtgBanner ctgBanr) {
        this.ctgBanr = ctgBanr;
    }

    public void setItem(WeekItem item) {
        this.item = item;
    }
}
