/*
 * Callbacks for event-item clicks, whose data may be null, and page closing.
 */
package unnamed

import com.minolio.base.presentation.csbot.entity.CSEventItemData

interface CsEventItemListener {
    fun onClickEventItems(eventItemData: CSEventItemData?)

    fun onPageClose()
}
