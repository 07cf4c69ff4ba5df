/*
 * Extends Result with a public list of HotKeyword entries; getList and setList read and replace
 * that same field, which stays null until set.
 */
package com.minolio.base.data.entity.ssgtalk;

import com.minolio.base.data.entity.result.Result;

import java.util.ArrayList;

public class HotKeywordList extends Result {
    public ArrayList<HotKeyword> hotKeywdList;

    public ArrayList<HotKeyword> getList() {
        return hotKeywdList;
    }

    public void setList(ArrayList<HotKeyword> hotKeywdList) {
        this.hotKeywdList = hotKeywdList;
    }
}
