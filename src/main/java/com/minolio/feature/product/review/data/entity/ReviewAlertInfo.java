/*
 * Pairs an alert message with a list of ReviewCheckItem entries.
 */
package com.minolio.feature.product.review.data.entity;

import java.util.ArrayList;

public class ReviewAlertInfo {
    private String alertMsg;
    private ArrayList<ReviewCheckItem> checkList;

    public String getAlertMsg() { return alertMsg; }
    /**
     * Returns the stored list itself, so changes made through it alter this object. It returns
     * null when the list was never set.
     */
    public ArrayList<ReviewCheckItem> getCheckList() { return checkList; }

    public void setAlertMsg(String alertMsg) { this.alertMsg = alertMsg; }

    public void setCheckList(ArrayList<ReviewCheckItem> checkList) { this.checkList = checkList; }
}
