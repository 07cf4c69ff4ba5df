/*
 * Sets the CSBotResult payload type to a list of autocomplete entries.
 */
package com.minolio.base.data.entity.ssgtalk.csbot

import com.minolio.base.data.entity.result.CSBotResult

class CSBotAutoCompleteResult : CSBotResult<ArrayList<CSBotAutoComplete>>()
