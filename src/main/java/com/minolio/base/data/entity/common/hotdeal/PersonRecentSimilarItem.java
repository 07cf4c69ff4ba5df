/*
 * Holds one batch of ItemUnit entries with a description, a uuid and two paging strings, hasNext
 * and rnOfLast, all kept as text.
 */
package com.minolio.base.data.entity.common.hotdeal;

import com.minolio.base.data.entity.ItemUnit;

import java.util.ArrayList;

public class PersonRecentSimilarItem {
    public String description;
    public String hasNext;
    public ArrayList<ItemUnit> list;
    /**
     * rnOfLast is kept as an unparsed String, so any numeric use needs a parse that fails on null
     * or non-digit text.
     */
    public String rnOfLast;
    public String uuid;

    public String getDescription() {
        return this.description;
    }

    public String getHasNext() {
        return this.hasNext;
    }

    /**
     * Returns the stored list, not a copy.
     */
    public ArrayList<ItemUnit> getList() {
        return this.list;
    }

    public String getRnOfLast() {
        return this.rnOfLast;
    }

    public String getUuid() {
        return this.uuid;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHasNext(String hasNext) {
        this.hasNext = hasNext;
    }

    public void setList(ArrayList<ItemUnit> list) {
        this.list = list;
    }

    public void setRnOfLast(String rnOfLast) {
        this.rnOfLast = rnOfLast;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
