/*
 * Holds a list of Feed entries with the paging strings hasNext, page and pageSize. All four
 * private fields are read-only here, with getters and no setters.
 */
package com.minolio.base.data.entity.common.preorder;

import java.util.ArrayList;

public class PreoderFeed {
    private String hasNext;
    private String page;
    private String pageSize;
    private ArrayList<Feed> feedList;
    
    public ArrayList<Feed> getFeedList() {
        return this.feedList;
    }

    public String getHasNext() {
        return hasNext;
    }

    public String getPage() {
        return this.page;
    }

    public String getPageSize() {
        return pageSize;
    }
}
