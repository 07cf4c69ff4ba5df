/*
 * Pairs the inherited Result fields with one UpdatePushStatusData payload; data stays null until
 * setData stores a value, and getData returns that same reference.
 */
package com.minolio.base.data.entity;

import com.minolio.base.data.entity.result.Result;

import java.io.Serializable;

public class GetUpdatePushStatus extends Result implements Serializable {

    private static final long serialVersionUID = -2662992229285961067L;


    private UpdatePushStatusData data;

    public UpdatePushStatusData getData() {
        return data;
    }

    public void setData(UpdatePushStatusData data) {
        this.data = data;
    }
}
