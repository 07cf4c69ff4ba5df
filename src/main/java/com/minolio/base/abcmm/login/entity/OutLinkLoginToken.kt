/*
 * Token pair from the token response; either value may be null.
 */
package com.minolio.base.abcmm.login.entity

data class OutLinkLoginToken(
    val ssoToken: String?,
    val echoBridge: String?
)
