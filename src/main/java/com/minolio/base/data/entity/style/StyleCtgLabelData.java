/*
 * Bundles the two lists a category-and-label lookup carries: the image categories and the label
 * groups. Each list is held by reference and is null until set.
 */
package com.minolio.base.data.entity.style;

import java.util.ArrayList;

public class StyleCtgLabelData {
    public ArrayList<StyleCategory> imgCtgList;    // 이미지 분류 리스트
    public ArrayList<StyleCtgLabel> imgLabelList;  // 이미지 라벨 그룹 리스트

    public ArrayList<StyleCategory> getImgCtgList() {
        return imgCtgList;
    }

    public ArrayList<StyleCtgLabel> getImgLabelList() {
        return imgLabelList;
    }

    public void setImgCtgList(ArrayList<StyleCategory> imgCtgList) {
        this.imgCtgList = imgCtgList;
    }

    public void setImgLabelList(ArrayList<StyleCtgLabel> imgLabelList) {
        this.imgLabelList = imgLabelList;
    }
}
