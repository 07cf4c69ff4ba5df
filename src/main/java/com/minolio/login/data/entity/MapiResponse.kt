/*
 * Wraps an API reply: the JSON keys res_code, res_message and data fill code, msg and the generic
 * result through a generated Moshi adapter.
 */
package com.minolio.login.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MapiResponse<T :Any?>
constructor(
    @Json(name = "res_code")
    var code: String? = null,

    @Json(name = "res_message")
    var msg: String? = null,

    @Json(name = "data")
    var result: T? = null
) : IResponse {
    override fun getResultCode(): String? = code

    override fun getResultMsg(): String? = msg

    /**
     * Status checks compare the raw code string, "9000" for maintenance and "200" for success; a
     * null code matches neither.
     */
    override fun isResultMaintenance(): Boolean = "9000".equals(code)

    override fun isResultSuccess(): Boolean = "200".equals(code)

    override fun toString(): String {
        return "MapiResponse(code=$code, msg=$msg, result=$result)"
    }
}
