package unnamed

import android.widget.HorizontalScrollView

import me.everything.android.ui.overscroll.HorizontalOverScrollBounceEffectDecorator
import me.everything.android.ui.overscroll.adapters.HorizontalScrollViewOverScrollDecorAdapter

/**
 * Adds a horizontal bounce over-scroll effect to the scroll view with the overscroll library's
 * decorator; a null receiver does nothing.
 */
fun HorizontalScrollView?.setOverScroll() {
    this?.let {
        HorizontalOverScrollBounceEffectDecorator(
            HorizontalScrollViewOverScrollDecorAdapter(it),
            2f,
            0.5f,
            -3.5f
        )
    }
}
