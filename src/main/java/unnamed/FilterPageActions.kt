/*
 * Gathers the callbacks a filter page host must supply: it re-declares members from its four
 * parent interfaces and adds onActionOpenSellerTalk, with no bodies of its own.
 */
package unnamed

import android.content.Context
import androidx.core.util.Pair

interface FilterPageActions : ReviewActionListener, BrowserHost, BrowserEventHost, ScrollAnchorContract {
    override fun getBrowserEventListener(): BrowserEventListener
    override fun onActionClosePage()
    override fun onActionRefreshPage(vararg pairs: Pair<*, *>)
    override fun onActionGoPage(route: ReviewRoute)
    fun onActionOpenSellerTalk()
    override fun onScrollAnchorPosition(pos: Int, pixel: Int)
    override fun getContext(): Context
    override fun refreshSubView(filterUnitName: String?, filterPos: Int)
}
