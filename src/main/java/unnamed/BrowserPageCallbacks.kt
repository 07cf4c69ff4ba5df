/*
 * Combines the review action, browser host, browser event and scroll anchor contracts into one
 * callback interface for a browser page, adding actions to go to a component page by index and to
 * open an option bar.
 */
package unnamed

import android.content.Context
import androidx.core.util.Pair

interface BrowserPageCallbacks: ReviewActionListener, BrowserHost, BrowserEventHost, ScrollAnchorContract {
    override fun getContext(): Context?
    override fun getBrowserEventListener(): BrowserEventListener
    override fun onActionClosePage()
    override fun onActionGoPage(route: ReviewRoute)

    fun onActionGoCmptPage(selectedCmptIndex: Int)
    override fun onActionRefreshPage(vararg extraArgs: Pair<*, *>)
    override fun onScrollAnchorPosition(position: Int, offset: Int)
    override fun refreshSubView(subViewId: String?, repeatCountTrigger: Int)
    fun onActionOpenOptionBar(cmptIndexToAdd:Int)
}
