/*
 * Title, description, talk id and an optional item unit.
 */
package unnamed

import com.minolio.base.data.entity.ItemUnit

data class QnASsgTalkUiData(
    val title: String,
    val desc: String,
    val talkId: String,
    val itemUnit: ItemUnit?
)
