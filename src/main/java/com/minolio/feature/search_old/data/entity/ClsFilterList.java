/*
 * Wraps a list of ClsGroupFilter entries with a display flag string, and both are read through
 * getters only.
 */
package com.minolio.feature.search_old.data.entity;

import java.util.List;

@SuppressWarnings("unused")
public class ClsFilterList {
    public List<ClsGroupFilter> dataList;
    public String filterDispYn;

    public List<ClsGroupFilter> getDataList() {
        return dataList;
    }

    public String getFilterDispYn() {
        return filterDispYn;
    }
}
