/*
 * Holds top-level checks that decide whether the live-commerce floating view may appear. The
 * blacklist check first unwraps a GnbAppBarContainerFragment to its containee and then tests that
 * fragment against the blocked types. The show check needs the current time to fall inside the
 * broadcast window and the live web view not to be on air.
 */
package unnamed

import androidx.fragment.app.Fragment
import com.minolio.base.data.entity.LiveCommerceFloatInfo
import com.minolio.base.presentation.common.recycler.dynamic.fragment.GnbAppBarContainerFragment
import com.minolio.base.presentation.main.livecommerce.LiveCommerceWebViewFragment
import com.minolio.base.presentation.productlist.planshop.PlanShopDetailFragment

fun isLiveCommerceFloatingBlackList(fragment: Fragment): Boolean {
    var itemFragment = fragment

    if (itemFragment is GnbAppBarContainerFragment) {
        // When the container has no containee, the container itself is tested.
        itemFragment.containeeHelper.containeeFragment?.let { itemFragment = it }
    }

    return itemFragment is FloatingBlackListMarker ||
            itemFragment is PlanShopDetailFragment
}

fun isLiveCommerceFloatingShow(liveCommerceFloatInfo: LiveCommerceFloatInfo?): Boolean {
    if (liveCommerceFloatInfo == null) {
        return false
    }

    val isLiveTime = DateUtils.checkTimeWithCurTime(
        liveCommerceFloatInfo.brocStrtDts,
        liveCommerceFloatInfo.brocEndDts
    )

    // This reads shared state from the LiveCommerceWebViewFragment instance, so the floating view
    // stays hidden while that fragment is playing.
    val isOnlivePlaying = LiveCommerceWebViewFragment.getInstance().liveOnAir

    return isLiveTime && !isOnlivePlaying
}
