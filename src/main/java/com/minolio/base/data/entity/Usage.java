/*
 * A serializable service state made of a message and a status string, both defaulting to the empty
 * string rather than null. Until set, serviceYn equals none of the three status constants.
 */
package com.minolio.base.data.entity;

import java.io.Serializable;

public class Usage implements Serializable {
    /**
     * The constants give the values "N", "Y" and "R" under close, open and ready names. The
     * setters accept any string, including null, so nothing here limits serviceYn to these three.
     */
    public static final String SERVICE_CLOSE = "N";
    public static final String SERVICE_OPEN = "Y";
    public static final String SERVICE_READY = "R";
    public String serviceMsg = "";
    public String serviceYn = "";

    public String getServiceMsg() {
        return this.serviceMsg;
    }

    public String getServiceYn() {
        return this.serviceYn;
    }

    public void setServiceMsg(String str) {
        this.serviceMsg = str;
    }

    public void setServiceYn(String str) {
        this.serviceYn = str;
    }
}
