/*
 * Holds one order status entry: item name, additional item count, status name and text, a list of
 * status strings, and a site number. All of these are strings and are publicly writable.
 */
package com.minolio.base.data.entity.widget;

import java.util.ArrayList;

public class OrderPecnList {
    /**
     * The fields are public, so code can change them directly without using the setters.
     */
    public String addtItemCnt;
    public String itemNm;
    public String ordStatCntt;
    /**
     * Unlike the other fields, this is a list of plain strings, and it is handed out and stored by
     * reference.
     */
    public ArrayList<String> ordStatList;
    public String ordStatNm;
    public String siteNo;

    public String getAddtItemCnt() {return addtItemCnt;}

    public String getItemNm() {return itemNm;}

    public String getOrdStatCntt() {return ordStatCntt;}

    public ArrayList<String> getOrdStatList() {return ordStatList;}

    public String getOrdStatNm() {return ordStatNm;}

    public String getSiteNo() {return siteNo;}

    public void setAddtItemCnt(String addtItemCnt) {this.addtItemCnt = addtItemCnt;}
    public void setItemNm(String itemNm) {this.itemNm = itemNm;}
    public void setOrdStatCntt(String ordStatCntt) {this.ordStatCntt = ordStatCntt;}
    public void setOrdStatList(ArrayList<String> ordStatList) {this.ordStatList = ordStatList;}
    public void setOrdStatNm(String ordStatNm) {this.ordStatNm = ordStatNm;}
    public void setSiteNo(String siteNo) {this.siteNo = siteNo;}
}
