/*
 * Holds a list of SNS banner entries and a URL, with plain getters and setters and no derived
 * values; both fields start null.
 */
package com.minolio.base.data.entity.specialstore;

import java.util.ArrayList;

public class CornerData {
    public ArrayList<SnsBanrList> snsBanrList;
    public String url;

    public ArrayList<SnsBanrList> getSnsBanrList() {
        return snsBanrList;
    }

    public String getUrl() {
        return url;
    }

    public void setSnsBanrList(ArrayList<SnsBanrList> snsBanrList) {
        this.snsBanrList = snsBanrList;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
