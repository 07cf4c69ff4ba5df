/*
 * Holds a filter list and a title banner, and only the banner has a setter.
 */
package com.minolio.base.data.entity.common.newfrequently;

import com.minolio.base.data.entity.BannerList;
import com.minolio.base.data.entity.varialbletemplate.FilterData;

import java.util.ArrayList;

public class NewFreqBestFilter {

    /**
     * No setter exists and nothing in this class assigns it, so it stays null unless filled by
     * reflection or deserialization.
     */
    private ArrayList<FilterData> shppfilterList;

    public ArrayList<FilterData> getShppfilterList() {
        return shppfilterList;
    }

    private BannerList titleBanner;

    public BannerList getTitleBanner() {
        return titleBanner;
    }

    public void setTitleBanner(BannerList titleBanner) {
        this.titleBanner = titleBanner;
    }
}
