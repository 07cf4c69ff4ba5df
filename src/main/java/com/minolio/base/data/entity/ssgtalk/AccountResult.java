/*
 * Carries an account-info response: the common SsgTalkResult fields plus the account's default
 * info in data.
 */
package com.minolio.base.data.entity.ssgtalk;

import com.minolio.base.data.entity.result.SsgTalkResult;

@SuppressWarnings("unused")
public class AccountResult extends SsgTalkResult {

    public AccountDefaultInfoData data;

    public AccountDefaultInfoData getData() {
        return data;
    }
}
