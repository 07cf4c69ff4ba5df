/*
 * Contract for a screen that hosts a list. It reports single-position and range changes, removals
 * and inserts, full refreshes, footer setup and loading, and scroll listener setup. It also runs a
 * Kotlin no-argument function under the implementer's lock and exposes the context.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface BaseView extends ContextProvider {

    void updateListView(int pos);

    void updateListViewRemoved(int pos);

    void updateListViewInserted(int pos);

    void updateListViewRangeChanged(int positionStart, int itemCount);

    void updateListViewRangeRemoved(int positionStart, int itemCount);

    void updateListViewRangeInserted(int positionStart, int itemCount);

    void updateListView(boolean bInit);

    void updateListView();

    void runWithLock(Function0<Unit> runnable);

    void setFooterView(int layoutId);

    void setFooterView(ViewGroup footerContainer, int layoutId);

    void showFooterLoading();

    void initScrollListener();

    @Override
    Context getContext();

}
