/*
 * Builds and reads CS bot chat messages. getPrefetchUserMessage creates the pending local item for
 * a message being sent, and getSendUserMessage turns that item's data into JSON to send with it.
 * createMessage later turns each message SendBird delivers into an item: its customType picks the
 * view type number and the class the data JSON is parsed into. requestLinkPreviewData fills a link
 * item's preview fields asynchronously and then calls back.
 */
package unnamed

import com.google.gson.Gson
import com.sendbird.android.AdminMessage
import com.sendbird.android.BaseMessage
import com.sendbird.android.FileMessage
import com.sendbird.android.UserMessage
import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.datastore.ssgtalk.ReqCsbotLinkPreview
import com.minolio.base.data.entity.ssgtalk.ChatResponseData
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotAdminMessageItem
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotCategoryMessageData
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotData
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotItem
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotLinkUserMessageItem
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotMessageTextLinkData
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotPhotoData
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotReturnData
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotSystemMessageData
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotUserMessageItem
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotVideoData
import com.minolio.base.data.entity.ssgtalk.csbot.v2.CSBotCardData
import com.minolio.base.data.entity.ssgtalk.csbot.v2.CSBotCommerceEventCardData
import com.minolio.base.data.entity.ssgtalk.csbot.v2.CSBotCommerceItemCardData
import com.minolio.base.data.entity.ssgtalk.csbot.v2.CSBotRichSimpleTextData
import com.minolio.base.data.entity.ssgtalk.csbot.v2.CSBotRichTextCardData
import com.minolio.base.data.entity.ssgtalk.csbot.v2.CSBotSelectedCommerceItemListData
import com.minolio.base.data.entity.ssgtalk.csbot.v2.CSBotSimpleTextData
import com.minolio.base.data.entity.ssgtalk.csbot.v2.CSBotSimpleTextDataMessage
import com.minolio.base.data.entity.ssgtalk.csbot.v2.CSBotTextMsg
import com.minolio.base.data.entity.ssgtalk.csbot.v2.ICSBotMessageMsg
import com.minolio.base.data.entity.ssgtalk.csbot.v2.ICSBotMessageTitle
import com.minolio.base.data.entity.ssgtalk.csbot.v2.usermessageitems.CSBotCategoryUserMessageItem
import com.minolio.base.data.entity.ssgtalk.csbot.v2.usermessageitems.CSBotProductItemListData
import com.minolio.base.presentation.csbot.vm.CSChatViewModel
import com.minolio.base.presentation.csbot.vm.ClearRankingDataAction
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * The CS bot's own (user) messages: the local item shown while a message is sent, the data text
 * sent with it, the link preview of a text message that holds a web address, and the list item
 * built from each message that SendBird delivers.
 */
object LinkPreviewHelper {

    /** Item type of a plain text user message. */
    private const val TYPE_USER_TEXT = 200

    /** Item type of a user text message that holds a link (shown with its preview). */
    private const val TYPE_USER_LINK = 201

    /** Item status while the message is on its way (the adapter shows the sending icon). */
    private const val STATUS_SENDING = 2

    /** transState of a message that belongs to this client (the adapter's ME layouts). */
    private const val TRANS_STATE_ME = 1

    /** transState of a message from the bot or a counselor (the adapter's OTHER layouts). */
    private const val TRANS_STATE_OTHER = 0

