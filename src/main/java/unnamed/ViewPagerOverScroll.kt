package unnamed

import androidx.viewpager.widget.ViewPager
import me.everything.android.ui.overscroll.HorizontalOverScrollBounceEffectDecorator

/**
 * OverScroll (BounceEffect)
 */
fun ViewPager?.setOverScroll() {
    // A null pager does nothing.
    this?.let {
        // The decorator is created here but not kept anywhere.
        HorizontalOverScrollBounceEffectDecorator(ViewPagerOverScrollAdapter(it), 2.0f, 0.5f, -3.5f)
    }
}
