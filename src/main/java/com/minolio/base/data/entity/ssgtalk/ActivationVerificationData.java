/*
 * Types the TalkActivationData payload as Verification, which adds an authentication result code
 * to the activation token and reports success from that code.
 */
package com.minolio.base.data.entity.ssgtalk;

import android.text.TextUtils;

/**
 * 인증요청 결과를 서버로부터 전달받게 되는 Model Data
 */
public class ActivationVerificationData extends TalkActivationData<ActivationVerificationData.Verification> {

    public class Verification extends ActivationToken {
        public static final String RESULT_CODE_SUCCESS = "00";
        /**
         * 인증결과 코드
         */
        public String authenticationResultCode;

        public String getAuthenticationResultCode() {
            return authenticationResultCode;
        }

        /**
         * Null, empty or any code other than "00" gives false; only the exact string "00" gives
         * true.
         */
        public boolean isSuccess() {
            return !TextUtils.isEmpty(authenticationResultCode) && RESULT_CODE_SUCCESS.equals(authenticationResultCode);
        }
    }
}
