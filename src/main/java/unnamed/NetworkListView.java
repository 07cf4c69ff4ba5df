/*
 * Merges BaseView, NetworkView and ListViewActions into one contract. It redeclares their methods:
 * network state is read with getNetworkState or watched with observeNetworkState, errors arrive
 * through occurredNetworkError, and the list is refreshed whole, by position, or by ranges of
 * inserts, changes and removals.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Network + List
 */
public interface NetworkListView extends
        BaseView,
        NetworkView,
        ListViewActions {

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

    /**
     * The action is a Kotlin Function0 returning Unit, so a Java lambda passed here must return
     * Unit.INSTANCE.
     */
    @Override
    void runWithLock(Function0<Unit> action);

    @Override
    void setFooterView(int type);

    @Override
    void setFooterView(ViewGroup parent, int type);

    @Override
    void showFooterLoading();

    @Override
    void updateListView();

    @Override
    void updateListView(int position);

    @Override
    void updateListView(boolean value);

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
}
