/*
 * Contract for an object that reacts to ViewPager page changes: it can attach to a pager with an
 * optional start position, move to an item, forward events to another listener and refresh when
 * data changes.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

public interface PagerController extends ViewPager.OnPageChangeListener {
  void setViewPager(ViewPager view);
  void setViewPager(ViewPager view, int initialPosition);
  void setCurrentItem(int item);
  void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);
  void notifyDataSetChanged();
}
