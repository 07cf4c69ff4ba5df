/*
 * Contract for the view layer of a special-store category screen. Besides list-refresh, footer and
 * locking hooks redeclared from BaseView, it adds methods to build and expose the emphasis,
 * normal, scroll and tab category menu views, set the title from SpecialStoreMain data and block
 * category tab keys.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.minolio.base.data.entity.specialstore.CtgTree;
import com.minolio.base.data.entity.specialstore.SpecialStoreMain;

import java.util.ArrayList;

import kotlin.Unit;

public interface SpecialStoreCtgView extends BaseView {
    @Override
    void setFooterView(ViewGroup viewGroup, int layoutId);
    @Override
    void setFooterView(int layoutId);

    @Override
    Context getContext();

    @Override
    void initScrollListener();

    @Override
    void runWithLock(kotlin.jvm.functions.Function0<Unit> runnable);

    @Override
    void showFooterLoading();

    boolean isFragmentRunning();

    @Override
    void updateListViewInserted(int position);

    @Override
    void updateListView(boolean isScrollToTop);

    @Override
    void updateListViewRemoved(int position);

    @Override
    void updateListViewRangeInserted(int positionStart, int size);

    @Override
    void updateListViewRangeChanged(int positionStart, int size);

    @Override
    void updateListView();

    @Override
    void updateListViewRangeRemoved(int positionStart, int size);

    @Override
    void updateListView(int position);

    /**
     * Takes an untyped item, so each implementation decides which data shape it accepts;
     * getEmphasisMenuView returns the view that is built.
     */
    void createEmphasisMenuView(Object item);

    void setEmphasisViewMode(boolean reset);

    View getEmphasisMenuView();

    View getNormalCtgMenuView();

    void createNormalCtgMenuView(Object item);

    /**
     * The scroll menu and the category tabs are built from CtgTree lists, while the emphasis and
     * normal menu builders take a plain Object.
     */
    void createScrollCtgMenuView(ArrayList<CtgTree> list);

    View getScrollCtgMenuView();

    void setTitle(SpecialStoreMain item);

    void setCtgTabKeyBlocking(boolean isBlocking);

    void initStickyPosition(int listOffset);

    void createCategoryTabView(ArrayList<CtgTree> ctgTabs);

    View getCtgBestTabAdapterView();

    void reqRefreshCtgBestItem(int loadItemCnt);
}
