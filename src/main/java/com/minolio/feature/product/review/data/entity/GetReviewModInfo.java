/*
 * A Result reply with a ReviewModInfo payload in data, reachable both as a public field and
 * through its getter and setter.
 */
package com.minolio.feature.product.review.data.entity;

import com.minolio.base.data.entity.result.Result;

public class GetReviewModInfo extends Result {
    public ReviewModInfo data;

    public ReviewModInfo getData() { return data; }

    public void setData(ReviewModInfo data) {
        this.data = data;
    }
}
