/*
 * Drives a customer-service chat screen backed by one SendBird group channel, holding no message
 * list of its own: it reads and mutates the screen's list through getTotalMessageListData. Pages
 * of older or newer messages are fetched by timestamp cursor, parsed on a dedicated single thread
 * under a mutex, given date separators and button, keypad and status data, then published as
 * CSBotItemListEvent values tagged with a load type. Outgoing messages are shown at once as local
 * items, sent through the channel, and then overwritten field by field with the parsed server
 * echo, so the displayed object stays the same instance. Incoming channel events flow through
 * channelHandler into the same parse-and-publish path.
 */
package com.minolio.base.presentation.csbot.vm

import unnamed.setMarkAsRead

import unnamed.setBotMessageUIData

import android.annotation.SuppressLint
import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sendbird.android.BaseChannel
import com.sendbird.android.BaseMessage
import com.sendbird.android.GroupChannel
import com.sendbird.android.SendBird
import com.sendbird.android.SendBirdException
import com.sendbird.android.UserMessage
import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.datastore.ssgtalk.ReqCsbotClickEventItem
import com.minolio.base.data.datastore.ssgtalk.ReqCsbotClickOrderItems
import com.minolio.base.data.entity.ItemUnit
import com.minolio.base.data.entity.ssgtalk.ChatResponseData
import com.minolio.base.data.entity.ssgtalk.SsgGroupChannel
import com.minolio.base.data.entity.ssgtalk.csbot.BotMessage
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotButtonUIData
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotData
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotDateItem
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotItem
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotItemListEvent
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotLinkUserMessageItem
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotMenuListData
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotPhotoData
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotReturnButtonsData
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotReturnData
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotUserMessageItem
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotVideoData
import com.minolio.base.data.entity.ssgtalk.csbot.PhotoMessage
import com.minolio.base.data.entity.ssgtalk.csbot.VideoMessage
import com.minolio.base.data.entity.ssgtalk.csbot.v2.CSBotBaseData
import com.minolio.base.data.entity.ssgtalk.csbot.v2.CSBotSimpleTextData
import com.minolio.base.data.entity.ssgtalk.csbot.v2.CSBotSimpleTextDataMessage
import com.minolio.base.data.entity.ssgtalk.csbot.v2.CSBotStatusData
import com.minolio.base.data.entity.ssgtalk.csbot.v2.CSBotV2I
import com.minolio.base.data.entity.ssgtalk.csbot.v2.toCloseHappyTalk
import com.minolio.base.data.entity.ssgtalk.csbot.v2.usermessageitems.CSBotEmptyUserMessageItem
import com.minolio.base.data.entity.ssgtalk.csbot.v2.usermessageitems.CSBotProductItemListData
import com.minolio.base.data.entity.ssgtalk.csbot.v2.usermessageitems.CSBotProductItemListMessage
import com.minolio.base.presentation.csbot.entity.CSEventItemData
import com.minolio.base.presentation.csbot.entity.CSExecuteData
import com.minolio.base.presentation.csbot.entity.CSOrderProductItemData
import com.minolio.base.presentation.ssgtalk.util.TalkNetUtil
import com.minolio.base.presentation.ssgtalk.view.chat.TalkChatBaseFragment
import java.io.File
import java.util.Collections
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import unnamed.BridgeCallback
import unnamed.HappyTalkHelper
import unnamed.HtmlUtils2
import unnamed.LinkPreviewHelper
import unnamed.ListItem2
import unnamed.MessageTimeComparator
import unnamed.getProductUnit
import unnamed.safeGet
import unnamed.StringResourceIds
import unnamed.TalkManager
import unnamed.TalkRequestFactory
import unnamed.csbotFunctionLog

/**
 * getTotalMessageListData is read on nearly every step and its items are mutated and sorted in
 * place with Collections.sort, so those changes reach the screen only if the supplier returns the
 * live list rather than a copy.
 */
