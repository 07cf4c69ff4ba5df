/*
 * Extends Result with a public HotDeal payload, reached through getData and setData; null until
 * set.
 */
package com.minolio.base.data.entity.common.hotdeal;

import com.minolio.base.data.entity.result.Result;

public class GetHotdeal extends Result {
    public HotDeal data;

    public HotDeal getData() {
        return this.data;
    }

    public void setData(HotDeal data) {
        this.data = data;
    }
}
