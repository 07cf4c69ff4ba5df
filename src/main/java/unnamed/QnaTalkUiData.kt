package unnamed

import com.minolio.base.data.entity.ItemUnit

/**
 * The seller talk area of the QnA title (QnATitleUiData.ssgTalkUiData): its title and description,
 * and the talk id and item that the talk button opens (TalkActionHandler.onActionOpenSsgTalk).
 */
data class QnaTalkUiData(
    val title: String,
    val desc: String,
    val talkId: String?,
    val itemUnit: ItemUnit?,
)
