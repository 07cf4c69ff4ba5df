package unnamed

import com.google.gson.Gson
import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.datastore.ssgtalk.ReqCsbotLinkPreview
import com.minolio.base.data.entity.ssgtalk.ChatResponseData
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotData
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotItem
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotLinkUserMessageItem
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotUserMessageItem
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * The CS bot's own (user) messages: the local item shown while a message is sent, the data text
 * sent with it, and the link preview of a text message that holds a web address.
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
        val userId = TalkManager.getInstance().userId.orEmpty()
        val createdAt = System.currentTimeMillis()
        val linkUrl = if (requestCode == TYPE_USER_TEXT) HtmlUtils2.getLinkUrls(message).firstOrNull() else null
        // CSBotLinkUserMessageItem hands its arguments to CSBotUserMessageItem in the same order:
        // (userId, transState, customType, createdAt, message, baseMessage).
        val item = if (linkUrl != null) {
            CSBotLinkUserMessageItem(userId, TRANS_STATE_ME, customType, createdAt, message, null).apply {
                setLinkUrl(linkUrl)
                type = TYPE_USER_LINK
            }
        } else {
            CSBotUserMessageItem(userId, TRANS_STATE_ME, customType, createdAt, message, null).apply {
                type = requestCode
            }
        }
        item.data = data
        item.status = STATUS_SENDING
        item
    }

    /** The data text that goes with [item] to GroupChannel.sendUserMessage: its CSBotData as JSON. */
    suspend fun getSendUserMessage(dispatcher: CoroutineDispatcher, item: CSBotUserMessageItem): String? =
        withContext(dispatcher) {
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
        if (!item.linkImageUrl.isNullOrEmpty()) {
            return
        }
        val linkUrl = HtmlUtils2.getLinkUrls(message).firstOrNull() ?: return

        ReqCsbotLinkPreview(linkUrl).send(
            BaseNetRequest.ViewSiteParam(DisplayMallProvider.getTopDisplayMall().siteNo), null, false,
            object : ResultCallback.EmptyResultCallback<ReqCsbotLinkPreview, ChatResponseData?>() {
                override fun onResultSuccess(flag: Boolean, request: ReqCsbotLinkPreview?, resp: ChatResponseData?) {
                    resp ?: return
                    item.linkImageUrl = resp.image
                    item.linkTitle = resp.title
                    item.linkDescription = resp.description
                    if (item.linkUrl.isNullOrEmpty()) {
                        item.linkUrl = linkUrl
                    }
                    onLoaded()
                }
            })
    }
}

/** Top-level form of [LinkPreviewHelper.getPrefetchUserMessage] (the send coroutines call it so). */
suspend fun getPrefetchUserMessage(
    dispatcher: CoroutineDispatcher,
    requestCode: Int,
    customType: String?,
    message: String?,
    data: CSBotData<*>?
): CSBotUserMessageItem? = LinkPreviewHelper.getPrefetchUserMessage(dispatcher, requestCode, customType, message, data)
