/*
 * A serializable wrapper around one list of SiteNmDispInfoItem. The getter returns the stored list
 * itself, so changes made through it reach this object. The field stays null until it is set.
 */
package com.minolio.base.data.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class Specific implements Serializable {
    public ArrayList<SiteNmDispInfoItem> siteNmDispInfo;

    public ArrayList<SiteNmDispInfoItem> getSiteNmDispInfo() {
        return this.siteNmDispInfo;
    }

    public void setSiteNmDispInfo(ArrayList<SiteNmDispInfoItem> siteNmDispInfo) {
        this.siteNmDispInfo = siteNmDispInfo;
    }
}
