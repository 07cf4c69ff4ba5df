/*
 * Holds resultCode and resultMsg from the reply plus a nested result with fido, tgtYn and useYn
 * strings; "200" counts as success and "9000" as maintenance.
 */
package com.minolio.base.data.entity.result

import com.google.gson.annotations.SerializedName

class FidoApiResult : IResult {

    @SerializedName(value = "resultCode")
    private val codeValue = ""

    override fun getCode(): String = codeValue

    @SerializedName(value = "resultMsg")
    private val msgValue = ""

    override fun getMsg(): String = msgValue

    @SerializedName(value = "result")
    var result: FidoResult? = null
        private set

    override fun isSuccess(): Boolean = "200" == codeValue

    override fun isMaintenance(): Boolean = "9000" == codeValue

    /**
     * Declared inner, so each instance holds a reference to its enclosing FidoApiResult.
     */
    inner class FidoResult {
        var fido: String? = null
        var tgtYn: String? = null
        var useYn: String? = null
    }
}
