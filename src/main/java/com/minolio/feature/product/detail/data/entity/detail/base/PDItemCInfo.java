/*
 * Groups the content sections of a product detail: one brand, a list of detail entries, one guide
 * and a list of tips. Each field starts null and is set through its setter; the list getters
 * return the stored lists themselves, so changes a caller makes are shared with this object.
 */
package com.minolio.feature.product.detail.data.entity.detail.base;

import com.minolio.feature.product.detail.data.entity.cmm.base.contents.Brand;
import com.minolio.feature.product.detail.data.entity.cmm.base.contents.Detail;
import com.minolio.feature.product.detail.data.entity.cmm.base.contents.Guide;
import com.minolio.feature.product.detail.data.entity.cmm.base.contents.SsgTips;

import java.util.ArrayList;

public class PDItemCInfo {

    private Brand brand;
    /**
     * Both lists are null, not empty, until set, so callers must check before iterating.
     */
    private ArrayList<Detail> detail;
    private Guide guide;
    private ArrayList<SsgTips> ssgTips;



    public Brand getBrand() {
        return brand;
    }

    public ArrayList<Detail> getDetail() {
        return detail;
    }

    public Guide getGuide() {
        return guide;
    }

    public ArrayList<SsgTips> getSsgTips() {
        return ssgTips;
    }

    public void setBrand(Brand brand) {
        this.brand = brand;
    }

    public void setDetail(ArrayList<Detail> detail) {
        this.detail = detail;
    }

    public void setGuide(Guide guide) {
        this.guide = guide;
    }

    public void setSsgTips(ArrayList<SsgTips> ssgTips) {
        this.ssgTips = ssgTips;
    }
}
