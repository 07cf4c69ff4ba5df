/*
 * Adds public birthday and name Strings to SsgTalkResult; only getters exist, so the values are
 * filled by writing the fields directly.
 */
package com.minolio.base.data.entity.ssgtalk;

import com.minolio.base.data.entity.result.SsgTalkResult;

public class MemberBrtdyInfoData extends SsgTalkResult {
    public String birthday;
    public String name;

    public String getBirthday() {
        return birthday;
    }

    public String getName() {
        return name;
    }
}
