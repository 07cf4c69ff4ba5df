/*
 * Adds a horizontal bounce overscroll effect to a ViewPager, and does nothing when the receiver is
 * null.
 */
package unnamed

import androidx.viewpager.widget.ViewPager
import me.everything.android.ui.overscroll.HorizontalOverScrollBounceEffectDecorator
import me.everything.android.ui.overscroll.adapters.ViewPagerOverScrollDecorAdapter

/**
 * OverScroll (BounceEffect)
 */
fun ViewPager?.setOverScroll() {
    this?.let {
        HorizontalOverScrollBounceEffectDecorator(ViewPagerOverScrollDecorAdapter(it), 2.0f, 0.5f, -3.5f)
    }
}
