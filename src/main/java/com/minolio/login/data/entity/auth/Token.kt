/*
 * Holds the auth and refresh tokens with their dates, all nullable, and keeps the dates as plain
 * strings.
 */
package com.minolio.login.data.entity.auth

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Token {
    var authExpireData: String? = null
    var authToken: String? = null
    var echoBridge: String? = null
    var issueDate: String? = null
    var refreshExpireDate: String? = null
    var refreshToken: String? = null
}
