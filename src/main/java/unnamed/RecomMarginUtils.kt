/*
 * Returns the prod_twin_top_margin dimension in pixels from the application's resources, truncated
 * to Int.
 */
package unnamed

import com.minolio.base.SsgApplication

fun getRecomTopMargin(bridgeCallback: BridgeCallback?): Int {
    return SsgApplication.getContext().resources.getDimension(R.dimen.prod_twin_top_margin).toInt()
}
