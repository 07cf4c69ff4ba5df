/*
 * Holds the activation token sent by the server; the getter turns a null or empty value into "".
 */
package com.minolio.base.data.entity.ssgtalk;

import android.text.TextUtils;

/**
 * 서버로부터 받게되는 토큰값
 */
@SuppressWarnings("unused")
public class ActivationToken {

    public String activationToken;

    public String getActivationToken() {
        if(!TextUtils.isEmpty(activationToken)){
            return activationToken;
        }
        return "";
    }
}
