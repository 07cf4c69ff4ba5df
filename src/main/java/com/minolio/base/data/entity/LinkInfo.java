/*
 * Serializable holder of two link targets, lnkdType with lnkdUrl and lnkdType2 with lnkdUrl2, plus
 * one boolean flag. All fields are public, and each getter and setter reads or writes its field
 * directly with no checks.
 */
package com.minolio.base.data.entity;

import java.io.Serializable;

public class LinkInfo implements Serializable {
    public String lnkdType;
    public String lnkdType2;
    public String lnkdUrl;
    public String lnkdUrl2;
    /**
     * Defaults to false; because the field name starts with is, its accessors are
     * isEmallTotalSvcList and setEmallTotalSvcList.
     */
    public boolean isEmallTotalSvcList;

    public String getLnkdType() {
        return lnkdType;
    }

    public String getLnkdType2() {
        return lnkdType2;
    }

    public String getLnkdUrl() {
        return lnkdUrl;
    }

    public String getLnkdUrl2() {
        return lnkdUrl2;
    }

    public boolean isEmallTotalSvcList() {
        return isEmallTotalSvcList;
    }

    public void setEmallTotalSvcList(boolean emallTotalSvcList) {
        isEmallTotalSvcList = emallTotalSvcList;
    }

    public void setLnkdType(String lnkdType) {
        this.lnkdType = lnkdType;
    }

    public void setLnkdType2(String lnkdType2) {
        this.lnkdType2 = lnkdType2;
    }

    public void setLnkdUrl(String lnkdUrl) {
        this.lnkdUrl = lnkdUrl;
    }

    public void setLnkdUrl2(String lnkdUrl2) {
        this.lnkdUrl2 = lnkdUrl2;
    }
}
