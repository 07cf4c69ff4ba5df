/*
 * Holds a page of ThemeFoodCornerList results plus a string hasNext flag, both read through
 * getters only.
 */
package com.minolio.base.data.entity.common.todayfood;

import java.util.ArrayList;

/**
 * 테마 푸드
 */
public class ThemeFood {
    public String hasNext;
    public ArrayList<ThemeFoodCornerList> resultList;

    public String getHasNext() {
        return this.hasNext;
    }

    public ArrayList<ThemeFoodCornerList> getResultList() {
        return this.resultList;
    }
}
