/*
 * Holds a coupon count and a link URL; the count is a string, so callers must parse it before any
 * arithmetic.
 */
package com.minolio.base.data.entity;

public class PsblCpn {
    public String cpnCnt;
    public String lnkdUrl;

    public String getCpnCnt() {
        return this.cpnCnt;
    }

    public String getLnkdUrl() {
        return this.lnkdUrl;
    }

    public void setCpnCnt(String str) {
        this.cpnCnt = str;
    }

    public void setLnkdUrl(String str) {
        this.lnkdUrl = str;
    }
}
