/*
 * Moshi-mapped holder for two optional strings that both default to null.
 */
package com.minolio.login.data.entity.member

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DismissByIdAppOfDvic {
    var mobilAppNo : String? = null
    var echoBridge : String? = null
}
