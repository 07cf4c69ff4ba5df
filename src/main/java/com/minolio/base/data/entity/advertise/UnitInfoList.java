/*
 * Describes one advertising unit with ten public string fields, each read and written directly by
 * a getter and setter with no checks. Four fields start as empty strings and the other six start
 * as null, so the getters return different defaults for an unfilled unit.
 */
package com.minolio.base.data.entity.advertise;

public class UnitInfoList {
    /**
     * adidx, advertAcctClsId, advertExtensTeryDivCd and priorAdvertAcctGrpId start as "". Their
     * getters return "" until set, so they can be concatenated or compared without a null check on
     * a fresh object.
     */
    public String adidx = "";
    /**
     * adtgtid, advertacctid, advertbidid, advertbilngtypecd, advertkindcd and unittype have no
     * initializer, so their getters return null until set. Calling equals or length on them
     * without a check throws NullPointerException.
     */
    public String adtgtid;
    public String advertAcctClsId = "";
    public String advertExtensTeryDivCd = "";
    public String advertacctid;
    public String advertbidid;
    public String advertbilngtypecd;
    public String advertkindcd;
    public String priorAdvertAcctGrpId = "";
    public String unittype;

    public String getAdidx() {
        return this.adidx;
    }

    public String getAdtgtid() {
        return this.adtgtid;
    }

    public String getAdvertAcctClsId() {
        return this.advertAcctClsId;
    }

    public String getAdvertExtensTeryDivCd() {
        return this.advertExtensTeryDivCd;
    }

    public String getAdvertacctid() {
        return this.advertacctid;
    }

    public String getAdvertbidid() {
        return this.advertbidid;
    }

    public String getAdvertbilngtypecd() {
        return this.advertbilngtypecd;
    }

    public String getAdvertkindcd() {
        return this.advertkindcd;
    }

    public String getPriorAdvertAcctGrpId() {
        return this.priorAdvertAcctGrpId;
    }

    public String getUnittype() {
        return this.unittype;
    }

    /**
     * The setters store their argument as given. Passing null here replaces the "" default, so the
     * non-null guarantee of the four initialized fields lasts only until a setter stores null.
     */
    public void setAdidx(String str) {
        this.adidx = str;
    }

    public void setAdtgtid(String str) {
        this.adtgtid = str;
    }

    public void setAdvertAcctClsId(String str) {
        this.advertAcctClsId = str;
    }

    public void setAdvertExtensTeryDivCd(String str) {
        this.advertExtensTeryDivCd = str;
    }

    public void setAdvertacctid(String str) {
        this.advertacctid = str;
    }

    public void setAdvertbidid(String str) {
        this.advertbidid = str;
    }

    public void setAdvertbilngtypecd(String str) {
        this.advertbilngtypecd = str;
    }

    public void setAdvertkindcd(String str) {
        this.advertkindcd = str;
    }

    public void setPriorAdvertAcctGrpId(String str) {
        this.priorAdvertAcctGrpId = str;
    }

    public void setUnittype(String str) {
        this.unittype = str;
    }
}
