/*
 * Wraps a list of label descriptions, held by reference and null until set, so the list can be
 * read as one object.
 */
package com.minolio.base.data.entity.style;

import java.util.ArrayList;

public class StyleLabelTipData {
    public ArrayList<StyleLabelDesc> labelDescList;   // 라벨의 설명 리스트

    public ArrayList<StyleLabelDesc> getLabelDescList() {
        return labelDescList;
    }

    public void setLabelDescList(ArrayList<StyleLabelDesc> labelDescList) {
        this.labelDescList = labelDescList;
    }
}
