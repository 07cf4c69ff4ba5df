/*
 * Result wrapper that carries a single ContactData in its public data field.
 */
package com.minolio.base.data.entity.ssgtalk;

import com.minolio.base.data.entity.result.SsgTalkResult;

public class ContactDataResult extends SsgTalkResult {
    public ContactData data;

    public ContactData getData() {
        return data;
    }
}
