/*
 * Groups a list of floating big-event items, a last-update timestamp string and live-commerce
 * floating info; fields have no defaults, so getters return null until assigned.
 */
package com.minolio.base.data.entity;

import com.minolio.base.data.entity.launch.BigEventFloatingInfoItem;

import java.util.ArrayList;

public class  Info3Info1{

    /**
     * The getter returns this same list instance, so a caller's edits to it are seen here too.
     */
    public ArrayList<BigEventFloatingInfoItem> bigEventFloatingInfo;
    public String infoLastUpdateDateTime;
    public LiveCommerceFloatInfo liveCommerceFloatInfo;

    public ArrayList<BigEventFloatingInfoItem> getBigEventFloatingInfo() {
        return bigEventFloatingInfo;
    }

    public String getInfoLastUpdateDateTime() {
        return infoLastUpdateDateTime;
    }

    public LiveCommerceFloatInfo getLiveCommerceFloatInfo() {
        return liveCommerceFloatInfo;
    }
}
