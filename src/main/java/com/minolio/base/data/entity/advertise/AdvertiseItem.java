package com.minolio.base.data.entity.advertise;

import java.util.ArrayList;

/**
 * The unit list starts empty so reading it is safe without a null check. setUnitinfolist can still
 * store null, which a later read would then return. ts stays a String and is not parsed here.
 */
public class AdvertiseItem {
    public String areaid;
    public String mediacd;
    public String position;
    public String siteno;
    public String ts;
    public String type;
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

    public ArrayList<UnitInfoList> getUnitinfolist() {
        return this.unitinfolist;
    }

    public void setAreaid(String str) {
        this.areaid = str;
    }

    public void setMediacd(String str) {
        this.mediacd = str;
    }

    public void setPosition(String str) {
        this.position = str;
    }

    public void setSiteno(String str) {
        this.siteno = str;
    }

    public void setTs(String str) {
        this.ts = str;
    }

    public void setType(String str) {
        this.type = str;
    }

    /**
     * Stores the given list by reference, so later changes made by the caller show up here, and
     * passing null removes the empty default.
     */
    public void setUnitinfolist(ArrayList<UnitInfoList> arrayList) {
        this.unitinfolist = arrayList;
    }
}
