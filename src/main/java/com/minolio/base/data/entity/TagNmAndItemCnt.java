/*
 * A text paired with a count, both held as Strings. The count must be parsed before any arithmetic
 * and may be null.
 */
package com.minolio.base.data.entity;

public class TagNmAndItemCnt {
    public String cnt;
    public String txt;

    public String getCnt() {
        return this.cnt;
    }

    public String getTxt() {
        return this.txt;
    }

    public void setCnt(String str) {
        this.cnt = str;
    }

    public void setTxt(String str) {
        this.txt = str;
    }
}
