package com.minolio.base.data.entity;

/**
 * Sampling response; the two *_yn flags are kept as raw strings and are not turned into booleans
 * here.
 */
public class IdSampling {

    /**
     * 응답 코드
     */
    public String result_code;

    /**
     * aa 테스트 대상 여부
     */
    public String aa_target_id_yn;

    /**
     * at 테스트 대상 여부
     */
    public String at_target_id_yn;

    /**
     * 응답 코드 설명
     */
    public String description;

    /**
     * 응답 코드 결과 메시지
     */
    public String result_msg;

    /**
     * 응답 일시
     */
    public String response_datetime;

    public String getAa_target_id_yn() {
        return aa_target_id_yn;
    }

    public String getAt_target_id_yn() {
        return at_target_id_yn;
    }

    public String getDescription() {
        return description;
    }

    public String getResponse_datetime() {
        return response_datetime;
    }

    public String getResult_code() {
        return result_code;
    }

    public String getResult_msg() {
        return result_msg;
    }
}
