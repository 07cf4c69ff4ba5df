/*
 * Declares the view-side calls a list screen must support: refreshing the whole list or a position
 * or range after changes, inserts or removals, footer and empty-list views, a scroll-listener
 * setup, the Context, and runWithLock, which takes a Kotlin no-argument callback.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface ListViewContract2 extends BaseView {
    @Override
    void updateListView();
    @Override
    void updateListView(boolean isAnimation);
    @Override
    void updateListView(int size);
    @Override
    void updateListViewInserted(int index);
    @Override
    void updateListViewRemoved(int index);
    @Override
    void updateListViewRangeChanged(int position, int itemCount);
    @Override
    void updateListViewRangeInserted(int positionStart, int itemCount);
    @Override
    void updateListViewRangeRemoved(int positionStart, int itemCount);

    /**
     * Unlike the other members, this one is not marked as overriding BaseView.
     */
    void setNoItemView();
    @Override
    void setFooterView(int viewId);
    @Override
    void setFooterView(ViewGroup v, int viewId);
    @Override
    void showFooterLoading();
    @Override
    void runWithLock(Function0<Unit> runnable);

    @Override
    Context getContext();
    @Override
    void initScrollListener();
}
