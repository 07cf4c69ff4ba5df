/*
 * Exposes a SearchUser as data with no setter, so only direct field writes fill it.
 */
package com.minolio.base.data.entity.ssgtalk;

import com.minolio.base.data.entity.result.SsgTalkResult;

public class SearchUserResult extends SsgTalkResult {
    private SearchUser data;

    public SearchUser getData() {
        return data;
    }
}
