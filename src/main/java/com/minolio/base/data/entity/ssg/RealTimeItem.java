/*
 * Carries one response of two item lists together with a message and identifying codes, as plain
 * fields with getters and setters and no logic of its own.
 */
package com.minolio.base.data.entity.ssg;

import com.minolio.base.data.entity.ItemList;

import java.util.ArrayList;

/**
 * There are no field initializers and no constructor, so both lists and every string read as null
 * until set. The class does not extend ReactingData and has no getReacting.
 */
public class RealTimeItem {
    public String resMsg, dispCtgZoneId, siteNo, srchwdBestTypeCd;
    public ArrayList<ItemList> itemList;
    public ArrayList<ItemList> rltimeOrdItemList;

    public String getDispCtgZoneId() {
        return dispCtgZoneId;
    }

    public ArrayList<ItemList> getItemList() {
        return itemList;
    }

    public String getResMsg() {
        return resMsg;
    }

    public ArrayList<ItemList> getRltimeOrdItemList() {
        return rltimeOrdItemList;
    }

    public String getSiteNo() {
        return siteNo;
    }

    public String getSrchwdBestTypeCd() {
        return srchwdBestTypeCd;
    }

    public void setDispCtgZoneId(String dispCtgZoneId) {
        this.dispCtgZoneId = dispCtgZoneId;
    }

    public void setItemList(ArrayList<ItemList> itemList) {
        this.itemList = itemList;
    }

    public void setRltimeOrdItemList(ArrayList<ItemList> rltimeOrdItemList) {
        this.rltimeOrdItemList = rltimeOrdItemList;
    }

    public void setSiteNo(String siteNo) {
        this.siteNo = siteNo;
    }

    public void setSrchwdBestTypeCd(String srchwdBestTypeCd) {
        this.srchwdBestTypeCd = srchwdBestTypeCd;
    }
}
