/*
 * A Result reply whose data holds a ReviewRegList. Unlike the Get* wrappers, the field is private
 * and read only through getData.
 */
package com.minolio.feature.product.review.data.entity;

import com.minolio.base.data.entity.result.Result;

public class ReviewRegResult extends Result {
    private ReviewRegList data;

    public ReviewRegList getData() { return data; }
    public void setData(ReviewRegList data) { this.data = data; }
}
