/*
 * A pager position must be reduced modulo getRealCount before it indexes data; e.g. virtual page 7
 * over 3 real items is item 1.
 */
package unnamed;

import androidx.viewpager.widget.PagerAdapter;

/**
 * A pager adapter that loops: getCount() reports the virtual pages the pager scrolls through,
 * getRealCount() the real items they repeat (CustomInfiniteViewPager and
 * CustomInfiniteTimerViewPager map the current item back with modulo the real count).
 */
public abstract class LoopingPagerAdapter extends PagerAdapter {
    public abstract int getRealCount();
}
