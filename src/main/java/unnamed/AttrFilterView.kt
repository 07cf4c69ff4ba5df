/*
 * An interface that extends ReviewActionListener, redeclares five of its members, and adds two
 * callbacks for activating and deactivating the attribute filter.
 */
package unnamed

import android.content.Context

interface AttrFilterView : ReviewActionListener {

    override fun getContext(): Context?

    override fun getBrowserEventListener(): BrowserEventListener

    fun onAttrFilterActivated()

    fun onAttrFilterDeactivated()

    override fun refreshSubView(subViewId: String?, position: Int)

    override fun onActionGoPage(route: ReviewRoute)
}
