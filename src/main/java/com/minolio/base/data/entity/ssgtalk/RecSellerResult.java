/*
 * Places a RecSellerList under the data field of SsgTalkResult; data stays null until set.
 */
package com.minolio.base.data.entity.ssgtalk;

import com.minolio.base.data.entity.result.SsgTalkResult;

public class RecSellerResult extends SsgTalkResult {
    public RecSellerList data;

    public RecSellerList getData() {
        return data;
    }

    public void setData(RecSellerList data) {
        this.data = data;
    }
}
