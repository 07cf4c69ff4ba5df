/*
 * Extends Result with a public list of popQueryList strings, read and replaced as a whole through
 * its getter and setter; it is null until set.
 */
package com.minolio.base.data.entity.ssgtalk;

import com.minolio.base.data.entity.result.Result;

import java.util.ArrayList;

public class PopQuery extends Result {
    public ArrayList<String> popQueryList;

    public ArrayList<String> getPopQueryList() {
        return popQueryList;
    }

    public void setPopQueryList(ArrayList<String> popQueryList) {
        this.popQueryList = popQueryList;
    }
}
