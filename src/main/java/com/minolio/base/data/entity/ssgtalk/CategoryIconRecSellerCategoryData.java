/*
 * Bundles string-keyed icon bitmaps and the recommended seller category list for the category
 * screen, along with the last selected position. Icons and list are set only by the constructor.
 * checkedPosition is the only field with a setter, and it starts at 0.
 */
package com.minolio.base.data.entity.ssgtalk;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Map;

/**
 * 추천 판매사에서 사용할 카테고리 목록화면 데이터
 */
public class CategoryIconRecSellerCategoryData {

    /**
     * 추천 판매사 카테고리 리스트에서 보이는 아이콘들
     */
    private Map<String, Bitmap> icons;

    /**
     * Stored as passed; the constructor does not copy it.
     */
    private ArrayList<RecSellerCategoryData> categoryDataList;

    /**
     * 카테고리 리스트에서 이전에 누른 위치
     */
    private int checkedPosition;

    public CategoryIconRecSellerCategoryData(Map<String, Bitmap> icons, ArrayList<RecSellerCategoryData> categoryDataList) {
        this.icons = icons;
        this.categoryDataList = categoryDataList;
    }

    public ArrayList<RecSellerCategoryData> getCategoryDataList() {
        return categoryDataList;
    }

    public int getCheckedPosition() {
        return checkedPosition;
    }

    public Map<String, Bitmap> getIcons() {
        return icons;
    }

    public void setCheckedPosition(int checkedPosition) {
        this.checkedPosition = checkedPosition;
    }
}
