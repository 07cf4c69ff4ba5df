/*
 * The top-level autocomplete response, adapted to IResult. A null code or message becomes an empty
 * string.
 */
package com.minolio.feature.search.home.autocomplete.data.entity

import com.google.gson.annotations.SerializedName
import com.minolio.base.data.entity.result.IResult

data class AutoSearchEngineResult(
        @SerializedName("code")
        val _code: String?,
        val message: String?,
        val query: String?,
        val data: AutoSearchEngineDiData?,
): IResult {
    override fun getCode(): String {
        return this._code ?: ""
    }

    override fun getMsg(): String {
        return this.message ?: ""
    }

    /**
     * Success only for the exact string "200". A null code, or any other code such as "0200",
     * counts as failure.
     */
    override fun isSuccess(): Boolean {
        return "200" == this._code
    }

    override fun isMaintenance(): Boolean {
        return false
    }
}
