/*
 * Carries five login strings, all defaulting to empty; three stay reassignable.
 */
package com.minolio.login.presentation.gate.entity

data class LoginFragmentSaveData(
    val echoBridge: String = "",
    val pcid: String = "",
    var certCode: String = "",
    var loginType: String = "",
    var loginId: String? = ""
)
