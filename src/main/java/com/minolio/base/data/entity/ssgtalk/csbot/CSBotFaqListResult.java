/*
 * Result wrapper that adds one FAQ list payload to the base talk result; the payload is stored and
 * returned as given, and may be null.
 */
package com.minolio.base.data.entity.ssgtalk.csbot;

import com.minolio.base.data.entity.result.SsgTalkResult;

public class CSBotFaqListResult extends SsgTalkResult {

    private CSBotFreqListData data;

    public CSBotFreqListData getData() {
        return data;
    }

    public void setData(CSBotFreqListData data) {
        this.data = data;
    }
}
