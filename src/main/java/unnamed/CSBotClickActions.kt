/*
 * Click handlers for the customer-service bot chat, each turning a tap on a bot message element
 * into a reply sent through CSChatViewModel.sendUserDataMessage, an interaction log, a command run
 * by CSBotCommandExecutor, or a web view opened. Most handlers return early via
 * HappyTalkHelper.isInHappyTalkMode, mark the tapped data as selected with selectedYN "Y", then
 * send the reply before executing the command. The reply wraps a BotMessage built from the item's
 * customType, its base message id and, for list items, the tapped index as a string. The per-type
 * link button handlers only pick a button out of the item's data and delegate to
 * onClickLinkButton.
 */
package unnamed

import android.os.Bundle

import com.sendbird.android.GroupChannel
import com.minolio.base.SsgApplication
import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.datastore.ssgtalk.ReqMenuNx3Logging
import com.minolio.base.data.entity.ssgtalk.csbot.BotMessage
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotCategoryMenuListData
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotCommandActionEvent
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotEventListData
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotHappytalkData
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotImageTextData
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotItem
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotMainCategoryListData
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotMenuListData
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotMessageTextLinkData
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotOrderProductListData
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotReturnButtonsData
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotReturnData
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotReturnOrderData
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotSalestrInfoData
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotSatisfyRatingMessageData
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotUnitMoreData
import com.minolio.base.presentation.csbot.entity.CSEventItemData
import com.minolio.base.presentation.csbot.entity.CSExecuteData
import com.minolio.base.presentation.csbot.entity.CSOrderProductItemData
import com.minolio.base.presentation.csbot.fragment.CSHeaderWebViewFragment
import com.minolio.base.presentation.csbot.vm.CSChatViewModel

/**
 * Only sends a menu log request for the tapped category, with the top display mall's site number
 * as the view-site parameter; no chat message is sent and no command runs.
 */
fun onClickCategoryButton(channel: GroupChannel, item: CSBotItem, ctgData: CSBotMainCategoryListData) {
    ReqMenuNx3Logging(
        TalkRequestFactory.getCSBotMenuNx3LogBody(
            channel.url,
            item.customType,
            ctgData.type,
            ctgData.title,
            ctgData.command,
            ctgData.commandType,
            ctgData.serverSideData,
            ctgData.imgUrl,
            ctgData.newYN,
            ctgData.menuButtons
        )
    ).send(BaseNetRequest.ViewSiteParam(DisplayMallProvider.getTopDisplayMall().siteNo), false)
}

fun onClickCategoryMenuButton(vm: CSChatViewModel, item: CSBotItem, ctgMenuData: CSBotCategoryMenuListData, index: Int) {
    // Maps the item's customType to a log reaction code; any type other than the two listed yields
    // "", which ifEmpty turns into null so no reacting log is sent.
    val reactCode: String? = when (item.customType) {
        "menuNx1" -> "대카테고리_선택"
        "menuNx2" -> "중카테고리_선택"
        else -> ""
    }.ifEmpty { null }

    reactCode?.let {
        ReactingLogger.sendReactingOld(
            "CS_대화방",
            "대화_목록",
            it,
            ctgMenuData.command
        )
    }

    // The reacting log above is sent before this check, so a category tap is still logged in
    // happy-talk mode even though nothing else happens.
    if (HappyTalkHelper.isInHappyTalkMode(item)) return

    ctgMenuData.selectedYN = "Y"

    // This reply passes no commandType, unlike the link, event and order handlers.
    vm.sendUserDataMessage(
        ctgMenuData.command,
        CSBotReturnData(
            BotMessage(
                item.customType,
                item.baseMessage.messageId.toString(),
                index.toString(),
                CSBotReturnButtonsData(ctgMenuData)
            )
        )
    )
}

fun onClickEventBanner(linkUrl: String?) {
    // A null or empty link opens nothing.
    if (linkUrl.isNullOrEmpty()) return

    val bundle = Bundle().apply {
        putString("MESSAGEUNITURL", linkUrl)
        putString("HEADERTITLECSBOT", ResourceUtils2.getString(R.string.talk_event_detail_header))
    }

    // The bundle carries the link under MESSAGEUNITURL and the event-detail header title under
    // HEADERTITLECSBOT for the web view fragment.
    TalkScreenNavigator.talkCsbotWebViewFragment(SsgApplication.sActivityContext, bundle)
}

