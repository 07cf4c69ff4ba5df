/*
 * Declares the view contract for a chat list screen. Each method except setNoItemView re-declares
 * one from a supertype, covering list refreshes by position or range, scroll setup, footer views
 * and locked actions.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import kotlin.Unit;

public interface ChatListView extends BaseView {

    void setNoItemView();

    @Override
    Context getContext();

    @Override
    void updateListView();

    @Override
    void updateListView(int position);

    @Override
    void updateListView(boolean isNeedHidden);

    @Override
    void updateListViewInserted(int position);

    @Override
    void updateListViewRemoved(int position);

    @Override
    void updateListViewRangeChanged(int startPosition, int itemCount);

    @Override
    void updateListViewRangeInserted(int startPosition, int itemCount);

    @Override
    void updateListViewRangeRemoved(int startPosition, int itemCount);

    @Override
    void initScrollListener();

    @Override
    void setFooterView(int layoutId);

    @Override
    void setFooterView(ViewGroup headerContainer, int layoutId);

    /**
     * The action is a Kotlin Function0 returning Unit, so Kotlin lambdas pass directly, while Java
     * lambdas must return Unit.INSTANCE.
     */
    @Override
    void runWithLock(kotlin.jvm.functions.Function0<kotlin.Unit> action);

    @Override
    void showFooterLoading();
}
