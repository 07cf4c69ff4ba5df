/*
 * Holds a certification-code reply from Moshi, with every field nullable, including the IdList
 * entries.
 */
package com.minolio.login.data.entity.auth

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CertCode {
    var certCode: String? = null
    var echoBridge: String? = null
    var idList: List<IdList>? = null
    var loginId: String? = null
    var loginType: String? = null
}
