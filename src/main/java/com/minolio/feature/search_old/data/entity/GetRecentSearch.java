/*
 * Holds a recent-search response made of a login flag and two SearchKeywordItems lists. The
 * frqKeywordList field has a getter but no setter in this class, while the other two fields have
 * both.
 */
package com.minolio.feature.search_old.data.entity;

import java.util.List;

public class GetRecentSearch {

    private String loginYn;
    private List<SearchKeywordItems> frqKeywordList;
    private List<SearchKeywordItems> mbrKeyWordList;

    public List<SearchKeywordItems> getFrqKeywordList() {
        return frqKeywordList;
    }

    public String getLoginYn() {
        return loginYn;
    }

    public List<SearchKeywordItems> getMbrKeyWordList() {
        return mbrKeyWordList;
    }

    public void setLoginYn(String loginYn) {
        this.loginYn = loginYn;
    }

    public void setMbrKeyWordList(List<SearchKeywordItems> mbrKeyWordList) {
        this.mbrKeyWordList = mbrKeyWordList;
    }

    @Override
    public String toString() {
        // The printed label is GetRecentSearchWordResult and frqKeywordList appears as
        // myFreqKeywordList, so log text differs from the class and field names.
        return "GetRecentSearchWordResult [loginYn=" + loginYn + ", myFreqKeywordList=" + frqKeywordList
                + ", mbrKeyWordList=" + mbrKeyWordList + "]";
    }
}
