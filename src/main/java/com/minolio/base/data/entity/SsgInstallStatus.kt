/*
 * Immutable pair of two nullable strings, compared by content because it is a data class.
 */
package com.minolio.base.data.entity

data class SsgInstallStatus (
        val ssgInstallNm: String?,
        val ssgInstallYn: String?
)
