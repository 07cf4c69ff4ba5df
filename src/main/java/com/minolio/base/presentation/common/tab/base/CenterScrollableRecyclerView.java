/*
 * Construction sets full-width, wrap-height layout params and a LinearLayoutManager in the
 * subclass's orientation. Getters and setters pass through to the adapter only when it is a
 * TabListAdapter2; otherwise they return null or -1 or do nothing. Centering runs in two steps.
 * scrollToIndexCentered first jumps so the item gets laid out, then a posted centerItemAt finds
 * the item's child view and centerView scrolls by the offset between that child's center and the
 * middle of the visible extent. While that scroll runs, scrollIdleListener waits for the idle
 * state, notifies tabClickListener and unregisters itself.
 */
package com.minolio.base.presentation.common.tab.base;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.presentation.common.widget.mxalign.MaxAlignLayoutManager;

import java.util.ArrayList;

import unnamed.ListItem2;
import unnamed.ScrollAnimListener;
import unnamed.TabListAdapter2;
import unnamed.TabItem;

/**
 * Base class for tab lists that scroll the chosen item to the middle. Subclasses give the
 * orientation, and selection is delegated to a TabListAdapter2 if one is set.
 */
@Deprecated
public abstract class CenterScrollableRecyclerView extends RecyclerView {

    //region Init
    public CenterScrollableRecyclerView(Context context) {
        this(context, null);
    }

