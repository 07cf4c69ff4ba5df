/*
 * Wraps a HotKeywordList in the data field of a Result, so the keyword list sits one level deeper
 * than the outer result.
 */
package com.minolio.base.data.entity.ssgtalk;

import com.minolio.base.data.entity.result.Result;

public class HotKeywordResult extends Result {
    public HotKeywordList data;

    public HotKeywordList getData() {
        return data;
    }

    public void setData(HotKeywordList data) {
        this.data = data;
    }
}
