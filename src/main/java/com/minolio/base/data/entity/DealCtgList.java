/*
 * Deal category with an id, a name and an icon image URL, each with a plain getter and setter. It
 * extends ReactingData, and getReacting builds its label by passing this object and the landing
 * type to LabelBuilder.
 */
package com.minolio.base.data.entity;

import com.minolio.base.data.entity.base.ReactingData;

import unnamed.LabelBuilder;

public class DealCtgList extends ReactingData {
    private String dealCtgId;
    private String dealCtgNm;
    private String iconImgUrl;


    public String getDealCtgId() {
        return dealCtgId;
    }

    public String getDealCtgNm() {
        return dealCtgNm;
    }

    public String getIconImgUrl() {
        return iconImgUrl;
    }


    public void setDealCtgId(String dealCtgId) {
        this.dealCtgId = dealCtgId;
    }

    public void setDealCtgNm(String dealCtgNm) {
        this.dealCtgNm = dealCtgNm;
    }

    public void setIconImgUrl(String iconImgUrl) {
        this.iconImgUrl = iconImgUrl;
    }

    @Override
    public String getReacting(String landingType) {
        return LabelBuilder.buildLabel(this, landingType);
    }
}
