/*
 * Holds a CDN payload in json and always reports success, no maintenance, and no code or message
 * to IResult checks.
 */
package com.minolio.feature.product.detail.data.entity.cdn

import com.minolio.base.data.entity.result.IResult

class GetCdnData<T> : IResult {
    val json: T? = null
    override fun getCode(): String? = null
    override fun getMsg(): String? = null
    override fun isSuccess(): Boolean = true
    override fun isMaintenance(): Boolean = false
}
