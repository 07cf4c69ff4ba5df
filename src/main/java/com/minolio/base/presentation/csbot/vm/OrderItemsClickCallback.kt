/*
 * Handles a successful order-items click request. It copies the clicked order's numbers and
 * sequence lists from itemData into a selected-items message, together with the server's response
 * data. It refreshes the order product UI with that data and sends the message as a user message
 * through the view model. Nothing is built or sent when the response is null.
 */
package com.minolio.base.presentation.csbot.vm

import unnamed.setOrderProductUIData

import com.minolio.base.data.datastore.ssgtalk.ReqCsbotClickOrderItems
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotOrderItemsResult
import com.minolio.base.data.entity.ssgtalk.csbot.v2.CSBotSelectedCommerceItemListData
import com.minolio.base.data.entity.ssgtalk.csbot.v2.CSBotSelectedCommerceItemListDataMessage
import com.minolio.base.presentation.csbot.entity.CSOrderProductItemData
import unnamed.NetRequest
import unnamed.ResourceUtils2
import unnamed.StringResourceIds

class OrderItemsClickCallback(
    private val itemData: CSOrderProductItemData,
    private val model: CSChatViewModel,
) :
    NetRequest.NetRequestCallback<ReqCsbotClickOrderItems, CSBotOrderItemsResult>() {

    override fun onResultSuccess(
        cacheData: Boolean,
        request: ReqCsbotClickOrderItems?,
        response: CSBotOrderItemsResult?
    ) {
        // This runs before the null check, so the superclass sees every success, even one with a
        // null response.
        super.onResultSuccess(cacheData, request, response)

        response ?: return

        val happyTalkMessage =
            ResourceUtils2.getString(StringResourceIds.talk_csbot_happytalk_message_selected)
        // The arguments are positional and must follow the constructor's order. The fixed tag at
        // the end is the same string passed to sendUserMessage below.
        val selectedOrdersListDataMessage =
            CSBotSelectedCommerceItemListDataMessage(
                itemData.type,
                itemData.orordNo,
                itemData.ordNo,
                itemData.orordItemSeqs,
                itemData.ordItemSeqs,
                itemData.orignOrordItemSeqs,
                itemData.orignOrdItemSeqs,
                itemData.ordItemCnt,
                itemData.shppNo,
                response.data,
                "userSelectedCommerceItemList"
            )

        setOrderProductUIData(response.data)
        // 유저가 클릭한 구매 상품 내역 정보, 서버에서 전달
        model.sendUserMessage(
            1501,
            "userSelectedCommerceItemList",
            happyTalkMessage,
            CSBotSelectedCommerceItemListData(
                itemData.ordItemCnt,
                selectedOrdersListDataMessage
            )
        )
    }
}
