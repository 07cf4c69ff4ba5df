/*
 * Groups a curaId and srchwdNm with a list of ClsGroupFilter entries. The list has only a getter,
 * so it is filled by assigning the field directly.
 */
package com.minolio.feature.search_old.data.entity;

import java.util.List;

@SuppressWarnings({"ResultOfMethodCallIgnored", "unused"})
public class ClsGroupCtgFilter {
    public String curaId;
    public String srchwdNm;
    public List<ClsGroupFilter> curaPriorList;


    public String getCuraId() {
        return curaId;
    }

    public List<ClsGroupFilter> getCuraPriorList() {
        return curaPriorList;
    }

    public String getSrchwdNm() {
        return srchwdNm;
    }

    public void setCuraId(String curaId) {
        this.curaId = curaId;
    }

    public void setSrchwdNm(String srchwdNm) {
        this.srchwdNm = srchwdNm;
    }
}
