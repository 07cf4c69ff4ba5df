/*
 * Wraps the list; getList returns the same object, so changes to it are seen by every reader.
 */
package com.minolio.base.data.entity.ssgtalk;

import java.util.ArrayList;

/**
 * The recommended sellers of a RecSellerResult.
 */
public class RecSellerList {
    public ArrayList<RecSellerData> list;

    public ArrayList<RecSellerData> getList() {
        return list;
    }
}
