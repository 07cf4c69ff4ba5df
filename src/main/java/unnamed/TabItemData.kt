/*
 * Presents a tab's id and name as a TabItem, keeps the source object it came from, and adds
 * adjustable colors and corner rounding.
 */
package unnamed

import android.graphics.Color
import com.minolio.base.data.entity.base.ReactingData

class TabItemData(
    val tabId: String,
    val tabName: String,
    val originData: Any,
) : ReactingData(), TabItem {

    var bgColor: Int = Color.BLACK
    var textColor: Int = Color.WHITE
    var isCornerRound: Boolean = true

    override val tabItemId: String
        get() = tabId

    override val tabItemNm: String
        get() = tabName

    /**
     * Builds the label from this item and the given tag using LabelBuilder.
     */
    override fun getReacting(tag: String?): String {
        return LabelBuilder.buildLabel(this, tag)
    }

}
