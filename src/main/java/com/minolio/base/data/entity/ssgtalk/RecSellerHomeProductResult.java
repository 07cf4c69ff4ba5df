/*
 * Places a RecSellerHomeProductData under the data field of Result; data is null until set, so
 * callers check it before reading items.
 */
package com.minolio.base.data.entity.ssgtalk;

import com.minolio.base.data.entity.result.Result;

public class RecSellerHomeProductResult extends Result {
    public RecSellerHomeProductData data;

    public RecSellerHomeProductData getData() {
        return data;
    }

    public void setData(RecSellerHomeProductData data) {
        this.data = data;
    }
}