    public CenterScrollableRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CenterScrollableRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Runs during construction, so the subclass's getOrientation is called before that
        // subclass's own fields are initialized.
        initView();
    }

    private void initView() {
        setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        setupLayoutManager();
    }
    //endregion

    //region abstract
    public abstract int getOrientation();
    //endregion

    //region overidable
    public void setupLayoutManager() {
        setLayoutManager(new LinearLayoutManager(getContext(), getOrientation(), false));
    }
    //endregion

    //region align
    public void setHorizontalAlign(int alignCode) {
        // Codes 0 and 1 set left or center alignment; any other code still installs
        // MaxAlignLayoutManager but leaves its default alignment.
        final int align_left = 0;
        final int align_center = 1;

        // Replaces the layout manager that the constructor installed.
        setLayoutManager(new MaxAlignLayoutManager(getContext()));

        LayoutManager newLayoutManager = getLayoutManager();
        if (newLayoutManager instanceof MaxAlignLayoutManager) {
            switch (alignCode) {
                case align_left:
                    ((MaxAlignLayoutManager) newLayoutManager).setHorizontalAlign(align_left);
                    break;
                case align_center:
                    ((MaxAlignLayoutManager) newLayoutManager).setHorizontalAlign(align_center);
                    break;
            }
        }
    }
    //endregion

    //region getter
    public int getItemCount() {
        // Needs an adapter to be set, but accepts any adapter type.
        return super.getAdapter().getItemCount();
    }

    public TabItem getItem(int position) {
        RecyclerView.Adapter adapter = super.getAdapter();
        if (adapter instanceof TabListAdapter2) {
            TabListAdapter2 tabAdapter = (TabListAdapter2) adapter;
            return tabAdapter.getItem(position);
        }

        // Returns null when the adapter is not a TabListAdapter2 or there is none.
        return null;
    }

    /**
     * find position by id
     */
    public int findPositionById(String id) {
        // A null or empty id matches nothing.
        if(TextUtils.isEmpty(id)){
            return -1;
        }

        RecyclerView.Adapter adapter = super.getAdapter();
        if (adapter instanceof TabListAdapter2) {
            TabListAdapter2 tabAdapter = (TabListAdapter2)adapter;
            int itemCount = tabAdapter.getItemCount();
            // Linear scan from position 0 in which the first matching id wins. Duplicate ids
            // resolve to the lowest position, and items whose id is null are skipped.
            for(int i=0;i<itemCount;i++){
                TabItem item = tabAdapter.getItem(i);

                String itemId = item.getTabItemId();
                if(itemId != null && id.equals(itemId)){
                    return i;
                }
            }
        }

        return -1;
    }

    public int getSelectedPosition() {
        RecyclerView.Adapter adapter = super.getAdapter();
        if (adapter instanceof TabListAdapter2) {
            TabListAdapter2 tabAdapter = (TabListAdapter2) adapter;
            // Returns whatever TabListAdapter2 reports as selected.
            return tabAdapter.getSelected();
        }

        // -1 means that no TabListAdapter2 is set.
        return -1;
    }

    public TabItem getSelectedItem() {
        RecyclerView.Adapter adapter = super.getAdapter();
        if (adapter instanceof TabListAdapter2) {
            TabListAdapter2 tabAdapter = (TabListAdapter2) adapter;
            return tabAdapter.getSelectedItem();
        }

        return null;
    }
    //endregion

    //region setter
    public void setItems(ArrayList<ListItem2> itemList) {
        // With no adapter or another adapter type, the items are dropped without notice.
        RecyclerView.Adapter adapter = super.getAdapter();
        if (adapter instanceof TabListAdapter2) {
            TabListAdapter2 tabAdapter = (TabListAdapter2) adapter;
            tabAdapter.setItems(itemList);
        }
    }
    //endregion

    //region selection & center
    public void setSelectedItemById(String id) {
        RecyclerView.Adapter adapter = super.getAdapter();
        if (adapter instanceof TabListAdapter2) {
            TabListAdapter2 tabAdapter = (TabListAdapter2) adapter;
            tabAdapter.setSelectedItemById(id);
        }
    }

    public void setSelectedPosition(int position) {
        RecyclerView.Adapter adapter = super.getAdapter();
        if (adapter instanceof TabListAdapter2) {
            TabListAdapter2 tabAdapter = (TabListAdapter2) adapter;
            tabAdapter.setSelectedPosition(position);
        }
    }

    public void setSelectedPositionWithScroll(int position) {
        RecyclerView.Adapter adapter = super.getAdapter();
        if (adapter instanceof TabListAdapter2) {
            TabListAdapter2 tabAdapter = (TabListAdapter2) adapter;
            tabAdapter.setSelectedPosition(position);
        }

        // Scrolls even when no TabListAdapter2 is set.
        smoothScrollToCenter(position);
    }

    public void setSelectedItemByIdWithScroll(String id) {
        RecyclerView.Adapter adapter = super.getAdapter();
        if (adapter instanceof TabListAdapter2) {
            TabListAdapter2 tabAdapter = (TabListAdapter2) adapter;
            tabAdapter.setSelectedItemById(id);
        }

        // Scrolls to the adapter's selected position, not to a lookup of id, so if id matched no
        // item the scroll goes to whatever the adapter still reports as selected.
        setScrollToSelectedId(id);
    }
    //endregion

    //region navigaitive
    public void scrollToCenter(int categoryPosition) {
        // Jumps without animation; the centering itself runs in a later posted step.
        scrollToIndexCentered(categoryPosition, false);
    }

    public void smoothScrollToCenter(int categoryPosition) {
        scrollToIndexCentered(categoryPosition, true);
    }

    /**
     * Centers a child view that is already laid out, with no jump first.
     */
    public void scrollToCenter(View view) {
        centerView(view, false);
    }

    public void smoothScrollToCenter(View view) {
        centerView(view, true);
    }

    /**
     * smooth scroll the currently selected position to center
     */
    public void setScrollToSelectedId(String selectedId) {
        // Without a TabListAdapter2 the selected position is -1 and nothing scrolls.
        if (getSelectedPosition() != -1) {
            smoothScrollToCenter(getSelectedPosition());
        }
    }
    //endregion

    //region scrolling
    public final void removeExtraDecorations() {
        if (getItemDecorationCount() < 1) {
            return;
        }

        // keep only the last decoration
        int deletePosition = 0;
        // Index 0 is removed each time and the rest shift down, so with 3 decorations the first
        // two are removed and the last added one stays.
        int removeCount = getItemDecorationCount() - 1;
        for (int i = 0; i < removeCount; i++) {
            removeItemDecorationAt(deletePosition);
        }
    }

    /**
     * 카테고리 중앙 찾거나 일반 스크롤 두개를 연결
     *
     * @param categoryPosition    카테고리 포지션
     * @param useSmoothScrollMode 스무스 스크롤 여부
     */
    public final void scrollToIndexCentered(int categoryPosition, boolean useSmoothScrollMode) {

        //선 일반 스크롤로 selected position 을 화면에 보여준 후, post 로 등록된 runnable 을 동작시켜서 해당 카테로기로 중앙 스크롤을 연결함.
        scrollToPosition(categoryPosition);
        // scrollToPosition only requests a layout, so the target child does not exist yet; posting
        // runs centerItemAt after that layout, from the view's message queue.
        CenterScrollableRecyclerView currentView = this;
        currentView.post(() -> currentView.centerItemAt(categoryPosition, useSmoothScrollMode));
    }

    /**
     * scroll position exactly center of list
     */
    private void centerItemAt(int position, boolean useSmoothScrollMode) {
        // Requires a LinearLayoutManager; it is used only to find the first visible position.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) getLayoutManager();
        int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
        if (firstVisibleItemPosition == -1) {
            return; // no item present
        }

        // Turns the adapter position into a child index, taking children to follow adapter order
        // from the first visible item: position 7 with first visible 4 gives child 3.
        int childCenterPositionIndex = position - firstVisibleItemPosition;
        View elem = getChildAt(childCenterPositionIndex);

        // Null when the index is outside the current children, for example a negative index when
        // the position lies before the first visible item.
        if (elem == null) {
            return; // view not in screen rect
        }

        if (useSmoothScrollMode) {
            smoothScrollToCenter(elem);
        } else {
            scrollToCenter(elem);
        }
    }

    /**
     * center item at view
     */
    public final void centerView(View view, boolean useSmoothScrollMode) {
        // Registers the idle listener before scrolling so the end of this scroll is reported; if
        // no scroll starts below, it stays registered until some later scroll goes idle.
        if (scrollIdleListener != null) {
            RecyclerView.OnScrollListener tempScrollIdleListener = scrollIdleListener;
            addOnScrollListener(tempScrollIdleListener);
        }

        int distanceToMoveX = 0;
        int distanceToMoveY = 0;
        /**
         * view 의 x,y 포지션이랑 스크롤 사이즈로 distanceToMoveX/Y 값을 정교하게 계산
         */
        if (getOrientation() == LinearLayoutManager.HORIZONTAL) {
            // This is the distance from the child's center to the middle of the visible extent. A
            // child at x 300 with width 100 has its center at 350, and an extent of 720 has its
            // middle at 360. The list therefore scrolls by -10, toward the start.
            distanceToMoveX = (int) (view.getX() + (view.getWidth() / 2)) - (computeHorizontalScrollExtent() / 2);
        } else {
            distanceToMoveY = (int) (view.getY() + (view.getHeight() / 2)) - (computeVerticalScrollExtent() / 2);
        }

        // A zero distance means the child is already centered; no scroll and so no idle event will
        // follow, so the listener is told directly.
        if (distanceToMoveX != 0 || distanceToMoveY != 0) {
            if (useSmoothScrollMode) {
                smoothScrollBy(distanceToMoveX, distanceToMoveY);
            } else {
                scrollBy(distanceToMoveX, distanceToMoveY);
            }
        } else {
            if(tabClickListener != null) {
                tabClickListener.onScrollAnimFinished();
            }
        }
    }
    //endregion

    //region click listener
    public void setCenterScrollableTabClickListener(ScrollAnimListener scrollAnimListener) {
        this.tabClickListener = scrollAnimListener;
    }

    /**
     * Receives onScrollAnimFinished after a centering scroll goes idle or when no scroll was
     * needed.
     */
    public ScrollAnimListener tabClickListener;
    public OnScrollListener scrollIdleListener = new OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            switch (newState) {
                // Reacts only to the idle state; the work is posted so it runs after the current
                // state-change dispatch.
                case RecyclerView.SCROLL_STATE_IDLE: {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            // Unregisters itself so only scrolls started by centerView are
                            // reported; centerView adds it again for the next one.
                            removeOnScrollListener(scrollIdleListener);
                            if (tabClickListener != null) {
                                tabClickListener.onScrollAnimFinished();
                            }
                        }
                    });
                    break;
                }
            }
        }
    };
    //endregion
}
