/*
 * Filter category that answers the Filterable interface from its own fields: getId returns
 * imgrCtgId, getItemName returns imgrCtgNm, and getKey returns null. It also carries two
 * independent FilterItem4 lists, styleFilterItemTagObjectList and lengthFilterItemTagObjectList,
 * which Filterable does not use and which are reachable only through their own getters and
 * setters.
 */
package com.minolio.feature.search_old.data.entity;

import java.util.List;

import unnamed.Filterable;
import unnamed.FilterItem4;

public class StyleFilterCtg implements Filterable {

    private String imgrCtgId;
    private String imgrCtgNm;
    private List<FilterItem4> styleFilterItemTagObjectList;
    private List<FilterItem4> lengthFilterItemTagObjectList;

    @Override
    public String getId() {
        return imgrCtgId;
    }

    /**
     * No key is stored, so getKey returns null for every instance.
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

    @Override
    public String getItemName() {
        return imgrCtgNm;
    }

    public List<FilterItem4> getLengthFilterItemTagObjectList() {
        return lengthFilterItemTagObjectList;
    }

    public List<FilterItem4> getStyleFilterItemTagObjectList() {
        return styleFilterItemTagObjectList;
    }

    public void setImgrCtgId(String imgrCtgId) {
        this.imgrCtgId = imgrCtgId;
    }

    public void setImgrCtgNm(String imgrCtgNm) {
        this.imgrCtgNm = imgrCtgNm;
    }

    public void setLengthFilterItemTagObjectList(List<FilterItem4> lengthFilterItemTagObjectList) {
        this.lengthFilterItemTagObjectList = lengthFilterItemTagObjectList;
    }

    public void setStyleFilterItemTagObjectList(List<FilterItem4> styleFilterItemTagObjectList) {
        this.styleFilterItemTagObjectList = styleFilterItemTagObjectList;
    }
}