class CSChatViewModel(
    val bridgeCallback: BridgeCallback,
    ssgGroupChannel: SsgGroupChannel,
    val getTotalMessageListData: () -> List<CSBotItem>
) : ViewModel() {
    val groupChannel: GroupChannel = ssgGroupChannel.groupChannel
    /**
     * Parsing and link-preview work both run on this one thread, so they execute one at a time in
     * submission order; the thread lives until onCleared closes it.
     */
    internal val singleDispatcher = newSingleThreadContext("csbot-thread")

    /**
     * Backward paging cursor: loadType 1 resets it, and every non-empty page moves it to the
     * createdAt of that page's first message so the next request continues further back.
     */
    private var oldestTime = -1L
    /**
     * Forward paging cursor; -1 means take the createdAt of the last item currently in the list,
     * and it is set back to -1 once a forward load finishes.
     */
    private var latestTime = -1L
    /**
     * Cleared here only after an older page (loadType 0) has been published; on an error or empty
     * page it keeps its value.
     */
    var isPrevLoading: Boolean = false
    /**
     * Held while each parsed batch is published, so list events go out one batch at a time and a
     * later load cannot interleave with an earlier one.
     */
    internal val mutex: Mutex = Mutex()

    internal val _messageListLiveData = MutableLiveData<CSBotItemListEvent?>()
    internal val _userMessageLiveData = MutableLiveData<CSBotUserMessageItem?>()
    private val _removeUserMessageLiveData = MutableLiveData<CSBotItem?>()
    private val _typingLiveData = MutableLiveData<Boolean?>()
    private val _onReadReceiptUpdatedLiveData = MutableLiveData<GroupChannel?>()
    private val _onTypingStatusUpdatedLiveData = MutableLiveData<GroupChannel?>()
    private val _linkPreviewLiveData = MutableLiveData<CSBotLinkUserMessageItem?>()
    private val _inputTypeLiveData = MutableLiveData<CSExecuteData?>()
    private val _keyboardLiveData = MutableLiveData<CSExecuteData?>()
    private val _statusLiveData = MutableLiveData<CSExecuteData?>()

    val messageListLiveData: LiveData<CSBotItemListEvent?> = _messageListLiveData
    val userMessageLiveData: LiveData<CSBotUserMessageItem?> = _userMessageLiveData
    val removeUserMessageLiveData: LiveData<CSBotItem?> = _removeUserMessageLiveData
    val typingLiveData: LiveData<Boolean?> = _typingLiveData
    val onReadReceiptUpdatedLiveData: LiveData<GroupChannel?> = _onReadReceiptUpdatedLiveData
    val onTypingStatusUpdatedLiveData: LiveData<GroupChannel?> = _onTypingStatusUpdatedLiveData
    val linkPreviewLiveData: LiveData<CSBotLinkUserMessageItem?> = _linkPreviewLiveData
    val inputTypeLiveData: LiveData<CSExecuteData?> = _inputTypeLiveData
    val keyboardLiveData: LiveData<CSExecuteData?> = _keyboardLiveData
    val statusLiveData: LiveData<CSExecuteData?> = _statusLiveData
    val actionExecuteLiveData: MutableLiveData<CSExecuteData> = MutableLiveData()
    /**
     * The typing indicator is hidden for a message from any channel, before the URL check; only
     * messages of this channel are marked read and parsed.
     */
    val channelHandler: SendBird.ChannelHandler = object : SendBird.ChannelHandler() {
        override fun onMessageReceived(baseChannel: BaseChannel, baseMessage: BaseMessage) {
            _typingLiveData.postValue(false)
            if (baseChannel.url == groupChannel.url) {
                setMarkAsRead(groupChannel)
                viewModelScope.launch {
                    onMessageReceivedCoroutine(baseMessage)
                }
            }
        }

        override fun onReadReceiptUpdated(groupChannel: GroupChannel) {
            if (groupChannel.url == this@CSChatViewModel.groupChannel.url) {
                // setValue must run on the main thread, so this handler is expected to be called
                // there.
                this@CSChatViewModel._onReadReceiptUpdatedLiveData.setValue(groupChannel)
            }
        }

        override fun onTypingStatusUpdated(groupChannel: GroupChannel) {
            if (groupChannel.url == this@CSChatViewModel.groupChannel.url) {
                this@CSChatViewModel._onTypingStatusUpdatedLiveData.setValue(groupChannel)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        singleDispatcher.close()
    }

    /**
     * loadType 2 pages forward from the newest known message with an empty accumulator; every
     * other value pages backward through loadMessage.
     */
    fun load(loadType: Int) {
        if (loadType == 2) {
            loadLatestMessage(ArrayList(), -1)
        } else {
            loadMessage(loadType)
        }
    }

    @SuppressLint("SwitchIntDef")
    private fun loadMessage(loadType: Int) {
        csbotFunctionLog("channelUrl=" + groupChannel.getUrl())
        if (loadType == 1) {
            // Starting one minute past the device clock keeps messages whose timestamp is slightly
            // ahead of local time before the cursor, so the first page ends with the newest
            // messages.
            oldestTime = System.currentTimeMillis() + 60000
        }
        // Requests up to 30 messages created before oldestTime.
        groupChannel.getPreviousMessagesByTimestamp(
            oldestTime,
            false,
            30,
            false,
            BaseChannel.MessageTypeFilter.ALL,
            "",
            BaseChannel.GetMessagesHandler { messageList, e ->
                if (e != null) {
                    // Errors and empty pages publish nothing and leave the cursor unchanged.
                    return@GetMessagesHandler
                }
                if (messageList == null || messageList.size == 0) {
                    return@GetMessagesHandler
                }
                setMarkAsRead(groupChannel)
                // The cursor moves inside the callback, before the parse coroutine runs, so a
                // following request already starts from this page's first message.
                oldestTime = messageList[0].createdAt
                viewModelScope.launch {
                    csbotFunctionLog(
                        "loadMessage: loadType=" + TalkChatBaseFragment.getLoadTypeName(
                            loadType
                        )
                    )
                    mutex.withLock {
                        csbotFunctionLog("loadMessage: coroutine mutex in lock")
                        // parseMessage switches to singleDispatcher while the mutex is held, so
                        // publishing order matches the order in which the locks were taken.
                        val parsedResult = parseMessage(messageList, loadType)
                        HappyTalkHelper.updateHappyTalkTime(groupChannel, parsedResult)
                        if (loadType == 0) {
                            isPrevLoading = false
                        }
                        // Assigning value needs the main thread; viewModelScope runs on it, and
                        // withContext returns there after parsing.
                        _messageListLiveData.value = CSBotItemListEvent(parsedResult, loadType)
                        csbotFunctionLog("loadMessage: coroutine mutex out lock")
                    }
                }
            })
    }

    /**
     * reList accumulates every page across recursive calls so the whole backlog is parsed and
     * published once; latestTime is the cursor to page from, -1 meaning start from the current
     * list.
     */
    private fun loadLatestMessage(reList: ArrayList<BaseMessage>, latestTime: Long) {
        _typingLiveData.postValue(false)
        this.latestTime = latestTime
        if (latestTime == -1L) {
            val totalMessageListData = getTotalMessageListData.invoke()
            // With an empty screen list the cursor stays -1.
            if (!totalMessageListData.isEmpty()) {
                this.latestTime = totalMessageListData[totalMessageListData.size - 1].createdAt
            }
        }
        groupChannel.getNextMessagesByTimestamp(
            this.latestTime,
            false,
            30,
            false,
            BaseChannel.MessageTypeFilter.ALL,
            "",
            BaseChannel.GetMessagesHandler { messageList, e ->
                if (e == null) {
                    setMarkAsRead(groupChannel)
                    reList.addAll(messageList)
                    // A full page of 30 means more may follow. For 70 new messages: pages of 30,
                    // 30 and 10 are fetched, the third one stops the recursion, and all 70 are
                    // parsed together; with exactly 60 a further request returns 0 and stops.
                    if (messageList.size == 30) {
                        this@CSChatViewModel.latestTime = messageList[messageList.size - 1].createdAt
                        loadLatestMessage(reList, this@CSChatViewModel.latestTime)
                    } else {
                        this@CSChatViewModel.latestTime = -1
                        viewModelScope.launch {
                            mutex.withLock {
                                csbotFunctionLog("loadLatestMessage: coroutine mutex in lock")
                                // Load type 2 marks an append to the end of the list; an empty
                                // parse result publishes no event.
                                val parsedResult = parseMessage(reList, 2)
                                if (parsedResult.size > 0) {
                                    _messageListLiveData.value =
                                        CSBotItemListEvent(parsedResult, 2)
                                }
                                csbotFunctionLog("loadLatestMessage: coroutine mutex out lock")
                            }
                        }
                    }
                }
            })
    }

    /**
     * Defaults to the single-thread dispatcher, but callers can pass another one.
     */
    internal suspend fun parseMessage(
        messageList: List<BaseMessage>,
        loadType: Int,
        dispatcher: CoroutineDispatcher = this.singleDispatcher
    ): ArrayList<CSBotItem> {
        return withContext(dispatcher) {
            parseMessageCoroutine(loadType, messageList)
        }
    }

    /**
     * Walks the current list from newest to oldest, clears the button UI of only the first user
     * message item that has one, and posts that item for redraw. Older pages (loadType 0) leave it
     * alone because they do not change the bottom of the list.
     */
    private fun removeAllButtonData(loadType: Int) {
        if (loadType != 0) {
            val totalMessageListData = getTotalMessageListData.invoke().reversed()
            val iterator = totalMessageListData.iterator()
            while (iterator.hasNext()) {
                val next: Any = iterator.next()
                if (next is CSBotUserMessageItem) {
                    if (next.buttonUIData != null) {
                        next.buttonUIData = null
                        _userMessageLiveData.postValue(next)
                        return
                    }
                }
            }
        }
    }

    /**
     * Gives the buttons to whatever ends the combined list once items matched by
     * IsPlainItemPredicate are dropped, and only when that item is a user message item whose data
     * is CSBotBaseData.
     */
    private fun setButtonDataOnlyForLast(loadType: Int, chatList: List<CSBotItem?>) {
        if (loadType != 0) {
            val combinedList = ArrayList<CSBotItem?>()
            combinedList.addAll(getTotalMessageListData.invoke())
            combinedList.addAll(chatList)
            combinedList.removeAll { it != null && IsPlainItemPredicate(it) }

            val itemLast = combinedList.lastOrNull()
            if (itemLast == null || itemLast !is CSBotUserMessageItem) {
                return
            }
            if (itemLast.data is CSBotBaseData<*>) {
                val csbotBaseData = itemLast.data as CSBotBaseData<*>
                itemLast.buttonUIData = CSBotButtonUIData(
                    csbotBaseData.dialogHelpButtons,
                    csbotBaseData.helpButtons,
                    csbotBaseData.likeDislikeButtons
                )
                // Posts an update only when the item's index in the filtered combined list is
                // below the size of the current list; otherwise no event is posted here.
                if (combinedList.indexOf(itemLast) < getTotalMessageListData.invoke().size) {
                    _userMessageLiveData.postValue(itemLast)
                }
            }
        }
    }

    /**
     * Drops items of type 0 and inserts CSBotDateItem separators wherever two neighbouring entries
     * fall on different dates. For entries A(day 1), B(day 1), C(day 2) on an empty screen the
     * result is Date(1), A, B, Date(2), C. Batches are compared against the first item of the
     * current list when they will be prepended and against the last item when they will be
     * appended.
     */
    internal fun getDateOrderedList(
        loadType: Int,
        chatList: ArrayList<CSBotItem>
    ) : ArrayList<CSBotItem>{
        val filtedList = ArrayList<CSBotItem>()

        if (chatList.isEmpty()) {
            return filtedList
        }
        val items = getTotalMessageListData.invoke()
        if (items.isEmpty()) {
            csbotFunctionLog("[setDateData] loadType=${loadType} totalMessageListData empty")
            val withIndex = chatList.withIndex()
            // Walks backward and inserts at index 0, so the output keeps chat order while each
            // entry is compared with the one before it.
            for ((index, item) in withIndex.reversed()) {
                if (item.type != 0) {
                    filtedList.add(0, item)

                    val nextIdx = index - 1
                    // The neighbour used for the date comparison may itself be a dropped type 0
                    // entry.
                    val nextItem: CSBotItem? = chatList.safeGet(nextIdx)
                    if (nextItem != null) {
                        if (!HtmlUtils2.isSameDate(nextItem.createdAt, item.createdAt)) {
                            filtedList.add(0, CSBotDateItem(item.createdAt))
                        }
                    } else {
                        filtedList.add(0, CSBotDateItem(item.createdAt))
                    }
                }
            }
        } else {
            val totalMessageListData = getTotalMessageListData.invoke()
            // loadType 0 is an older page that will sit above the current list, so the walk goes
            // forward and each entry is compared with the one after it.
            if (loadType == 0) {
                csbotFunctionLog("[setDateData] loadType=${loadType} totalMessageListData size=" + totalMessageListData.size)
                var i = 0
                val iterator = chatList.iterator()
                while (iterator.hasNext()) {
                    val nextIdx = i + 1
                    val item = iterator.next()
                    if (item.type == 0) {
                        i = nextIdx
                        continue
                    }
                    // The leading header is added only when the very first entry is kept.
                    if (i == 0) {
                        filtedList.add(CSBotDateItem(item.createdAt))
                    }

                    filtedList.add(item)

                    val nextItem = chatList.safeGet(nextIdx)
                    if (nextItem != null) {
                        if (!HtmlUtils2.isSameDate(item.createdAt, nextItem.createdAt)) {
                            filtedList.add(CSBotDateItem(nextItem.createdAt))
                        }
                    } else {
                        // The last entry of the older page borders the current list's first item,
                        // which decides whether a header for that item's date is needed.
                        val totalItem = totalMessageListData.firstOrNull()
                        if (totalItem != null) {
                            if (!HtmlUtils2.isSameDate(
                                    item.createdAt,
                                    totalItem.createdAt
                                )
                            ) {
                                filtedList.add(CSBotDateItem(totalItem.createdAt))
                            }

                            // A date item at the top of the current list is posted for removal
                            // whether or not a replacement header was added, since this batch now
                            // supplies the separator.
                            if (totalItem.customType == "date") {
                                _removeUserMessageLiveData.postValue(totalItem)
                            }
                        }
                    }
                    i = nextIdx
                }
            } else {
                csbotFunctionLog("[setDateData] loadType=${loadType} totalMessageListData size=" + totalMessageListData.size)
                val withIndex = chatList.withIndex()
                // Appended batch (load types 2, 4 and the like): walks backward, and the earliest
                // entry is compared with the current list's last item.
                for ((index, item) in withIndex.reversed()) {
                    if (item.type != 0) {
                        filtedList.add(0, item)

                        val nextIdx = index - 1
                        val nextItem: CSBotItem? = chatList.safeGet(nextIdx)
                        if (nextItem != null) {
                            if (!HtmlUtils2.isSameDate(nextItem.createdAt, item.createdAt)) {
                                filtedList.add(0, CSBotDateItem(item.createdAt))
                            }
                        } else {
                            val totalItem = totalMessageListData.lastOrNull()
                            if (totalItem != null) {
                                if (!HtmlUtils2.isSameDate(totalItem.createdAt, item.createdAt)) {
                                    filtedList.add(0, CSBotDateItem(item.createdAt))
                                }

                                // A date item at the end of the current list is posted for
                                // removal, as the new items now follow it.
                                if (totalItem.customType == "date") {
                                    _removeUserMessageLiveData.postValue(totalItem)
                                }
                            }
                        }
                    }
                }
            }
        }

        return filtedList
    }

    /**
     * Runs after a batch is parsed: pairs every user message item with the item before it for
     * setBotMessageUIData, then handles buttons, keyboard and status for appended batches only.
     */
    internal fun afterParseMessage(loadType: Int, chatList: ArrayList<CSBotItem>) {
        csbotFunctionLog("afterParseMessage: chatList=" + if (chatList.isEmpty()) 0 else chatList.size)

        val combinedList = ArrayList<CSBotItem>()
        // An older page is placed before the current list; otherwise new items follow the current
        // list with status 2 items left out (uploadMedia sets status 2 on an item whose upload is
        // restarted).
        if (loadType == 0) {
            combinedList.addAll(chatList)
            combinedList.addAll(getTotalMessageListData.invoke())
        } else {
            val totalMessageListData = getTotalMessageListData.invoke()
            val activeItems = ArrayList<CSBotItem>()
            val iterator = totalMessageListData.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (item.status != 2) {
                    activeItems.add(item)
                }
            }
            combinedList.addAll(activeItems)
            combinedList.addAll(chatList)
        }

        combinedList.removeAll(IsRemovedItemPredicate)
        // combinedList is used only to find each user message item's predecessor; any changes
        // happen to the shared item objects.
        for (i in 0 until combinedList.size) {
            val userMessageItem = combinedList.safeGet(i)
            if (userMessageItem is CSBotUserMessageItem) {
                setBotMessageUIData(combinedList.safeGet(i - 1), userMessageItem)
            }
        }

        var filteredList: List<CSBotItem> = chatList
        // For an older page the last-item handling gets an empty list, so keyboard and status come
        // only from batches that reach the bottom of the chat.
        if (loadType == 0) {
            filteredList = ArrayList()
        }

        removeAllButtonData(loadType)
        setButtonDataOnlyForLast(loadType, filteredList)

        if (!filteredList.isEmpty()) {
            val last = filteredList.lastOrNull()
            setKeyboardData(last)
            setStatusData(last)
        }
    }

    private fun setKeyboardData(data: CSBotItem?) {
        if (data == null) {
            return
        }
        // Only CSBotV2I data carries a keypad; other data changes nothing.
        val v2Data = data.data as? CSBotV2I<*> ?: return
        val keypad = v2Data.keypad

        if (keypad != null) {
            var mode = keypad.mode
            if (mode != null && mode.length != 0) {
                mode = keypad.mode
                // A non-empty mode is forwarded unchanged as an INPUT_TYPE command.
                _inputTypeLiveData.postValue(CSExecuteData("INPUT_TYPE", mode))
            }

            var visibility = keypad.visibility
            if (visibility != null && visibility.length != 0) {
                visibility = keypad.visibility
                // Visibility becomes a boolean matched case-insensitively, so "Y" or "y" gives
                // true and any other non-empty value gives false; a null or empty value posts
                // nothing.
                _keyboardLiveData.postValue(
                    CSExecuteData(
                        "KEYBOARD",
                        visibility.equals("Y", true)
                    )
                )
            }
        }
    }

    fun sendTextMessage(text: String?) {
        viewModelScope.launch { SendTextCoroutine(text) }
    }

    /**
     * Command types A, N and W send nothing; null, empty or any other command sends the text with
     * request code 200 and type "text".
     */
    fun sendUserDataMessage(message: String?, outData: CSBotData<*>?, commandType: String? = null) {
        csbotFunctionLog("send commandType: $commandType")

        if (commandType != null && commandType.length != 0) {
            // A branch on the string's hash: for single-letter strings the hash is the character
            // code, so 65, 78 and 87 are "A", "N" and "W", and the equality checks confirm the
            // match.
            val hashCode = commandType.hashCode()
            if (hashCode == 65) {
                if (commandType == "A") {
                    return
                }
            } else if (hashCode != 78) {
                if (hashCode == 87 && commandType == "W") {
                    return
                }
            } else if (commandType == "N") {
                return
            }
        }

        sendUserMessage(200, "text", message, outData)
    }

    fun sendPhotoMessage(photoData: CSBotPhotoData?) {
        viewModelScope.launch { SendPhotoCoroutine(photoData) }
    }

    fun resendPhotoMessage(userMessageItem: CSBotUserMessageItem?) {
        viewModelScope.launch { resendPhotoMessageCoroutine(userMessageItem) }
    }

    fun sendVideoMessage(csBotVideoData: CSBotVideoData?) {
        viewModelScope.launch { SendVideoCoroutine(csBotVideoData) }
    }

    fun resendVideoMessage(userMessageItem: CSBotUserMessageItem?) {
        viewModelScope.launch { resendVideoMessageCoroutine(userMessageItem) }
    }

    /**
     * A null or empty message is ignored. The item is prefetched on the single thread and, if one
     * is produced, handed to send, which publishes it; unlike the product path nothing is posted
     * beforehand.
     */
    internal fun sendUserMessage(
        requestCode: Int,
        messageType: String?,
        message: String?,
        data: CSBotData<*>?
    ) {
        if (message == null || message.length == 0) {
            return
        }
        viewModelScope.launch {
            val userMessageItem = LinkPreviewHelper.getPrefetchUserMessage(
                singleDispatcher,
                requestCode,
                messageType,
                message,
                data
            )
            if (userMessageItem != null) {
                send(userMessageItem)
            }
        }
    }

    /**
     * Reports the click with the site number of the displayed mall; the response goes to a
     * callback holding this view model.
     */
    fun sendEventItem(eventItemData: CSEventItemData?) {
        if (eventItemData == null) {
            return
        }
        ReqCsbotClickEventItem(eventItemData.promId, eventItemData.entryYn).send(
            BaseNetRequest.ViewSiteParam(bridgeCallback.displayMall.siteNo),
            CommerceEventClickCallback(eventItemData, this@CSChatViewModel)
        )
    }

    fun sendOrderProductItem(orderProductItemData: CSOrderProductItemData?) {
        if (orderProductItemData == null) {
            return
        }
        // The request body carries the member id text, the order number and the selected item
        // sequences; the response goes to a callback holding this view model.
        ReqCsbotClickOrderItems(
            TalkRequestFactory.genCSBotOrderAddBody(
                TalkManager.getInstance().mbrIdText, orderProductItemData.orordNo,
                orderProductItemData.orordItemSeqs
            )
        ).send(
            BaseNetRequest.ViewSiteParam(bridgeCallback.displayMall.siteNo),
            OrderItemsClickCallback(orderProductItemData, this@CSChatViewModel)
        )
    }

    /**
     * Each ItemUnit becomes a ListItem2 through getProductUnit with the ClearRankingDataAction
     * hook; a null list leaves productUnits null while the raw units are still sent.
     */
    fun sendProductItemMessage(itemUnits: ArrayList<ItemUnit>?) {
        var productUnits: List<ListItem2>?
        if (itemUnits != null) {
            val units = ArrayList<ListItem2>(itemUnits.size)
            val iterator = itemUnits.iterator()
            while (iterator.hasNext()) {
                units.add(
                    getProductUnit(
                        1,
                        iterator.next(),
                        bridgeCallback,
                        "친구_대화방",
                        "대화_목록",
                        additionalLogic = ClearRankingDataAction
                    )
                )
            }
            productUnits = units
        } else {
            productUnits = null
        }
        viewModelScope.launch {
            val customType = "product"
            // Request code 1500 and custom type "product" with a fixed caption mark this as a
            // product inquiry message.
            val userMessageItem = LinkPreviewHelper.getPrefetchUserMessage(
                singleDispatcher, 1500, customType, "이 상품 궁금해요",
                CSBotProductItemListData(
                    CSBotProductItemListMessage(
                        itemUnits,
                        "이 상품 궁금해요",
                        productUnits,
                        customType
                    )
                )
            )
            if (userMessageItem != null) {
                // Posted before send so the item is drawn right away; send then publishes it again
                // inside a list event.
                _userMessageLiveData.setValue(userMessageItem)
                send(userMessageItem)
            }
        }
    }

    /**
     * Builds an unsent placeholder item with createdAt -1 whose only payload is a close-HappyTalk
     * status, and posts it as a STATUS command for the screen.
     */
    fun requestCloseHappyTalkStatus() {
        val item: CSBotItem =
            CSBotUserMessageItem("", 0, "", -1L, "", null)
        val csbotSimpleTextData: CSBotBaseData<CSBotSimpleTextDataMessage> = CSBotSimpleTextData(null)
        csbotSimpleTextData.status = CSBotStatusData().toCloseHappyTalk()
        item.data = csbotSimpleTextData
        _statusLiveData.postValue(CSExecuteData("STATUS", item))
    }

    /**
     * The counselor check runs once and decides both the device_type tag and whether the typing
     * indicator is shown, which happens only when no counselor is present.
     */
    fun send(sendCSBotItem: CSBotUserMessageItem) {
        var isHappyTalkSupporterExist = HappyTalkHelper.isExistHappyTalkCounselor(groupChannel)
        if (isHappyTalkSupporterExist) {
            if (sendCSBotItem.data != null) {
                sendCSBotItem.data!!.setDevice_type("APP : CUSTOMER_TO_HAPPYTALKBOT")
            }
        } else {
            if (sendCSBotItem.data != null) {
                sendCSBotItem.data!!.setDevice_type("APP : CUSTOMER_TO_CSBOT")
            }
        }

        if (!isHappyTalkSupporterExist) {
            _typingLiveData.postValue(true)
        }

        viewModelScope.launch {
            val totalMessageListData = getTotalMessageListData.invoke()
            // The new item is paired with the current last item before it is published, so its bot
            // UI data matches its position.
            setBotMessageUIData(totalMessageListData.lastOrNull(), sendCSBotItem)
            // Load type 4 is not 0, so the newest item's buttons are cleared before the outgoing
            // message appears beneath it.
            removeAllButtonData(4)

            // The local item is published at once as an appended batch, with a date header in
            // front when its date differs from the current list's last item.
            _messageListLiveData.value =
                CSBotItemListEvent(getDateOrderedList(4, arrayListOf<CSBotItem>(sendCSBotItem)), 4)
            val message = sendCSBotItem.message
            val dataJson = LinkPreviewHelper.getSendUserMessage(
                singleDispatcher,
                sendCSBotItem
            )
            val customType = sendCSBotItem.customType
            val callback = object : BaseChannel.SendUserMessageHandler {
                override fun onSent(userMessage: UserMessage, e: SendBirdException?) {
                    if (e != null) {
                        sendCSBotItem.status = 1
                        _typingLiveData.postValue(false)
                        // A failed item gets status 1 and the list is re-sorted by time; the
                        // screen receives an empty wrapper around the returned message.
                        Collections.sort(getTotalMessageListData.invoke(), MessageTimeComparator())
                        _userMessageLiveData.setValue(CSBotEmptyUserMessageItem(userMessage))
                    } else {
                        groupChannel.markAsRead()
                        viewModelScope.launch {
                            // The server echo goes through the normal parser so the local item can
                            // take over the server's createdAt, ids, type and data.
                            val list = parseMessage(arrayListOf<BaseMessage>(userMessage), 4)
                            val receivedItem = list.safeGet(0)
                            if (receivedItem is CSBotUserMessageItem) {
                                sendCSBotItem.uiData =
                                    receivedItem.uiData
                                sendCSBotItem.userId =
                                    receivedItem.userId
                                sendCSBotItem.nickname =
                                    receivedItem.nickname
                                sendCSBotItem.transState =
                                    receivedItem.transState
                                sendCSBotItem.type = receivedItem.type
                                sendCSBotItem.createdAt = receivedItem.createdAt
                                sendCSBotItem.message = receivedItem.message
                                sendCSBotItem.status = 0
                                // The server photo data gets the local sendingFilePath when one
                                // exists, so the same photo keeps its local file after the data is
                                // swapped.
                                if (sendCSBotItem.data is CSBotPhotoData &&
                                    receivedItem.data is CSBotPhotoData
                                ) {
                                    val receivedPhotoData = receivedItem.data as CSBotPhotoData
                                    val sendingFilePath =
                                        (sendCSBotItem.data?.message as PhotoMessage?)!!.sendingFilePath
                                    if (!TextUtils.isEmpty(sendingFilePath)) {
                                        receivedPhotoData.message!!.sendingFilePath = sendingFilePath
                                    }
                                }
                                sendCSBotItem.data = receivedItem.data
                                sendCSBotItem.baseMessage = receivedItem.baseMessage

                                if (sendCSBotItem is CSBotLinkUserMessageItem) {
                                    _linkPreviewLiveData.value =
                                        sendCSBotItem
                                }
                                // createdAt now holds the server time, so the shared list is
                                // sorted again before the received item is posted.
                                Collections.sort(getTotalMessageListData.invoke(), MessageTimeComparator())
                                _userMessageLiveData.value = receivedItem
                            }
                        }
                    }
                }
            }
            groupChannel.sendUserMessage(
                message,
                dataJson,
                customType,
                null,
                callback
            )
        }
    }

    /**
     * The close label from resources serves as both the message text and the menu item title; no
     * command type is passed, so it is always sent.
     */
    fun sendUserToastCloseMessage() {
        val text = bridgeCallback.fragmentActivity.getString(StringResourceIds.talk_csbot_close)
        val csbotData = CSBotReturnData(
            BotMessage(
                "appCustom",
                CSBotReturnButtonsData(
                    CSBotMenuListData(
                        text,
                        "link",
                        "",
                        text,
                        "Z",
                        "{\"version\": 2.0}"
                    )
                )
            )
        )
        sendUserDataMessage(text, csbotData)
    }

    /**
     * Only a user message item with V2 data and transState 0 posts anything. A status with
     * visibility Y shows that item and any other visibility posts null. Without a status, a
     * present HappyTalk counselor gets a close-HappyTalk status injected and the item shown;
     * otherwise null is posted.
     */
    fun setStatusData(data: CSBotItem?) {
        var item: CSBotItem? = null
        if (data != null &&
            data is CSBotUserMessageItem &&
            data.data is CSBotV2I<*> &&
            data.transState == 0
        ) {
            if (data.data is CSBotV2I<*>) {
                val status = (data.data as CSBotV2I<*>).status
                if (status != null) {
                    item = if (status.visibility.equals("Y", true)) {
                        data
                    } else {
                        null
                    }
                } else if (HappyTalkHelper.isExistHappyTalkCounselor(groupChannel)) {
                    (data.data as CSBotV2I<*>).status = CSBotStatusData().toCloseHappyTalk()
                    item = data
                }
            } else {
                item = null
            }
            _statusLiveData.postValue(CSExecuteData("STATUS", item))
        }
    }

    /**
     * np receives the upload result, the item's message cast to T, the uri and the file; the
     * caller picks T to match the message type of the item.
     */
    internal fun <T> uploadMedia(
        item: CSBotUserMessageItem,
        uri: Uri,
        np: (ChatResponseData, T, Uri, File) -> Unit
    ) {
        try {
            val sourceImageFile = File(uri.path.orEmpty())
            // An item that already has an upload task is marked status 2 before its task is
            // replaced.
            if (item.asyncTask != null) {
                item.status = 2
            }
            // Video messages go to the video upload URL and everything else to the image URL, both
            // keyed by the member id.
            item.asyncTask = TalkNetUtil.uploadFile(
                if (item.data?.message is VideoMessage) TalkRequestFactory.getUploadVideoUrl(
                    TalkManager.getInstance().memberId
                ) else TalkRequestFactory.getUploadImageUrl(
                    TalkManager.getInstance().memberId
                ), sourceImageFile, MediaUploadCallback(item, this, { result, message, resultUri, file ->
                    // MediaUploadCallback hands over the item's own message, the T the caller expects.
                    @Suppress("UNCHECKED_CAST")
                    np(result, message as T, resultUri, file)
                }, uri, sourceImageFile)
            )
        } catch (unused: Exception) {
            // Any exception while starting the upload marks the item failed with status 1 and
            // posts it so the screen can show the failure.
            item.status = 1
            _userMessageLiveData.postValue(item)
        }
    }
}
