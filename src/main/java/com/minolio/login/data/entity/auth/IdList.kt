/*
 * Pairs an appNo with an id, both nullable, and prints them as "appNo : x, id : y".
 */
package com.minolio.login.data.entity.auth

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class IdList {
    var appNo: String? = null
    var id: String? = null

    override fun toString(): String {
        return "appNo : $appNo, id : $id"
    }
}
