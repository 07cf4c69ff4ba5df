/*
 * A user message item for order product lists that holds four nullable click callbacks; each stays
 * null until assigned, so code that invokes them must null-check first.
 */
package com.minolio.base.data.entity.ssgtalk.csbot.v2.usermessageitems

import com.sendbird.android.BaseMessage
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotItem
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotMenuListData
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotOrderProductListData
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotProductListData
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotUserMessageItem

class CSBotOrderProductListUserMessageItem(
    userId: String,
    transState: Int,
    customType: String?,
    createdAt: Long,
    message: String?,
    baseMessage: BaseMessage?
) : CSBotUserMessageItem(userId, transState, customType, createdAt, message, baseMessage) {
    /**
     * Receives the item, the order data, an Int and a non-null menu entry.
     */
    var onClickOrderListProductItemButton: ((CSBotItem, CSBotOrderProductListData, Int, CSBotMenuListData) -> Unit)? = null
    /**
     * Has the same signature as the callback above; the two differ only in which one a caller
     * assigns and invokes.
     */
    var onClickOrderItemProductItemButton: ((CSBotItem, CSBotOrderProductListData, Int, CSBotMenuListData) -> Unit)? = null

    // [더보기]
    var onClickOrderMore: ((String?, CSBotProductListData.OrderProductListData?) -> Unit)? = null
    /**
     * Passes only a nullable String.
     */
    var onClickOrderDetail: ((String?) -> Unit)? = null
}
