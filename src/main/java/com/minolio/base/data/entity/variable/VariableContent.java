/*
 * Pairs a list of ContentList entries with a string type, and VariableData keeps a list of these.
 */
package com.minolio.base.data.entity.variable;

import java.util.ArrayList;

public class VariableContent {

    private ArrayList<ContentList> contentList;
    private String type;

    public ArrayList<ContentList> getContentList() {
        // Returns the stored list itself, not a copy.
        return contentList;
    }
    public String getType() { return type; }


    public void setContentList(ArrayList<ContentList> contentList) {
        this.contentList = contentList;
    }
    public void setType(String type) {
        this.type = type;
    }

}
