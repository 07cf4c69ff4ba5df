/*
 * A stateless helper with one entry point that hides the rank text and the up/down view of a
 * RankingView. @JvmStatic lets Java holders call it as a plain static method.
 */
package unnamed

import android.view.View
import com.minolio.base.presentation.common.widget.component.view.RankingView

/**
 * Puts a [RankingView] of a list row into its state before any data: the rank and the rank change
 * stay hidden until RankingView.setData shows the parts its data has, so a row whose item has no
 * ranking data shows no empty badge.
 */
object RankingViewInitializer {

    /**
     * Holders call this from init, before AdvertiseRecyclerAdapter hands them the bridge callback,
     * so [bridgeCallback] may be null and nothing here depends on it.
     */
    @JvmStatic
    fun initView(view: RankingView, bridgeCallback: BridgeCallback?) {
        view.rankText.visibility = View.GONE
        view.upDownView.visibility = View.GONE
    }
}
