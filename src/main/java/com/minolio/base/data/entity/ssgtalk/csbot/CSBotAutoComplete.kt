/*
 * Autocomplete entry that Gson maps from nlang_cntt text and a match_inx_list of emphasis ranges.
 */
package com.minolio.base.data.entity.ssgtalk.csbot

import com.google.gson.annotations.SerializedName

data class CSBotAutoComplete(@SerializedName("nlang_cntt") val autoCompleteText: String?,
                             @SerializedName("match_inx_list") val emphasisList: ArrayList<CSBotAutoCompleteEmphasis>?)
