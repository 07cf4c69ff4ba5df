/*
 * Carries a barcode type string, a result message and a list of ItemUnit entries. The fields are
 * public and also have getters, but only the list has a setter. getItemList(int) returns at most
 * the leading part of that list.
 */
package com.minolio.base.data.entity.style.barcode;

import com.minolio.base.data.entity.ItemUnit;

import java.util.ArrayList;

public class SearchBarcodeData2 {
    public String barcodeType;
    public String resultMsg;
    public ArrayList<ItemUnit> itemList;

    public String getBarcodeType() {
        return barcodeType;
    }

    public ArrayList<ItemUnit> getItemList() {
        return itemList;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setItemList(ArrayList<ItemUnit> itemList) {
        this.itemList = itemList;
    }

    /**
     * When the list is longer than index, copies the first index items into a fresh list (size 5,
     * index 3 gives items 0 to 2). Otherwise it returns the stored list itself (size 3, index 3),
     * so edits to that result change itemList. A null list gives an empty list.
     */
    public ArrayList<ItemUnit> getItemList(int index) {
        ArrayList<ItemUnit> list = new ArrayList<>();
        if(itemList != null ) {
            if(itemList.size() > index) {
                for(int i = 0;i < index; i++) {
                    list.add(itemList.get(i));
                }
            }else{
                list = itemList;
            }
        }
        return list;
    }
}
