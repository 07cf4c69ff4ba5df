package unnamed

import android.content.Context

interface BrowserHost: ReviewActionListener {
    override val context: Context?
    override val browserEventListener: BrowserEventListener
    fun onActionClosePage()

    /**
     * Default no-op implementations, so hosts only override what they need.
     */
    override fun onActionGoPage(page: ReviewRoute) {
    }
    override fun refreshSubView(subViewId: String?, position: Int) {
    }
}
