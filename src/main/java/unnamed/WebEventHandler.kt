package unnamed

import android.content.Context

/**
 * 리뷰 > 웹 이벤트 핸들러
 */
@Suppress("unused")
interface WebEventHandler : ReviewActionListener {
    override val context: Context?

    override fun onActionGoPage(route: ReviewRoute)

    override val browserEventListener: BrowserEventListener

    override fun refreshSubView(refreshSubView: String, position: Int)

    /**
     * This is the only member added beyond ReviewActionListener, and the type may be null.
     */
    fun onActionFilterClick(type: String?)
}
