package com.minolio.base.data.entity.ssgtalk;

/**
 * 약관 정보를 조회 했을 경우 응답받게 되는 콜백 Data
 */
@SuppressWarnings("unused")
public class ActivationTermsOfUseData extends TalkActivationData<ActivationTermsOfUseData.TermsUse> {

    /**
     * This is a non-static inner class, so an instance needs an enclosing ActivationTermsOfUseData
     * to be created.
     */
    public class TermsUse extends ActivationToken {

        public String termsUrl;

        public String getTermsUrl() {
            return termsUrl;
        }
    }
}
