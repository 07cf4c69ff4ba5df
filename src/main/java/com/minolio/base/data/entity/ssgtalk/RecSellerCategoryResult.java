/*
 * Extends SsgTalkResult with a public list of RecSellerCategoryData under data; the list is handed
 * out directly and stays null until set.
 */
package com.minolio.base.data.entity.ssgtalk;

import com.minolio.base.data.entity.result.SsgTalkResult;

import java.util.ArrayList;

public class RecSellerCategoryResult extends SsgTalkResult {
    public ArrayList<RecSellerCategoryData> data;

    public ArrayList<RecSellerCategoryData> getData() {
        return data;
    }

    public void setData(ArrayList<RecSellerCategoryData> data) {
        this.data = data;
    }
}
