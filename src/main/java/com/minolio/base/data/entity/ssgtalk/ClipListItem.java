/*
 * Holds one page of clipped items together with its paging values, stored as Strings exactly as
 * set. It has only getters and setters, with no checks or conversion.
 */
package com.minolio.base.data.entity.ssgtalk;

import com.minolio.base.data.entity.ItemUnit;

import java.util.ArrayList;

public class ClipListItem {
    /**
     * hasNext, pageSize and totalCount are Strings, so callers must parse them themselves; nothing
     * here checks their format.
     */
    public String hasNext;
    public ArrayList<ItemUnit> itemClipList;
    public String lnkdUrl;
    public String pageSize;
    public String totalCount;

    public String getHasNext() {
        return hasNext;
    }

    public ArrayList<ItemUnit> getItemClipList() {
        return this.itemClipList;
    }

    public String getLnkdUrl() {
        return this.lnkdUrl;
    }

    public String getPageSize() {
        return this.pageSize;
    }

    public String getTotalCount() {
        return this.totalCount;
    }

    public void setHasNext(String hasNext) {
        this.hasNext = hasNext;
    }

    public void setItemClipList(ArrayList<ItemUnit> itemClipList) {
        this.itemClipList = itemClipList;
    }

    public void setLnkdUrl(String lnkdUrl) {
        this.lnkdUrl = lnkdUrl;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }
}
