/*
 * Extends ReviewActionListener with a page refresh action, allows a null context and gives
 * refreshSubView an empty default body.
 */
package unnamed

import android.content.Context
import androidx.core.util.Pair

interface BrowserEventHost: ReviewActionListener {
    override fun getContext(): Context?
    override fun getBrowserEventListener(): BrowserEventListener
    override fun refreshSubView(subViewTag : String?, position: Int) {}
    fun onActionRefreshPage(vararg extraArgs: Pair<*, *>)
    override fun onActionGoPage(route: ReviewRoute)
}
