/*
 * Result wrapper with nullable status and message, which read back as empty strings when null;
 * status "200" counts as success.
 */
package com.minolio.base.data.entity.result

@Suppress("unused")
class CloudApiResult<DATA> : IResult {

    private var status: String? = null
    private var message: String? = null
    var data: DATA? = null
        private set

    override fun getCode(): String = status ?: ""
    override fun getMsg(): String = message ?: ""
    override fun isSuccess(): Boolean = "200" == getCode()
    override fun isMaintenance(): Boolean = "9000" == getCode()
}
