/*
 * Extends Result with one ReviewRegiInfo payload. data is public, so it can be read directly or
 * through getData.
 */
package com.minolio.feature.product.review.data.entity;

import com.minolio.base.data.entity.result.Result;

public class GetReviewRegiInfo extends Result {
    public ReviewRegiInfo data;

    public ReviewRegiInfo getData() { return data; }

    public void setData(ReviewRegiInfo data) {
        this.data = data;
    }
}
