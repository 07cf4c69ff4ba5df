/*
 * Keeps an in-memory, process-wide record of notice visibility by key, shared through a singleton
 * set.
 */
package unnamed

object NoticeStore {
    val notices: HashSet<NoticeInfo> = HashSet<NoticeInfo>()

    fun hasSavedNotice(key: String): Boolean {
        return notices.find { it.key == key } != null
    }

    fun isSavedNoticeVisible(key: String): Boolean {
        // Unknown keys report false.
        return notices.find { it.key == key }?.isVisible ?: false
    }

    /**
     * Updates the first entry with the key, else adds a new one; a null key is stored and matched
     * like any other.
     */
    fun setSavedNoticeVisible(key: String?, isVisible: Boolean) {
        val notice = notices.find { it.key == key }
        if (notice != null) {
            notice.isVisible = isVisible
        } else {
            notices.add(NoticeInfo(key, isVisible))
        }
    }

    data class NoticeInfo(
        val key: String?,
        var isVisible: Boolean
    )
}
