/*
 * Result wrapper carrying one EmoticonData, which stays null until setData is called or the field
 * is otherwise filled.
 */
package com.minolio.base.data.entity.ssgtalk;

import com.minolio.base.data.entity.result.SsgTalkResult;

public class EmoticonDataList extends SsgTalkResult {

    private EmoticonData data = null;

    public EmoticonDataList() {
    }

    public EmoticonData getData() {
        return data;
    }

    public void setData(EmoticonData data) {
        this.data = data;
    }

}
