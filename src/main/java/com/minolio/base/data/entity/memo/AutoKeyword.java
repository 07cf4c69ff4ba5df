/*
 * One read-only keyword entry of AutoKeywordData with display, link and banner text; the int
 * fields read 0 when never set.
 */
package com.minolio.base.data.entity.memo;

public class AutoKeyword {

    private String highlight;
    private String linkurl;
    private int type;
    private String keyword;
    private String hkeyword;
    /**
     * cnt and count are separate fields with separate getters; neither is derived from the other.
     */
    private int cnt;
    private int count;
    private String banrurl;
    private String linkname;

    public String getKeyword() {
	return keyword;
    }
    public String getHkeyword() { return hkeyword; }

    public String getLinkurl() {
	return linkurl;
    }

    public String getHighlight() {
	return highlight;
    }

    public int getType() {
	return type;
    }
    public int getCnt() { return cnt; }
    public String getLinkname() { return linkname; }

    public String getBanrurl() {
	return banrurl;
    }

    public int getCount() {
	return count;
    }
}
