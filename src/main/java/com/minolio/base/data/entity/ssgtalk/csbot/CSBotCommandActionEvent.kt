/*
 * Immutable event data made of nullable url, type and title strings.
 */
package com.minolio.base.data.entity.ssgtalk.csbot

data class CSBotCommandActionEvent (val url : String?, val type : String?, val title : String?)