fun onClickEventList(vm:CSChatViewModel, item: CSBotItem, menuData:CSBotMenuListData?, listData: CSBotEventListData.EventProductListData?, index: Int) {
    if (HappyTalkHelper.isInHappyTalkMode(item)) return
    // Either missing argument aborts before anything is logged or sent.
    if (menuData == null || listData == null) return

    // Logs the menu title, where the link and order handlers log the command, and this handler
    // never sets selectedYN.
    ReactingLogger.sendReactingOld(
        "CS_대화방",
        "대화_목록",
        String.format("%s_클릭", menuData.title)
    )

    vm.sendUserDataMessage(
        menuData.command,
        CSBotReturnData(
            BotMessage(
                item.customType,
                item.baseMessage.messageId.toString(),
                index.toString(),
                CSBotReturnButtonsData(menuData)
            )
        ),
        menuData.commandType
    )
    // Runs after the reply is queued, so the user's message is sent before the command's action.
    CSBotCommandExecutor.executeCommand(
        SsgApplication.sActivityContext,
        CSBotCommandActionEvent(menuData.url, menuData.commandType, menuData.title),
        vm
    )
}

fun onClickHappyTalkLinkButton(vm:CSChatViewModel, item: CSBotItem, index: Int) {
    // A non-happytalk payload ends the call; when message or linkButtons is null, menuData stays
    // null and onClickLinkButton returns at once.
    val data = (item.data as? CSBotHappytalkData) ?: return
    var menuData: CSBotMenuListData? = null
    data.message?.linkButtons?.also {
        menuData = it.safeGet(index)
    }
    onClickLinkButton(vm, item, menuData)
}

fun onClickImageTextButton(vm:CSChatViewModel, item: CSBotItem, index: Int) {
    val data = (item.data as? CSBotImageTextData) ?: return
    var menuButton: CSBotMenuListData? = null
    data.message?.linkButtons?.also {
        menuButton = it.safeGet(index)
    }
    onClickLinkButton(vm, item, menuButton)
}

/**
 * Common path for the happytalk, image-text, store-info and text-link buttons: the null and
 * happy-talk checks come before any log, selection mark or reply.
 */
fun onClickLinkButton(vm:CSChatViewModel, item: CSBotItem, menuData: CSBotMenuListData?) {
    if (menuData == null) return

    if (HappyTalkHelper.isInHappyTalkMode(item)) return

    ReactingLogger.sendReactingOld(
        "CS_대화방",
        "대화_목록",
        String.format("%s_클릭", menuData.command)
    )

    // Sets the selection mark before the reply is sent; this BotMessage has no index argument,
    // unlike the list handlers.
    menuData.selectedYN = "Y"
    vm.sendUserDataMessage(
        menuData.command,
        CSBotReturnData(
            BotMessage(
                item.customType,
                item.baseMessage.messageId.toString(),
                CSBotReturnButtonsData(menuData)
            )
        ),
        menuData.commandType
    )
    CSBotCommandExecutor.executeCommand(
        SsgApplication.sActivityContext,
        CSBotCommandActionEvent(menuData.url, menuData.commandType, menuData.title),
        vm
    )
}

/**
 * Unlike onClickLinkButton, this path does no happy-talk check, no reacting log and no selectedYN
 * mark.
 */
fun onClickMessageButton(vm: CSChatViewModel, item: CSBotItem, menuData: CSBotMenuListData?) {
    if (menuData == null) return

    vm.sendUserDataMessage(
        menuData.command,
        CSBotReturnData(
            BotMessage(
                item.customType,
                item.baseMessage.messageId.toString(),
                CSBotReturnButtonsData(menuData)
            )
        ),
        menuData.commandType
    )
    CSBotCommandExecutor.executeCommand(
        SsgApplication.sActivityContext,
        CSBotCommandActionEvent(menuData.url, menuData.commandType, menuData.title),
        vm
    )
}

/**
 * Asks for the next page by sending a copy of the unit data with currentPage + 1, for example
 * currentPage 1 becomes 2; the input data itself is left as it was, and no message id goes into
 * the BotMessage.
 */
fun onClickMore(vm: CSChatViewModel, customType: String, data: CSBotUnitMoreData) {
    vm.sendUserDataMessage(
        ResourceUtils2.getString(R.string.talk_csbot_more_btn_complete),
        CSBotReturnData(
            BotMessage(
                customType,
                CSBotReturnButtonsData(
                    CSBotUnitMoreData(
                        data.type,
                        data.csIntentName,
                        data.cellNo,
                        data.totalPage,
                        data.currentPage + 1
                    )
                )
            )
        )
    )
}

