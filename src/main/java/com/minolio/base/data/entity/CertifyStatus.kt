/*
 * Holds two nullable strings, certifyYn and certifyNm, as an immutable value.
 */
package com.minolio.base.data.entity

data class CertifyStatus(
    val certifyYn: String?,
    val certifyNm: String?
)
