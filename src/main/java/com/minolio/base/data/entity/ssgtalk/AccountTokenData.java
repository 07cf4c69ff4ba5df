/*
 * Holds the login id, member id and token returned by a token call, on top of the common
 * SsgTalkResult fields.
 */
package com.minolio.base.data.entity.ssgtalk;

import com.minolio.base.data.entity.result.SsgTalkResult;

/**
 * Token 처리에 대한 결과 정보를 담고 있는 Data
 */
public class AccountTokenData extends SsgTalkResult {
    public String loginId;
    public String token;
    public String mbrId;

    public String getLoginId() {
        return loginId;
    }

    /**
     * Returns the mbrId field as stored, even though the getter name differs.
     */
    public String getMbrIdText() {
        return mbrId;
    }

    public String getToken() {
        return token;
    }

}
