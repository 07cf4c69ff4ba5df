/*
 * Payload that returnJS serializes with Gson; res_code and res_message default to empty.
 */
package com.minolio.base.presentation.web.js

data class JSResponse(var data: Any?, val messageName: String) {
    var res_code: String? = ""
    var res_message: String? = ""
}
