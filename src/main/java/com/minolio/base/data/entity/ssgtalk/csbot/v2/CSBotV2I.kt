/*
 * Extends CSBotData with a keypad, like/dislike and help button lists, and a status that
 * implementers must let callers reassign.
 */
package com.minolio.base.data.entity.ssgtalk.csbot.v2

import com.minolio.base.data.entity.ssgtalk.csbot.CSBotData
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotMenuListData

interface CSBotV2I<T> : CSBotData<T> {
    /**
     * Every member here is nullable, so callers must handle a missing keypad, missing button lists
     * or a missing status.
     */
    val keypad: CSBotKeypadData?
    val likeDislikeButtons: List<CSBotMenuListData>?
    val helpButtons: List<CSBotMenuListData>?
    val dialogHelpButtons: List<CSBotMenuListData>?
    var status: CSBotStatusData?
}
