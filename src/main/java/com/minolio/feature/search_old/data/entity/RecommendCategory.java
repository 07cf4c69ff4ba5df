/*
 * Holds one recommended category record as four public string fields with matching getters and
 * setters, with no checks or defaults applied.
 */
package com.minolio.feature.search_old.data.entity;

public class RecommendCategory {

    public String ctgId;
    public String ctgLv;
    public String count;
    public String ctgNms;


    /**
     * count is returned as the raw string, so callers must parse it and handle null or non-numeric
     * text themselves.
     */
    public String getCount() {
        return count;
    }

    public String getCtgId() {
        return ctgId;
    }

    public String getCtgLv() {
        return ctgLv;
    }

    public String getCtgNms() {
        return ctgNms;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setCtgId(String ctgId) {
        this.ctgId = ctgId;
    }

    public void setCtgLv(String ctgLv) {
        this.ctgLv = ctgLv;
    }

    public void setCtgNms(String ctgNms) {
        this.ctgNms = ctgNms;
    }



}
