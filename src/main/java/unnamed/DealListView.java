/*
 * Declares the view contract for a deal list screen. It re-declares the NetworkListView operations
 * unchanged: network state observation, loading and error handling, footer control, locked actions
 * and fine-grained list update notifications. It adds one method of its own, for refreshing a tab
 * header from merged deal items. Callers can therefore depend on this type alone and still reach
 * the inherited list and network behaviour.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface DealListView extends NetworkListView {
    @Override
    Context getContext();

    @Override
    ScreenState getNetworkState();

    @Override
    void hideLoadingView();

    @Override
    void initScrollListener();

    @Override
    void observeNetworkState(Observer<ScreenState> observer);

    @Override
    void occurredNetworkError(int errorCode);

    @Override
    void onDataLoadingWhenOccurredNetError();

    @Override
    void runWithLock(Function0<Unit> action);

    @Override
    void setFooterView(int footerType);

    @Override
    void setFooterView(ViewGroup parent, int footerType);

    @Override
    void showFooterLoading();

    @Override
    void updateListView();

    @Override
    void updateListView(int position);

    @Override
    void updateListView(boolean fullRefresh);

    @Override
    void updateListViewInserted(int position);

    @Override
    void updateListViewRangeChanged(int positionStart, int itemCount);

    @Override
    void updateListViewRangeInserted(int positionStart, int itemCount);

    @Override
    void updateListViewRangeRemoved(int positionStart, int itemCount);

    @Override
    void updateListViewRemoved(int position);

    /**
     * Only member that NetworkListView does not declare. It takes the merged deal items that the
     * tab header is built from.
     */
    void updateTabHeaderView(ArrayList<ListItem2> dealCmptMergeItems);
}
