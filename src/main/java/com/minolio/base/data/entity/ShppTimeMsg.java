/*
 * Wraps a single ShppTimeList list, returned by reference and null until assigned.
 */
package com.minolio.base.data.entity;

import java.util.ArrayList;

public class ShppTimeMsg {
    public ArrayList<ShppTimeList> shppTimeList;

    public ArrayList<ShppTimeList> getShppTimeList() {
        return shppTimeList;
    }
}
