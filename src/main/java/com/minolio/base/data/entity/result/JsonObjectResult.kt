/*
 * Result with no code or message that always reports success and never maintenance.
 */
package com.minolio.base.data.entity.result

class JsonObjectResult : IResult {
    override fun getCode(): String? = null
    override fun getMsg(): String? = null
    override fun isSuccess(): Boolean = true
    override fun isMaintenance(): Boolean = false
}
