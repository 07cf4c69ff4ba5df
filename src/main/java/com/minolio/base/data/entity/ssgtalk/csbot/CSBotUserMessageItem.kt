/*
 * Extends CSBotItem with the sender's id, nickname, profile image, display data, button data and
 * two click callbacks that a holder can assign after construction. The three empty checks read
 * buttonUIData and count a missing buttonUIData or a missing list the same as an empty list.
 */
package com.minolio.base.data.entity.ssgtalk.csbot

import com.sendbird.android.BaseMessage

open class CSBotUserMessageItem(
    var userId: String,
    transState: Int,
    customType: String?,
    createdAt: Long,
    message: String?,
    baseMessage: BaseMessage?
) : CSBotItem(transState, customType, createdAt, message, baseMessage) {
    var nickname: String? = null
    var profileUrl: String? = null
    var uiData: CSBotMessageUIData? = null

    var buttonUIData: CSBotButtonUIData? = null

    /**
     * This callback gets the item typed as CSBotItem, while onClickMessageButton gets it as
     * CSBotUserMessageItem.
     */
    var onClickLinkButton: (
        (
        userMessageItem: CSBotItem,
        listData: CSBotMenuListData
    ) -> Unit
    )? =
        null

    var onClickMessageButton: (
        (
        user_message_item: CSBotUserMessageItem,
        listData: CSBotMenuListData
    ) -> Unit
    )? =
        null

    /**
     * True when buttonUIData is null, its help list is null, or the list has no entries.
     */
    val isHelpButtonsEmpty: Boolean
        get() = buttonUIData?.helpButtonList?.isEmpty() ?: true

    val isFeedbackButtonsEmpty: Boolean
        get() = buttonUIData?.likeDislikeButtons?.isEmpty() ?: true

    val isDialogButtonsEmpty: Boolean
        get() = buttonUIData?.dialogButtonList?.isEmpty() ?: true
}
