/*
 * Wraps one ArrayList of ItemUnit. The getter hands back the same list object the setter stored,
 * so changes made through either reference are shared.
 */
package com.minolio.base.data.entity.ssgtalk;

import com.minolio.base.data.entity.ItemUnit;

import java.util.ArrayList;

public class TalkBestProduct {

    /**
     * 업셀링 상품 리스트
     */

    private ArrayList<ItemUnit> itemList;

    public ArrayList<ItemUnit> getItemList() {
        return itemList;
    }

    public void setItemList(ArrayList<ItemUnit> itemList) {
        this.itemList = itemList;
    }

}
