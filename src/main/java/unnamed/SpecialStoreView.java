/*
 * Declares what a special-store screen must offer its caller: building and updating the category
 * menu, refreshing, setting the title from a SpecialStoreSub, toggling the LNB filter view and
 * exposing the sticky view. It extends ListViewContract and redeclares its loading, footer and
 * list-update methods. The list-update methods notify the list of whole, single-position or range
 * changes, given by start position and item count.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.minolio.base.data.entity.specialstore.SpecialStoreSub;

import kotlin.Unit;

public interface SpecialStoreView extends ListViewContract {

    /**
     * 카테고리 메뉴뷰 빌드
     */
    void createCtgMenuView(Object... objects);

    /**
     * 카테고리 메뉴뷰 갱신
     */
    void updateCtgMenuView(int position);

    /**
     * 새로고침
     */
    void refresh();

    /**
     * 타이틀 세팅
     */
    void setTitle(SpecialStoreSub specialStoreSub);

    /**
     * LNB 필터뷰 표시 여부
     */
    void updateLnbFilterView(boolean visible);

    /**
     * 고정뷰 어댑터 반환
     */
    View getStickyAdapterView();

    @Override
    Context getContext();

    @Override
    void hideLoadingView();

    @Override
    void initScrollListener();

    @Override
    boolean isShowingLoadingView();

    /**
     * Takes a Kotlin no-argument function returning Unit, so a Java caller's lambda must return
     * Unit.INSTANCE.
     */
    @Override
    void runWithLock(kotlin.jvm.functions.Function0<kotlin.Unit> callback);

    @Override
    void setFooterView(int type);

    @Override
    void setFooterView(ViewGroup footerView, int type);

    @Override
    void showFooterLoading();

    @Override
    void showLoadingView();

    @Override
    void updateListView();

    @Override
    void updateListView(int position);

    @Override
    void updateListView(boolean flag);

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
