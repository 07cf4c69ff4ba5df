/*
 * Pairs two nullable domain strings, qa and real.
 */
package com.minolio.base.data.entity

data class StaticAutoSearchDomainDiData (
    val qa: String?,
    val real: String?
)
