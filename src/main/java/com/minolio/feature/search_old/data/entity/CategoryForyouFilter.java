/*
 * A Filterable record of attention codes, target identifiers, key, name and value, filled through
 * setters and copied by clone. getId returns value and getItemName returns name. BrandSearchFilter
 * and ClsItemFilter create one when it is first needed and fill in its sequence and name.
 */
package com.minolio.feature.search_old.data.entity;

import unnamed.Filterable;

@SuppressWarnings("unused")
public class CategoryForyouFilter implements Filterable, Cloneable {
    private String attnDivCd;
    private String attnDtlcSeq;
    private String key;
    private String name;
    private String value;
    private String attnTgtIdnfNo1;
    private String attnTgtIdnfNo2;
    private String attnDivDtlCd;

    /**
     * Object.clone copies every field. All fields are immutable Strings, so the copy behaves
     * independently of the original.
     */
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public String getId() {
        return value;
    }

    public String getAttnTgtIdnfNo1() {
        return attnTgtIdnfNo1;
    }

    public void setAttnTgtIdnfNo1(String attnTgtIdnfNo1) {
        this.attnTgtIdnfNo1 = attnTgtIdnfNo1;
    }

    public String getAttnTgtIdnfNo2() {
        return attnTgtIdnfNo2;
    }

    public void setAttnTgtIdnfNo2(String attnTgtIdnfNo2) {
        this.attnTgtIdnfNo2 = attnTgtIdnfNo2;
    }

    public String getAttnDivDtlCd() {
        return attnDivDtlCd;
    }

    public void setAttnDivDtlCd(String attnDivDtlCd) {
        this.attnDivDtlCd = attnDivDtlCd;
    }

    @Override
    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getAttnDivCd() {
        return attnDivCd;
    }

    public void setAttnDivCd(String attnDivCd) {
        this.attnDivCd = attnDivCd;
    }

    public String getAttnDtlcSeq() {
        return attnDtlcSeq;
    }

    public void setAttnDtlcSeq(String attnDtlcSeq) {
        this.attnDtlcSeq = attnDtlcSeq;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String getItemName() {
        return name;
    }
}
