/*
 * Narrows ReviewActionListener for web-hosted review screens, keeping its callbacks and adding a
 * filter-click action.
 */
package unnamed

import android.content.Context

/**
 * 리뷰 > 웹 이벤트 핸들러
 */
@Suppress("unused")
interface WebEventHandler : ReviewActionListener {
    override fun getContext(): Context?

    override fun onActionGoPage(route: ReviewRoute)

    override fun getBrowserEventListener(): BrowserEventListener

    override fun refreshSubView(refreshSubView: String?, position: Int)

    fun onActionFilterClick(type: String?)
}
