/*
 * Describes one advertising area with six string fields and a list of UnitInfoList entries, each
 * field with a plain getter and setter.
 */
package com.minolio.base.data.entity.advertise;

import java.util.ArrayList;

public class AdvertiseItem {
    public String areaid;
    public String mediacd;
    public String position;
    public String siteno;
    public String ts;
    public String type;
    /**
     * Starts as an empty list, so getUnitinfolist returns a non-null list unless setUnitinfolist
     * has stored null.
     */
    public ArrayList<UnitInfoList> unitinfolist = new ArrayList<>();

    public String getAreaid() {
        return this.areaid;
    }

    public String getMediacd() {
        return this.mediacd;
    }

    public String getPosition() {
        return this.position;
    }

    public String getSiteno() {
        return this.siteno;
    }

    public String getTs() {
        return this.ts;
    }

    public String getType() {
        return this.type;
    }

    /**
     * Returns the live list, so adding or removing entries through it changes this item directly.
     */
    public ArrayList<UnitInfoList> getUnitinfolist() {
        return this.unitinfolist;
    }

    public void setAreaid(String areaid) {
        this.areaid = areaid;
    }

    public void setMediacd(String mediacd) {
        this.mediacd = mediacd;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setSiteno(String siteno) {
        this.siteno = siteno;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Replaces the whole list reference, with no copy or null check, so a null argument brings
     * back the null case the initializer avoided.
     */
    public void setUnitinfolist(ArrayList<UnitInfoList> unitinfolist) {
        this.unitinfolist = unitinfolist;
    }
}
