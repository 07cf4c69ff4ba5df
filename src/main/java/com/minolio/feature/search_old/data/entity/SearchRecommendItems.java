/*
 * Read-only holder for one recommendation entry: every field is private with a getter, and nothing
 * in the class assigns them, so an instance made with new keeps 0 for the ints and null for the
 * strings. count and cnt are separate fields with separate getters.
 */
package com.minolio.feature.search_old.data.entity;

/**
 *	추천검색어 조회
 */
public class SearchRecommendItems {

    private int type;
    private int count;
    private int cnt;
    private String keyword;
    private String hkeyword;
    private String highlight;
    private String linkurl;
    private String linkname;
    private String banrurl;

    public int getType() {
        return type;
    }

    public int getCount() {
        return count;
    }
    public String getBanrurl() {
        return banrurl;
    }

    public String getHighlight() {
        return highlight;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getLinkname() {
        return linkname;
    }

    public String getHkeyword() {
        return hkeyword;
    }

    public String getLinkurl() {
        return linkurl;
    }

    public int getCnt() {
        return cnt;
    }
}
