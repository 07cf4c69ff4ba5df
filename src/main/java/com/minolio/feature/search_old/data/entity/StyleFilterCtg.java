package com.minolio.feature.search_old.data.entity;

import java.util.List;

import unnamed.Filterable;
import unnamed.FilterItemTag;

/**
 * Style filter category. It exposes its id and name to the Filterable contract and holds two tag
 * lists, one for style and one for length.
 */
public class StyleFilterCtg implements Filterable {

    private String imgrCtgId;
    private String imgrCtgNm;
    private List<FilterItemTag> styleFilterItemTagObjectList;
    private List<FilterItemTag> lengthFilterItemTagObjectList;

    @Override
    public String getId() {
        return imgrCtgId;
    }

    /**
     * This category has no key, so getKey() always returns null and callers must not rely on it.
     */
    @Override
    public String getKey() {
        return null;
    }

    public String getImgrCtgId() {
        return imgrCtgId;
    }

    public String getImgrCtgNm() {
        return imgrCtgNm;
    }

    /**
     * The displayed filter name is the category name, the same value as getImgrCtgNm().
     */
    @Override
    public String getItemName() {
        return imgrCtgNm;
    }

    public List<FilterItemTag> getLengthFilterItemTagObjectList() {
        return lengthFilterItemTagObjectList;
    }

    public List<FilterItemTag> getStyleFilterItemTagObjectList() {
        return styleFilterItemTagObjectList;
    }

    public void setImgrCtgId(String imgrCtgId) {
        this.imgrCtgId = imgrCtgId;
    }

    public void setImgrCtgNm(String imgrCtgNm) {
        this.imgrCtgNm = imgrCtgNm;
    }

    public void setLengthFilterItemTagObjectList(List<FilterItemTag> lengthFilterItemTagObjectList) {
        this.lengthFilterItemTagObjectList = lengthFilterItemTagObjectList;
    }

    public void setStyleFilterItemTagObjectList(List<FilterItemTag> styleFilterItemTagObjectList) {
        this.styleFilterItemTagObjectList = styleFilterItemTagObjectList;
    }
}
