/*
 * Contract for a browser screen's host: supplies context and event listener, handles page closing,
 * and ignores go-page and sub-view refresh actions by default.
 */
package unnamed

import android.content.Context

interface BrowserHost: ReviewActionListener {
    override fun getContext(): Context?
    override fun getBrowserEventListener(): BrowserEventListener
    fun onActionClosePage()

    override fun onActionGoPage(page: ReviewRoute) {
    }
    override fun refreshSubView(subViewId: String?, position: Int) {
    }
}
