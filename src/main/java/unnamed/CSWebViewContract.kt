/*
 * Groups the callbacks the chat hands to its header web screen. Because Callback extends
 * ExitListener, one object can serve both the web client's exit report and the item picks.
 */
package unnamed

import com.minolio.base.presentation.csbot.entity.CSEventItemData
import com.minolio.base.presentation.csbot.entity.CSOrderProductItemData

/**
 * What the CS bot's header web screen (CSHeaderWebViewFragment) reports to the chat that opened it.
 */
interface CSWebViewContract {
    /**
     * Leaving the screen (CSWebViewClient.ExitListener), and the event or order items picked on
     * its page.
     */
    interface Callback : CSWebViewClient.ExitListener {
        fun onClickEventItems(itemData: CSEventItemData?)

        fun onClickOrderItems(itemData: CSOrderProductItemData?)
    }
}
