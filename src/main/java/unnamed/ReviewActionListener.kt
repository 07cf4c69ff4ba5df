/*
 * Declares the callbacks a review view provides: a browser event listener, navigation to a
 * ReviewRoute child page, a context and subview refresh.
 */
package unnamed

import android.content.Context

interface ReviewActionListener : BaseView, SubViewRefreshListener {
    fun getBrowserEventListener(): BrowserEventListener
    fun onActionGoPage(childPage: ReviewRoute)
    override fun getContext(): Context?
    override fun refreshSubView(subViewId: String?, position: Int)
}
