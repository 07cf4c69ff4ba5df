/*
 * Maps a reply's result_code, result_message, result_count and result_data keys onto fields, and
 * judges success and maintenance from the code string.
 */
package com.minolio.base.data.entity.result

import com.google.gson.annotations.SerializedName

open class CSBotResult<DATA> : IResult {

    @SerializedName(value = "result_code")
    private val codeValue = ""

    override fun getCode(): String = codeValue

    @SerializedName(value = "result_message")
    private val msgValue = ""

    override fun getMsg(): String = msgValue

    @SerializedName(value = "result_count")
    val count = ""

    @SerializedName(value = "result_data")
    var resultData: DATA? = null
        private set

    /**
     * Exact string match: "0000" means success, "9000" means maintenance, and any other code means
     * neither.
     */
    override fun isSuccess(): Boolean = "0000" == codeValue
    override fun isMaintenance(): Boolean = "9000" == codeValue
}
