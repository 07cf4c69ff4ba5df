/*
 * Pairs a list of ResultList rows with a single terms banner; the list can be replaced through its
 * setter, while termsBanner has a getter only.
 */
package com.minolio.base.data.entity.common.alwaysbuy;

import com.minolio.base.data.entity.BannerList;
import com.minolio.base.data.entity.ssg.ResultList;

import java.util.ArrayList;

public class AlwaysBuy {
    private ArrayList<ResultList> resultList;
    private BannerList termsBanner;

    public ArrayList<ResultList> getResultList() {
        return resultList;
    }

    public BannerList getTermsBanner() {
        return termsBanner;
    }

    public void setResultList(ArrayList<ResultList> resultList) {
        this.resultList = resultList;
    }
}
