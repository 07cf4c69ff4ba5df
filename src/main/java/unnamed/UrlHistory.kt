/*
 * Keeps one in-memory, ordered list of visited URLs. Each entry holds the messages recorded for
 * that page: URL or function-call records with an executed flag.
 */
package unnamed

object UrlHistory {

    sealed class HistoryMessage(
            val isExecuted : Boolean
    ) {
        class UrlMessage(
                val url : String?,
                isExecuted : Boolean
        ) : HistoryMessage(isExecuted)

        class FunctionMessage(
                val functionNm : String?,
                val data : String?,
                isExecuted : Boolean
        ) : HistoryMessage(isExecuted)
    }

    data class PathInfo(
            val url : String,
            val messages : ArrayList<HistoryMessage>
    )

    private val history = ArrayList<PathInfo>()

    fun addUrl(webUrl : String?) {
        if (webUrl.isNullOrEmpty())
            return
        /**
         * Only a repeat of the newest entry is skipped, so visiting A, B, then A leaves three
         * entries.
         */
        if (history.lastOrNull()?.url == webUrl)
            return
        history.add(PathInfo(webUrl, arrayListOf()))
    }

    fun addMessage(webUrl : String?, messageInfo : HistoryMessage) {
        if (webUrl.isNullOrEmpty())
            return

        // The message goes to the newest entry with this URL. If no entry matches, the message is
        // dropped.
        history.lastOrNull {
            it.url == webUrl
        }?.messages?.add(messageInfo)
    }


    fun clear() {
        history.forEach {
            it.messages.clear()
        }
        history.clear()
    }

    fun getHistoryList() : ArrayList<PathInfo> {
        // The list itself is copied, but its PathInfo entries and their message lists are shared
        // with the history.
        return ArrayList(history)
    }
}
