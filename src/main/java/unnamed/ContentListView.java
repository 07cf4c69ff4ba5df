/*
 * Narrows BaseView to a list screen. It redeclares BaseView's list refresh, footer,
 * scroll-listener, locking and context methods unchanged, and adds hooks for a loading indicator
 * and for the visibility of the no-result layout, the content container and the share control.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface ContentListView extends BaseView {
  @Override void updateListView();

  @Override void updateListView(boolean toTop);

  @Override void updateListView(int toIndex);

  @Override void updateListViewInserted(int position);

  @Override void updateListViewRemoved(int position);

  @Override void updateListViewRangeChanged(int start, int count);

  @Override void updateListViewRangeInserted(int start, int count);

  @Override void updateListViewRangeRemoved(int start, int count);

  @Override void setFooterView(int layoutId);

  @Override void setFooterView(ViewGroup parent, int layoutId);

  @Override void showFooterLoading();

  @Override void initScrollListener();

  @Override void runWithLock(Function0<Unit> run);

  void showLoadingView();

  void hideLoadingView();

  /**
   * Each setVisibility method takes one int visibility value for the named part of the screen.
   */
  void setVisibilityNoResultLayout(int visibility);

  void setVisibilityContentContainer(int visibility);

  void setVisibilityShare(int visibility);

  @Override Context getContext();
}
