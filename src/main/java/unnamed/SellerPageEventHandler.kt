package unnamed

import android.content.Context
import androidx.core.util.Pair

/**
 * Gathers the review, browser and scroll-anchor contracts into one type that a seller page
 * implements in full, plus opening the seller talk.
 */
interface SellerPageEventHandler :
    ReviewActionListener,
    BrowserHost
    , BrowserEventHost
    , ScrollAnchorContract
{
    fun onActionOpenSellerTalk()

    override fun onActionGoPage(route: ReviewRoute)

    override fun onActionClosePage()

    override fun onScrollAnchorPosition(adapterPosition: Int, offset: Int)

    // Each pair is passed through untouched; its meaning is left to the implementer.
    override fun onActionRefreshPage(vararg args: Pair<out Any, out Any>)

    override fun getContext(): Context?

    override fun getBrowserEventListener(): BrowserEventListener

    override fun refreshSubView(subViewId: String?, pos: Int)
}
