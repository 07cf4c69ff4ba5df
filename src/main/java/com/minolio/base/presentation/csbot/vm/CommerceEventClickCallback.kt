/*
 * Handles a successful event-click request. When the response carries event info, it wraps that
 * one event in a card message tagged with the clicked item's promId. It then updates the event UI
 * and posts the card as a user message through the view model. A null response, or one with no
 * data or eventInfo, does nothing after the superclass call.
 */
package com.minolio.base.presentation.csbot.vm

import unnamed.setEventUIData

import com.minolio.base.data.datastore.ssgtalk.ReqCsbotClickEventItem
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotEventItemResult
import com.minolio.base.data.entity.ssgtalk.csbot.v2.CSBotCommerceEventCardData
import com.minolio.base.data.entity.ssgtalk.csbot.v2.CSBotCommerceEventCardDataMessage
import com.minolio.base.presentation.csbot.entity.CSEventItemData
import unnamed.NetRequest
import unnamed.ResourceUtils2
import unnamed.StringResourceIds

class CommerceEventClickCallback(
    private val itemData: CSEventItemData,
    private val model: CSChatViewModel,
) :
    NetRequest.NetRequestCallback<ReqCsbotClickEventItem, CSBotEventItemResult>() {

    override fun onResultSuccess(
        cacheData: Boolean,
        request: ReqCsbotClickEventItem?,
        response: CSBotEventItemResult?
    ) {
        // The superclass handling runs before the null check, so it still runs when response is
        // null.
        super.onResultSuccess(cacheData, request, response)

        response ?: return

        response.data?.eventInfo?.let { content ->
            val happyTalkMessage =
                ResourceUtils2.getString(StringResourceIds.talk_csbot_event_message_selected)
            // The same one-element list feeds both setEventUIData and the card message, so the UI
            // and the sent card show the same event.
            val eventList = arrayListOf(content)
            val selectedEventItemListDataMessage = CSBotCommerceEventCardDataMessage(
                null,
                eventList,
                null,
                null,
                itemData.promId,
                "userSelectedCommerceEventList"
            )

            setEventUIData(eventList)
            model.sendUserMessage(
                1502,
                "userSelectedCommerceEventList",
                happyTalkMessage,
                CSBotCommerceEventCardData(selectedEventItemListDataMessage)
            )
        }
    }
}