    /**
     * Builds the local item for a message about to be sent: this user's message of type
     * [requestCode] with [data], marked sending, before SendBird has answered. A text message that
     * holds a web address becomes a link item whose linkUrl is the first address.
     */
    suspend fun getPrefetchUserMessage(
        dispatcher: CoroutineDispatcher,
        requestCode: Int,
        customType: String?,
        message: String?,
        data: CSBotData<*>?
    ): CSBotUserMessageItem? = withContext(dispatcher) {
        // A missing user id becomes an empty string, so the item's userId is never null.
        val userId = TalkManager.getInstance().userId.orEmpty()
        // createdAt is the device clock when the item is built, not a server time.
        val createdAt = System.currentTimeMillis()
        // Only a TYPE_USER_TEXT (200) request looks for a link. A text holding two addresses
        // yields the first; an image request (202) never becomes a link item, even when its text
        // holds an address.
        val linkUrl = if (requestCode == TYPE_USER_TEXT) HtmlUtils2.getLinkUrls(message).firstOrNull() else null
        // CSBotLinkUserMessageItem hands its arguments to CSBotUserMessageItem in the same order:
        // (userId, transState, customType, createdAt, message, baseMessage).
        val item = if (linkUrl != null) {
            // baseMessage is null because nothing has been sent yet.
            CSBotLinkUserMessageItem(userId, TRANS_STATE_ME, customType, createdAt, message, null).apply {
                setLinkUrl(linkUrl)
                // The type is set to 201 here; this branch runs only when requestCode was 200.
                type = TYPE_USER_LINK
            }
        } else {
            CSBotUserMessageItem(userId, TRANS_STATE_ME, customType, createdAt, message, null).apply {
                // A non-link item keeps the caller's requestCode as its view type.
                type = requestCode
            }
        }
        item.data = data
        item.status = STATUS_SENDING
        // The last expression is the result of withContext, so the item is returned from the
        // dispatcher's context.
        item
    }

    /** The data text that goes with [item] to GroupChannel.sendUserMessage: its CSBotData as JSON. */
    suspend fun getSendUserMessage(dispatcher: CoroutineDispatcher, item: CSBotUserMessageItem): String? =
        withContext(dispatcher) {
            // Null data gives null rather than the text "null", because let is skipped.
            item.data?.let { Gson().toJson(it) }
        }

    /** True for a user message that carries a link preview. */
    @JvmStatic
    fun isLinkMessage(item: CSBotItem?): Boolean = item is CSBotLinkUserMessageItem

    /**
     * Fetches the preview (image, title, description) of the first web address in [message] and
     * stores it in [item]; [onLoaded] runs once the item holds it. Nothing is requested when the
     * item already has its preview image or the text holds no address.
     */
    @JvmStatic
    fun requestLinkPreviewData(item: CSBotLinkUserMessageItem, message: String?, onLoaded: () -> Unit) {
        // An existing image URL means the preview was already loaded, so a rebind doesn't repeat
        // the request. A preview that came back without an image is requested again on the next
        // call.
        if (!item.linkImageUrl.isNullOrEmpty()) {
            return
        }
        // The first address is taken from the message passed in, not from item.linkUrl.
        val linkUrl = HtmlUtils2.getLinkUrls(message).firstOrNull() ?: return

        ReqCsbotLinkPreview(linkUrl).send(
            BaseNetRequest.ViewSiteParam(DisplayMallProvider.getTopDisplayMall().siteNo), null, false,
            object : ResultCallback.EmptyResultCallback<ReqCsbotLinkPreview, ChatResponseData?>() {
                override fun onResultSuccess(flag: Boolean, request: ReqCsbotLinkPreview?, resp: ChatResponseData?) {
                    // A null response leaves the item unchanged, and onLoaded is not called.
                    resp ?: return
                    // Each preview field is overwritten with the response's value, even when that
                    // value is null.
                    item.linkImageUrl = resp.image
                    item.linkTitle = resp.title
                    item.linkDescription = resp.description
                    // A link URL already set on the item is kept; only an empty one takes the
                    // requested address.
                    if (item.linkUrl.isNullOrEmpty()) {
                        item.linkUrl = linkUrl
                    }
                    onLoaded()
                }
            })
    }

