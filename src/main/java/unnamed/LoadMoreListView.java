/*
 * Declares list-view operations again on top of ListViewContract. The overloads cover a full
 * refresh, a single position, a boolean flag, inserts and removals, and ranges that take a start
 * and a count. The footer can be set up from a layout id, with or without a parent, and can show a
 * loading state.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface LoadMoreListView extends ListViewContract {
   @Override
   Context getContext();

   @Override
   void initScrollListener();

   @Override
   void runWithLock(Function0<Unit> action);

   @Override
   void setFooterView(int layoutId);

   @Override
   void setFooterView(ViewGroup parent, int layoutId);

   @Override
   void showFooterLoading();

   @Override
   void updateListView();

   @Override
   void updateListView(int position);

   @Override
   void updateListView(boolean flag);

   @Override
   void updateListViewInserted(int position);

   @Override
   void updateListViewRangeChanged(int start, int count);

   @Override
   void updateListViewRangeInserted(int start, int count);

   @Override
   void updateListViewRangeRemoved(int start, int count);

   @Override
   void updateListViewRemoved(int position);
}
