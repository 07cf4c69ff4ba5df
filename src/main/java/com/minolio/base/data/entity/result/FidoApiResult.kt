package com.minolio.base.data.entity.result

import com.google.gson.annotations.SerializedName

class FidoApiResult : IResult {

    @SerializedName(value = "resultCode")
    override val code = ""

    @SerializedName(value = "resultMsg")
    override val msg = ""

    @SerializedName(value = "result")
    var result: FidoResult? = null
        private set

    override fun isSuccess(): Boolean = "200" == code

    override fun isMaintenance(): Boolean = "9000" == code

    /**
     * Inner class, so each instance holds a reference to its enclosing FidoApiResult.
     */
    inner class FidoResult {
        var fido: String? = null
        var tgtYn: String? = null
        var useYn: String? = null
    }
}
