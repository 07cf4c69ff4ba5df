/*
 * Holds one batch of ItemUnit entries with a title, member name, uuid and two paging strings. It
 * has the fields of PersonRecentSimilarItem except that title takes the place of description and
 * memberNm is added.
 */
package com.minolio.base.data.entity.common.hotdeal;

import com.minolio.base.data.entity.ItemUnit;

import java.util.ArrayList;

public class PersonRecmdItem {
    public String hasNext;
    public ArrayList<ItemUnit> list;
    public String memberNm;
    public String rnOfLast;
    public String title;
    public String uuid;

    public String getHasNext() {
        return this.hasNext;
    }

    /**
     * Returns the stored list itself, so edits through it change this object; null if setList was
     * never called and the field was not written directly.
     */
    public ArrayList<ItemUnit> getList() {
        return this.list;
    }

    public String getMemberNm() {
        return this.memberNm;
    }

    public String getRnOfLast() {
        return this.rnOfLast;
    }

    public String getTitle() {
        return this.title;
    }

    public String getUuid() {
        return this.uuid;
    }

    public void setHasNext(String hasNext) {
        this.hasNext = hasNext;
    }

    public void setList(ArrayList<ItemUnit> list) {
        this.list = list;
    }

    public void setMemberNm(String memberNm) {
        this.memberNm = memberNm;
    }

    public void setRnOfLast(String rnOfLast) {
        this.rnOfLast = rnOfLast;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
