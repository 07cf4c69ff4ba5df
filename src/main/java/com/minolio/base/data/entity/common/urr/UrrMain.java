/*
 * Read-only container grouping three UrrItem sections (encore, now, finish) with banner data: two
 * banner lists plus a UrrM3 holding two more. Any section that is never set stays null, so callers
 * check before use.
 */
package com.minolio.base.data.entity.common.urr;

import com.minolio.base.data.entity.BannerList;

import java.util.ArrayList;

public class UrrMain {
    private UrrM3 urr_m3;
    private UrrItem urr_encore;
    private ArrayList<BannerList> urr_m2;
    private UrrItem urr_now;
    private UrrItem urr_finish;
    private ArrayList<BannerList> urr_m1;

    public UrrItem getUrr_encore() { return urr_encore; }

    public UrrItem getUrr_finish() { return urr_finish; }

    public ArrayList<BannerList> getUrr_m1() { return urr_m1; }
    public ArrayList<BannerList> getUrr_m2() { return urr_m2; }

    public UrrM3 getUrr_m3() { return urr_m3; }

    public UrrItem getUrr_now() { return urr_now; }
}
