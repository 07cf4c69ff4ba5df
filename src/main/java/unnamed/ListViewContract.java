/*
 * Declares what a list screen provides: a full list refresh, and notices for inserts, removals and
 * changes at one position or over a range. It also covers setting up the scroll listener and a
 * footer, running code through runWithLock, and showing, hiding and querying a loading view.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface ListViewContract extends BaseView {

    @Override
    public void updateListView(boolean isLast);

    @Override
    public void updateListView();

    @Override
    public void updateListView(int sendPosition);

    @Override
    public void updateListViewInserted(int sendPosition);

    @Override
    public void updateListViewRemoved(int sendPosition);

    @Override
    public void updateListViewRangeInserted(int positionStart, int itemCount);

    @Override
    public void updateListViewRangeRemoved(int positionStart, int itemCount);

    @Override
    public void updateListViewRangeChanged(int positionStart, int itemCount);

    @Override
    public void initScrollListener();

    @Override
    public void setFooterView(int res);

    @Override
    public void setFooterView(ViewGroup layout, int res);

    @Override
    public void showFooterLoading();

    /**
     * Takes a Kotlin function with no arguments that returns Unit; which lock guards it is left to
     * the implementing view.
     */
    @Override
    public void runWithLock(Function0<Unit> code);

    /**
     * This method and the two after it are the only members here that are not overrides of
     * BaseView.
     */
    public void showLoadingView();

    public void hideLoadingView();

    public boolean isShowingLoadingView();

    @Override
    public Context getContext();
}
