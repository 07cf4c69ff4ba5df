/*
 * Listens to a pager's scroll states and pauses its auto-rolling when a user drag begins; all
 * other states are ignored here.
 */
package unnamed

import androidx.viewpager2.widget.ViewPager2
import com.minolio.base.presentation.common.widget.avp.RollingViewPager

/**
 * Page callback of a rolling banner pager (EmVideoRollingBannerViewHolder): holds the auto-rolling while
 * the user drags a page. RollingViewPager restarts the rolling by itself when the scroll comes back
 * to idle ("Restart rolling after user interaction stops"), but nothing in it stops the rolling when
 * the interaction starts; GlobalRollingViewPager pauses on touch down the same way. The pager's own
 * fake drag (its animated auto-advance) also reports DRAGGING and is left alone.
 */
class RollingPagerPageCallback(private val rollingPager: RollingViewPager) : ViewPager2.OnPageChangeCallback() {

    override fun onPageScrollStateChanged(state: Int) {
        // This runs on every drag start, so each new user drag pauses the rolling again after
        // RollingViewPager has restarted it at idle.
        if (state == ViewPager2.SCROLL_STATE_DRAGGING && !rollingPager.getViewPager().isFakeDragging) {
            rollingPager.pauseRolling()
        }
    }
}
