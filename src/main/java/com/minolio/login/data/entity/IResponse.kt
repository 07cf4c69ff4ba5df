package com.minolio.login.data.entity

/**
 * Shared view of both response envelopes, so callers can check success or maintenance without
 * knowing which one arrived.
 */
interface IResponse {
    /**
     * 결과코드를 반환한다.
     */
    fun getResultCode(): String?

    /**
     * 결과 메시지를 반환한다.
     */
    fun getResultMsg(): String?

    /**
     * 결과가 점검중인지 여부를 반환한다.
     */
    fun isResultMaintenance(): Boolean

    /**
     * 결과가 성공인지 여부를 반환한다.
     */
    fun isResultSuccess(): Boolean
}
