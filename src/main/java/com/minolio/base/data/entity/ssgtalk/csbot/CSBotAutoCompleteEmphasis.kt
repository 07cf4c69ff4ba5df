/*
 * Gson-mapped keyword whose start and end indices are kept as strings.
 */
package com.minolio.base.data.entity.ssgtalk.csbot

import com.google.gson.annotations.SerializedName

data class CSBotAutoCompleteEmphasis(@SerializedName("synon_nm") val keyword: String?) {
    @SerializedName("end_inx_val")
    var endIndex: String? = null
        /**
         * Private setters stop outside writes, while Gson still fills these fields through
         * reflection.
         */
        private set
    @SerializedName("strt_inx_val")
    var startIndex: String? = null
        private set
}