    /**
     * Turns one SendBird message into the item the CS bot list shows. The message's customType
     * decides the item's view type (CsBotAdapter / CSBotMessageAdapter) and the class its data
     * JSON is read into; the customType names are those the app sends (SendTextCoroutine,
     * SendPhotoCoroutine, SendVideoCoroutine, sendProductItemMessage, OrderItemsClickCallback,
     * CommerceEventClickCallback) and those that setBotMessageUIData and onClickCategoryMenuButton
     * tell apart. A message sent by this user (its sender is TalkManager's user) gets transState 1.
     */
    @JvmStatic
    fun createMessage(vm: CSChatViewModel, message: BaseMessage): CSBotItem? {
        // Admin messages skip the sender logic and always get TRANS_STATE_OTHER.
        if (message is AdminMessage) {
            return createAdminMessage(message)
        }
        // Only user and file messages give a sender here. Any other message gets an empty userId,
        // TRANS_STATE_OTHER and a null nickname and profile URL.
        val sender = when (message) {
            is UserMessage -> message.sender
            is FileMessage -> message.sender
            else -> null
        }
        val userId = sender?.userId.orEmpty()
        // An empty id never counts as this user's, even when TalkManager's id is empty as well.
        val transState =
            if (userId.isNotEmpty() && userId == TalkManager.getInstance().userId) TRANS_STATE_ME else TRANS_STATE_OTHER
        val customType = message.customType
        val text = message.message
        val json = message.data
        val createdAt = message.createdAt

        // The local builders capture userId, transState, customType, createdAt, text and message,
        // so every branch builds its item from the same values.
        fun userItem(type: Int, data: CSBotData<*>?): CSBotUserMessageItem =
            CSBotUserMessageItem(userId, transState, customType, createdAt, text, message).apply {
                this.type = type
                this.data = data
            }

        fun categoryItem(type: Int): CSBotUserMessageItem =
            CSBotCategoryUserMessageItem(userId, transState, customType, createdAt, text, message).apply {
                this.type = type
                val categoryData = parseData(json, CSBotCategoryMessageData::class.java)
                setHtmlText(categoryData?.message)
                this.data = categoryData
                // The package-qualified names call the top-level functions; inside apply, the bare
                // names would resolve to the item's own properties. The lambdas keep vm, so the
                // item holds the view model.
                onClickCategoryButton = { item, ctgData, _ -> unnamed.onClickCategoryButton(vm.groupChannel, item, ctgData) }
                onClickCategoryMenuButton = { item, menuData, index -> unnamed.onClickCategoryMenuButton(vm, item, menuData, index) }
            }

        // customType is matched exactly, and a null customType falls to else.
        val item: CSBotUserMessageItem = when (customType) {
            // The user's text: a link item (its preview is fetched by the adapter) when the text
            // holds a web address, as getPrefetchUserMessage builds it.
            "text" -> {
                val data = parseData(json, CSBotReturnData::class.java)
                val linkUrl = HtmlUtils2.getLinkUrls(text).firstOrNull()
                // This applies the same first-address rule as getPrefetchUserMessage, so a sent
                // text and the message SendBird delivers for it get the same view type.
                if (linkUrl != null) {
                    CSBotLinkUserMessageItem(userId, transState, customType, createdAt, text, message).apply {
                        setLinkUrl(linkUrl)
                        type = TYPE_USER_LINK
                        this.data = data
                    }
                } else {
                    userItem(TYPE_USER_TEXT, data)
                }
            }
            "image" -> userItem(202, parseData(json, CSBotPhotoData::class.java))
            "video" -> userItem(203, parseData(json, CSBotVideoData::class.java))
            "product" -> {
                val data = parseData(json, CSBotProductItemListData::class.java)
                // baseItemList is transient, so the product units are built again from the items,
                // the same way sendProductItemMessage builds them.
                data?.message?.let { productMessage ->
                    productMessage.baseItemList = productMessage.itemList?.map {
                        // Each item in itemList becomes one product unit; a null itemList leaves
                        // baseItemList null.
                        getProductUnit(
                            1,
                            it,
                            vm.bridgeCallback,
                            "친구_대화방",
                            "대화_목록",
                            additionalLogic = ClearRankingDataAction
                        )
                    }
                }
                userItem(1500, data)
            }
            "userSelectedCommerceItemList" -> userItem(1501, parseData(json, CSBotSelectedCommerceItemListData::class.java))
            "userSelectedCommerceEventList" -> {
                val data = parseData(json, CSBotCommerceEventCardData::class.java)
                // Display data for the events is prepared before the item is built; null data
                // passes null.
                setEventUIData(data?.message?.events)
                userItem(1502, data)
            }
            // menuNx1 is the large category and menuNx2 the middle category
            // (onClickCategoryMenuButton's log codes); the adapter shows 400 with the category
            // menu list and 401 with the sub category list.
            "menuNx1" -> categoryItem(400)
            "menuNx2" -> categoryItem(401)
            "simpleText" -> userItem(2000, simpleTextData(json, text))
            "richSimpleText" -> userItem(2001, parseData(json, CSBotRichSimpleTextData::class.java))
            "imageCard" -> userItem(2002, parseData(json, CSBotCardData::class.java))
            "richTextCard" -> {
                val data = parseData(json, CSBotRichTextCardData::class.java)
                // The rich text card's display data is prepared from its message; null data passes
                // null.
                setRichTextCardUIData(data?.message)
                userItem(2003, data)
            }
            "richCommerceItemCard" -> {
                val data = parseData(json, CSBotCommerceItemCardData::class.java)
                // The order products' display data is prepared from the card's items; null data
                // passes null.
                setOrderProductUIData(data?.message?.items)
                userItem(2004, data)
            }
            "textBlock", "richTextBlock" -> {
                val data = parseData(json, CSBotMessageTextLinkData::class.java)
                // Both block kinds share the same data class and view type 402.
                setHtmlText(data?.message)
                userItem(402, data)
            }
            // Every other kind (among them richCommerceEventCard and the older list, rating,
            // store-info and counselor kinds, whose customType names the code doesn't give) is
            // shown as the bot's simple text message: its msg text, or the message text.
            else -> userItem(2000, simpleTextData(json, text))
        }

        (item.data?.message as? ICSBotMessageTitle)?.title?.let { setHtmlText(it) }
        (item.data?.message as? ICSBotMessageMsg)?.msg?.let { setHtmlText(it) }
        // After any branch, a message that implements the title or msg interface has had that text
        // prepared as HTML. The sender's nickname and profile URL are copied, and both are null
        // when there is no sender.
        item.nickname = sender?.nickname
        item.profileUrl = sender?.profileUrl
        // The link and message button handlers are attached to every item, whatever its type.
        item.onClickLinkButton = { clicked, menuData -> unnamed.onClickLinkButton(vm, clicked, menuData) }
        item.onClickMessageButton = { clicked, menuData -> unnamed.onClickMessageButton(vm, clicked, menuData) }
        return item
    }

