/*
 * Holds one node of a menu tree. The child list L has this same type, so menus nest to any depth,
 * and being Serializable lets a node carry its whole subtree as one object. Any field may be null;
 * only getNM substitutes a value.
 */
package com.minolio.base.data.entity.common.leftmenu;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class LeftMenuJson implements Serializable {

    public String TP;
    public String ID;
    public String NM;
    public String SN;
    /**
     * Private with a getter and no setter, as is OPEN_YN, so no code in this class assigns it; it
     * is filled only by means that bypass setters, such as reflection or deserialization.
     */
    private String KILR_DISP_CTG_YN;
    public String MW_YN;
    public String LINK_TP;
    public String LINK_URL;
    public Integer LV;
    private String OPEN_YN;
    public String APP_YN;
    public ArrayList<LeftMenuJson> L;


    public String getID() {
        return ID;
    }

    public String getLINK_TP() {
        return LINK_TP;
    }

    public String getLINK_URL() {
        return LINK_URL;
    }

    public Integer getLV() {
        return LV;
    }

    public String getMW_YN() {
        return MW_YN;
    }

    public String getNM() {
        // TextUtils.isEmpty is true for both null and "", so callers always get a non-null name
        // here, while every other getter returns the raw field.
        return !TextUtils.isEmpty(NM) ? NM : "";
    }

    public String getSN() {
        return SN;
    }

    public String getTP() {
        return TP;
    }

    public ArrayList<LeftMenuJson> getL() {
        return L;
    }

    public String getOPEN_YN() { return OPEN_YN; }

    public String getAPP_YN() {
        return APP_YN;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setLINK_TP(String LINK_TP) {
        this.LINK_TP = LINK_TP;
    }

    public void setLINK_URL(String LINK_URL) {
        this.LINK_URL = LINK_URL;
    }

    public void setLV(Integer LV) {
        this.LV = LV;
    }

    public void setMW_YN(String MW_YN) {
        this.MW_YN = MW_YN;
    }

    public void setNM(String NM) {
        this.NM = NM;
    }

    public void setSN(String SN) {
        this.SN = SN;
    }

    public void setTP(String TP) {
        this.TP = TP;
    }

    public void setAPP_YN(String APP_YN) {
        this.APP_YN = APP_YN;
    }

    public String getKILR_DISP_CTG_YN() { return KILR_DISP_CTG_YN; }

    public void setL(ArrayList<LeftMenuJson> L) {
        this.L = L;
    }
}
