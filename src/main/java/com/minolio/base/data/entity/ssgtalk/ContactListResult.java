/*
 * Result wrapper whose public data field carries one ContactList.
 */
package com.minolio.base.data.entity.ssgtalk;

import com.minolio.base.data.entity.result.SsgTalkResult;

public class ContactListResult extends SsgTalkResult {
    public ContactList data;

    public ContactList getData() {
        return data;
    }
}