    /**
     * A SendBird admin message (a user joining or leaving): its data is the system message, from
     * which setAdminMessageUIData builds the shown text and image. The item keeps CSBotItem's
     * starting type 300, as the adapter has no view type of its own for it.
     */
    private fun createAdminMessage(message: AdminMessage): CSBotItem =
        CSBotAdminMessageItem(TRANS_STATE_OTHER, message.customType, message.createdAt, message.message, message).apply {
            // Admin data that is empty becomes null, and setAdminMessageUIData still runs with
            // that null.
            data = parseData(message.data, CSBotSystemMessageData::class.java)
            setAdminMessageUIData(this)
        }

    /**
     * The bot's simple text data from [json]; without a msg in it the message [text] is the msg,
     * and the status read from the JSON is kept.
     */
    private fun simpleTextData(json: String?, text: String?): CSBotSimpleTextData {
        // With JSON holding msg "hi", the parsed data is returned as it is. With empty JSON, or
        // JSON without a msg, new data is built around the message text.
        val data = parseData(json, CSBotSimpleTextData::class.java)
        if (data?.message?.msg != null) {
            return data
        }
        return CSBotSimpleTextData(CSBotSimpleTextDataMessage(CSBotTextMsg(text))).apply {
            // For empty JSON the parsed data is null, so the status is null too.
            status = data?.status
        }
    }

    /** [json] read into [type]; null for an empty data text. */
    private fun <T> parseData(json: String?, type: Class<T>): T? =
        if (json.isNullOrEmpty()) null else Gson().fromJson(json, type)
}

/** Top-level form of [LinkPreviewHelper.getPrefetchUserMessage] (the send coroutines call it so). */
suspend fun getPrefetchUserMessage(
    dispatcher: CoroutineDispatcher,
    requestCode: Int,
    customType: String?,
    message: String?,
    data: CSBotData<*>?
): CSBotUserMessageItem? = LinkPreviewHelper.getPrefetchUserMessage(dispatcher, requestCode, customType, message, data)
