/*
 * A ranking category that is also a ReactingData, so a tap on it can be logged: getId reports the
 * category value, and getReacting hands the template and this item to LabelBuilder.
 */
package com.minolio.base.data.entity.ssg;

import com.minolio.base.data.entity.base.ReactingData;

import java.util.ArrayList;

import unnamed.LabelBuilder;

/**
 * One category of the real-time keyword ranking: its type and value (what a tap selects), its
 * title and the ranked keywords in it. The list is null when the server sends none.
 */
public class CateList extends ReactingData {
    /**
     * These start as empty strings rather than null.
     */
    public String type = "";
    public String value = "";
    public String title = "";
    public ArrayList<RealTimeKeyword> rltimeSrchwdBestList;

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public String getTitle() {
        return title;
    }

    public ArrayList<RealTimeKeyword> getRltimeSrchwdBestList() {
        return rltimeSrchwdBestList;
    }

    /**
     * The category value is the id sent with a category click.
     */
    @Override
    public String getId() {
        return value;
    }

    @Override
    public String getReacting(String template) {
        return LabelBuilder.buildLabel(this, template);
    }
}
