/*
 * Holds category ids and names at several levels, plus a level and a names string. The fields are
 * read through getters, the class is Serializable, and it is cloned whenever its owning
 * CategoryFilter is cloned.
 */
package com.minolio.feature.search_old.data.entity;

import java.io.Serializable;

@SuppressWarnings("unused")
public class CategoryRecommandFilter implements Cloneable, Serializable {
    public String MctgId;
    public String MctgNm;
    public String SctgId;
    public String SctgNm;
    public String ctgId;
    public String ctgLv;
    public String ctgNms;
    public String DctgId;
    public String DctgNm;

    /**
     * A shallow Object.clone is enough here because every field is a String.
     */
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public String getCtgId() {
        return this.ctgId;
    }

    public String getCtgLv() {
        return this.ctgLv;
    }

    public String getCtgNms() {
        return this.ctgNms;
    }

    public String getMctgId() {
        return this.MctgId;
    }

    public String getMctgNm() {
        return this.MctgNm;
    }

    public String getSctgId() {
        return this.SctgId;
    }

    public String getSctgNm() {
        return this.SctgNm;
    }

    public String getDctgId() {
        return this.DctgId;
    }

    public String getDctgNm() {
        return this.DctgNm;
    }
}
