/*
 * Wraps a member-service reply: resultCode and resultMsg fill code and msg, and the other fields
 * bind by their own names through a generated Moshi adapter.
 */
package com.minolio.login.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MemberResponse<T : Any?>
constructor(
    @Json(name = "resultCode")
    var code: String? = null,

    @Json(name = "resultMsg")
    var msg: String? = null,

    var result: T? = null,

    var resultFailCode: String? = null,

    var action: String? = null,

    var actionUrl: String? = null,
) : IResponse {

    override fun getResultCode(): String? = code

    override fun getResultMsg(): String? = msg

    override fun isResultMaintenance(): Boolean = "9000".equals(code)

    /**
     * Success here needs the literal code "SUCCESS", unlike the "200" in MapiResponse; "9000"
     * still means maintenance, and a null code matches neither.
     */
    override fun isResultSuccess(): Boolean = "SUCCESS".equals(code)

    override fun toString(): String {
        return "MemberResponse(code=$code, msg=$msg, result=$result, resultFailCode=$resultFailCode, action=$action, actionUrl=$actionUrl)"
    }

}
