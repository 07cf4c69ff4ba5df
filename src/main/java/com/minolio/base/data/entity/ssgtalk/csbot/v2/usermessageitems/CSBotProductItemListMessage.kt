/*
 * A bot message that holds an item list and text, plus a separate list of ListItem2 entries.
 */
package com.minolio.base.data.entity.ssgtalk.csbot.v2.usermessageitems

import com.minolio.base.data.entity.ItemUnit
import com.minolio.base.data.entity.ssgtalk.csbot.BotMessage
import unnamed.ListItem2

class CSBotProductItemListMessage(
    val itemList: ArrayList<ItemUnit>?,
    val text: String?,
    baseItemList: List<ListItem2?>?,
    customType: String?
) : BotMessage(customType) {
    /**
     * Because it is transient, default Gson and Java serialization skip it, so it is not restored
     * from serialized data.
     */
    @Transient
    var baseItemList: List<ListItem2?>? = baseItemList
}
