/*
 * Nests one PopQuery under the data field of a Result, so its strings sit one level deeper.
 */
package com.minolio.base.data.entity.ssgtalk;

import com.minolio.base.data.entity.result.Result;

public class PopQueryList extends Result {
    public PopQuery data;

    public PopQuery getData() {
        return data;
    }

    public void setData(PopQuery data) {
        this.data = data;
    }
}