fun onClickOrderDetail(linkUrl: String?) {
    // The link is handed to WebLauncher as given, with no null or empty check here.
    WebLauncher.get().loadUrl(linkUrl)
}
fun onClickOrderItem(vm: CSChatViewModel, item: CSBotItem, menuData: CSBotMenuListData,  listData: CSBotOrderProductListData, index: Int) {
    if (HappyTalkHelper.isInHappyTalkMode(item)) return

    ReactingLogger.sendReactingOld(
        "CS_대화방",
        "대화_목록",
        String.format("%s_클릭", menuData.command)
    )

    // Marks the menu button as selected, whereas onClickOrderList marks the product row instead.
    menuData.selectedYN = "Y"

    vm.sendUserDataMessage(
        menuData.command,
        CSBotReturnData(
            BotMessage(
                item.customType,
                item.baseMessage.messageId.toString(),
                index.toString(),
                CSBotReturnOrderData(listData, menuData)
            )
        ),
        menuData.commandType
    )
    CSBotCommandExecutor.executeCommand(
        SsgApplication.sActivityContext,
        CSBotCommandActionEvent(menuData.url, menuData.commandType, menuData.title),
        vm
    )
}

fun onClickOrderList(vm: CSChatViewModel, item: CSBotItem, menuData: CSBotMenuListData,  listData: CSBotOrderProductListData, index: Int) {
    if (HappyTalkHelper.isInHappyTalkMode(item)) return

    ReactingLogger.sendReactingOld(
        "CS_대화방",
        "대화_목록",
        "상품_클릭"
    )

    listData.selectedYN = "Y"

    // Builds the reply text from the quoted product name, the product label and the command,
    // joined with " "; for brandNmItemNm "A B" and command "C" the parts are "'A B'", the label
    // and "C".
    vm.sendUserDataMessage(
        StringUtils4.concatString(
            arrayOf(
                "'" + listData.brandNmItemNm + "'",
                ResourceUtils2.getString(R.string.talk_csbot_msg_product),
                menuData.command
            ),
            " "
        ),
        CSBotReturnData(
            BotMessage(
                item.customType,
                item.baseMessage.messageId.toString(),
                index.toString(),
                CSBotReturnOrderData(listData, menuData)
            )
        ),
        menuData.commandType
    )
    CSBotCommandExecutor.executeCommand(
        SsgApplication.sActivityContext,
        CSBotCommandActionEvent(menuData.url, menuData.commandType, menuData.title),
        vm
    )
}

fun onClickSaleStrInfoLinkButton(vm: CSChatViewModel, item: CSBotItem, index: Int) {
    val data = (item.data as? CSBotSalestrInfoData) ?: return
    var menuData: CSBotMenuListData? = null
    data.message?.linkButtons?.also {
        menuData = it.safeGet(index)
    }
    onClickLinkButton(vm, item, menuData)
}

fun onClickSatisfyRatingButton(vm:CSChatViewModel, item: CSBotItem, data: CSBotSatisfyRatingMessageData.SatisfyRatingData) {
    // Converts the click index into a score sent as text: clickIdx 0 gives "5" and clickIdx 4
    // gives "1".
    val botMsg = CSBotReturnData(
        BotMessage(
            item.customType,
            item.baseMessage.messageId.toString(),
            (5 - data.clickIdx).toString(),
            data.opinion
        )
    )
    // Only when exactly two link buttons exist is the second button's command sent as the reply
    // text; any other count, or null, sends the fixed completion string.
    if (data.linkButtons?.isNotEmpty() == true && data.linkButtons?.size == 2) {
        vm.sendUserDataMessage(data.linkButtons.safeGet(1)?.command, botMsg)
    } else {
        vm.sendUserDataMessage(
            ResourceUtils2.getString(R.string.talk_csbot_satisfy_rating_complete),
            botMsg
        )
    }
}

fun onClickTextLinkButton(vm: CSChatViewModel, item: CSBotItem, index: Int) {
    val data = (item.data as? CSBotMessageTextLinkData) ?: return
    var menuData: CSBotMenuListData? = null
    data.message?.linkButtons?.also {
        menuData = it.safeGet(index)
    }
    onClickLinkButton(vm, item, menuData)
}



fun openToastWebView(
    csChannelUrl: String?,
    title: String?,
    vm: CSChatViewModel,
    callbackOnExit: (() -> Unit)? = null,
    callbackOnClickOrderItem: (() -> Unit)? = null
) {
    // postValue hands the child fragment to the view model's LiveData, so the screen observing
    // actionExecuteLiveData performs the actual display, and the call may come from any thread.
    vm.actionExecuteLiveData.postValue(
        CSExecuteData(
            "CHILD", CSHeaderWebViewFragment.newInstance(title, csChannelUrl).apply {
                setCallback(object : CSWebViewContract.Callback {
                    override fun onExitFragment() {
                        callbackOnExit?.invoke()
                    }

                    override fun onClickEventItems(itemData: CSEventItemData?) {
                        vm.sendEventItem(itemData)
                    }

                    // The order item goes to the view model first, and only then does the optional
                    // caller callback run.
                    override fun onClickOrderItems(itemData: CSOrderProductItemData?) {
                        vm.sendOrderProductItem(itemData)
                        callbackOnClickOrderItem?.invoke()
                    }
                })
            }
        )
    )
}
