/*
 * Shows a horizontally scrolling RecyclerView strip of tabs for a ViewPager, draws an indicator
 * bar under the selected tab and keeps the strip and the pager in step over a repeating, very long
 * virtual list of tabs. setUpWithAdapter must run first: it links the PagerTabAdapter and its
 * pager, puts the selection in the middle of the virtual list and registers the scroll and
 * page-change listeners. When the user drags the strip, ScrollListener moves the selection with
 * it, and once the strip settles a TabClickRunnable sets the pager page. setCurrentItem instead
 * goes through SmoothScrollRunnable, and selectedByUser keeps ScrollListener out meanwhile. The
 * posted runnables hold the layout weakly and do nothing unless attachFragmentRef has supplied a
 * fragment that still has an activity.
 */
package com.minolio.viewlib.viewpagerindicator;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.ColorInt;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.lang.ref.WeakReference;

/**
 * 自定义指示器
 *
 * @param <VP>
 */
public abstract class RecyclerTabLayout<VP extends ViewPager> extends RecyclerView {

    /**
     * 选中位置
     */
    public int selectedPosition;
    /**
     * 前一位置
     */
    public int previousPosition;
    /**
     * 指示线高度
     */
    public int indicatorHeight;
    /**
     * 指示颜色
     */
    @ColorInt
    public int indicatorColor;
    /**
     * 高亮颜色
     */
    @ColorInt
    public int highlightColor = 0;

    /**
     * Taken from the adapter in setUpWithAdapter and null before that; setCurrentItem does nothing
     * while it is null.
     */
    public VP viewPager;
    /**
     * Black from the constructor, then recolored in setUpWithAdapter and in selectTab from the
     * selected tab's tag.
     */
    public Paint paint;
    public LinearLayoutManager layoutManager;
    /**
     * Null until setUpWithAdapter; selectTab, updateSelectedItem and getConvertedPosition
     * dereference it.
     */
    public PagerTabAdapter<?, ?> adapter;
    /**
     * The three runnables are created once per view and reposted with new data each time, so a
     * later post overwrites the data of one still pending.
     */
    public TabClickRunnable tapClickRunnable;
    public NotifyItemRunnable notifyRunnable;
    public SmoothScrollRunnable smoothScrollRunnable;
    public ScrollListener scrollListener;
    /**
     * Asked from the subclass only while null, so later setups reuse the same listener and remove
     * and re-add it.
     */
    public ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * Set by selectTab when the selected tab has no laid-out view; onDraw clears it and selects
     * whatever tab is at the center instead.
     */
    public boolean scrollPending;
    /**
     * Turned on by any touch on the strip and reset by setUpWithAdapter; ScrollListener follows
     * scrolling only while it is true.
     */
    public boolean listenerActive;
    /**
     * True from setCurrentItem until SmoothScrollRunnable has set the pager page, or until the
     * pager is touched; while true ScrollListener ignores scrolling.
     */
    public boolean selectedByUser;
    /**
     * Every posted runnable returns early while this is null or has no activity.
     */
    public Fragment fragment;

    public RecyclerTabLayout(Context context) {
        this(context, null);
    }

    public RecyclerTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Clearing the flag makes the view run onDraw, which paints the indicator.
        setWillNotDraw(false);
        // With no item animator, the notifyItemChanged calls made on each selection change rebind
        // in place without change animations.
        setItemAnimator(null);
        paint = new Paint();
        paint.setColor(Color.BLACK);

        // Created here but attached only in setUpWithAdapter, after its first scroll position is
        // set.
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        tapClickRunnable = new TabClickRunnable(this);
        notifyRunnable = new NotifyItemRunnable(this);
        smoothScrollRunnable = new SmoothScrollRunnable(this);
        scrollListener = new ScrollListener(this);
        addOnScrollListener(scrollListener);
        //increase the recycled view pool size
        getRecycledViewPool().setMaxRecycledViews(-1, 10);
    }

    //Re-center the selected tab after a configuration change
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Posted so the check runs after the layout for the new configuration.
        post(this::recenterSelectedTab);
    }

    private void recenterSelectedTab() {
        View centerView = getCenterView();
        // Recenters only when a tab sits at the horizontal center and that tab's view is not in
        // the selected state.
        if (centerView != null && !centerView.isSelected()) {
            scrollToCenter(selectedPosition);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Pending runnables are dropped so none runs after detach; the listener is nulled, and
        // setUpWithAdapter re-adds it only when it is non-null.
        removeCallbacks(notifyRunnable);
        removeCallbacks(tapClickRunnable);
        removeCallbacks(smoothScrollRunnable);

        if (scrollListener != null) {
            removeOnScrollListener(scrollListener);
            scrollListener = null;
        }

        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // selectedPosition is a virtual adapter position, so a view is found only if that tab is
        // laid out.
        View currentView = layoutManager.findViewByPosition(selectedPosition);
        if (null == currentView) {
            if (scrollPending) {
                scrollPending = false;
                View centerView = getCenterView();
                // The selected tab is off screen after a selectTab call, so the tab now at the
                // center is selected and scrolled to the middle instead.
                smoothScrollToTab(getChildAdapterPosition(centerView));
            }
            return;
        }
        scrollPending = false;
        int left = currentView.getLeft();
        int right = currentView.getRight();
        // The bar spans the selected tab's left and right edges over the bottom indicatorHeight
        // pixels; with a height of 0 the rectangle is empty.
        canvas.drawRect(left, getHeight() - indicatorHeight, right, getHeight(), this.paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Any touch marks the scroll as user-driven, so ScrollListener starts syncing the
        // selection.
        listenerActive = true;
        return super.onTouchEvent(e);
    }

    /**
     * 空闲时将选中位置滚动至中间
     */
    public void rearrangePosition() {
        int scrollState = getScrollState();
        if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            // Jumps without animation so the selection is centered at once.
            scrollAndCenter(selectedPosition, false);
        }
    }

    /**
     * Subclasses give the pixel offset that setUpWithAdapter passes to scrollToPositionWithOffset;
     * it receives the pager page, not the virtual position.
     */
    public abstract int getOffsetForPosition(int position);

    /**
     * 移除所有回调
     */
    public void removeAllCallbacks() {
        removeCallbacks(tapClickRunnable);
        removeCallbacks(notifyRunnable);
        removeCallbacks(smoothScrollRunnable);

        if (scrollListener != null) {
            // clearOnScrollListeners removes every scroll listener on this view, not only
            // scrollListener.
            clearOnScrollListeners();
        }
        if (pageChangeListener != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
    }

    public void removeFragmentRef() {
        fragment = null;
    }

    /**
     * Moves the adapter's selection to the given position and refreshes the old and new items.
     */
    public void updateSelectedItem(int position) {
        // Both items are notified so the old tab rebinds as unselected and the new one as
        // selected; an unchanged position does nothing.
        int oldPosition = adapter.getSelectedPosition();
        if (oldPosition != position) {
            adapter.setSelectedPosition(position);
            adapter.notifyItemChanged(oldPosition);
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    public PagerTabAdapter<?, ?> getAdapter() {
        return adapter;
    }

    /**
     * 滚动至选中位置
     *
     * @param position
     */
    public void doScrollRunnable(int position) {
        // Removing the pending post first means rapid calls leave only the last position to run.
        removeCallbacks(smoothScrollRunnable);
        smoothScrollRunnable.setPosition(position);
        post(smoothScrollRunnable);
    }

    /**
     * 将指定位置的子View滚动至中间
     *
     * @param position
     */
    private void centerOnPosition(int position, boolean smooth) {
        if (layoutManager == null) {
            return;
        }

        int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
        if (firstVisiblePosition == RecyclerView.NO_POSITION) {
            return;
        }

        // Child indexes count from the first visible item, e.g. first visible 40 and position 43
        // give child 3; an off-screen position yields no child and nothing scrolls, which is why
        // scrollAndCenter scrolls first.
        int index = position - firstVisiblePosition;
        View child = getChildAt(index);
        if (child == null) {
            return;
        }
        scrollViewToCenter(child, smooth);
    }


    /**
     * @param smooth
     * @param dx
     * @param dy
     */
    private void scrollByOffset(boolean smooth, int dx, int dy) {
        if (smooth) {
            smoothScrollBy(dx, dy);
        } else {
            scrollBy(dx, dy);
        }
    }

    /**
     * 用户选中后触摸ViewPager时停止滚动
     *
     * @param v
     * @param event
     * @return
     */
    private boolean onViewTouch(View v, MotionEvent event) {
        // A pager touch stops any scroll started by setCurrentItem and hands tab tracking back to
        // ScrollListener.
        if (selectedByUser) {
            stopScroll();
            selectedByUser = false;
        }

        // Returning false leaves the touch to the pager, so swiping still works.
        return false;
    }


    public final void scrollAndCenter(int position, boolean smooth) {
        // scrollToPosition brings the item in only at the next layout, so centering is posted to
        // run once that child exists.
        scrollToPosition(position);
        post(() -> centerOnPosition(position, smooth));
    }

    /**
     * 滚动至位置
     *
     * @param position
     */
    public final void scrollToCenter(int position) {
        scrollAndCenter(position, false);
    }

    /**
     * 平滑滚动至位置
     *
     * @param position
     */
    public final void smoothScrollToCenter(int position) {
        scrollAndCenter(position, true);
    }

    /**
     * 滚动指定位置
     *
     * @param targetView
     */
    public final void scrollViewToCenter(View targetView, boolean smooth) {
        int orientation = layoutManager.getOrientation();
        int offsetX = 0, offsetY = 0;

        if (orientation == LinearLayoutManager.HORIZONTAL) {
            // Distance from the view's center to the middle of the visible extent, e.g. x 300 and
            // width 100 give center 350, extent 1080 gives 540, so dx is -190 and the strip
            // scrolls left by 190 px.
            offsetX = Math.round(targetView.getX() + (targetView.getWidth() / 2f))
                    - Math.round((computeHorizontalScrollExtent() / 2f));
        } else {
            offsetY = Math.round(targetView.getY() + (targetView.getHeight() / 2f))
                    - Math.round((computeVerticalScrollExtent() / 2f));
        }

        // A tab that is already centered gives zero offsets and posts no scroll.
        if (offsetX != 0 || offsetY != 0) {
            final int dx = offsetX;
            final int dy = offsetY;
            post(() -> scrollByOffset(smooth, dx, dy));
        }
    }

    /**
     * 查找包含指定横坐标的子View
     *
     * @param x
     * @return
     */
    public final View getChildAtX(int x) {
        int childCount = getChildCount();

        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            int left = childAt.getLeft();
            int right = left + childAt.getWidth();

            // Both edges count, so an x on the border of two tabs matches the earlier child; null
            // when x lies in no child or there are no children.
            if (x >= left && x <= right) {
                return childAt;
            }
        }

        return null;
    }

    public final View getCenterView() {
        return getChildAtX(getWidth() / 2);
    }

    /**
     * 设置当前选中pager
     *
     * @param position
     */
    public void setCurrentItem(int position) {
        // Marks the selection as programmatic so ScrollListener does not overwrite it while
        // SmoothScrollRunnable runs.
        selectedByUser = true;

        if (viewPager != null) {
            // position is a virtual adapter position; SmoothScrollRunnable maps it with
            // getRealPosition before setting the pager.
            doScrollRunnable(position);
        }
    }

    /**
     * 设置指示颜色
     *
     * @param selectedIndicatorColor
     * @param highlightIndicatorColor
     */
    public void setIndicatorColor(@ColorInt int selectedIndicatorColor, @ColorInt int highlightIndicatorColor) {
        this.indicatorColor = selectedIndicatorColor;
        // The paint takes the new colors only at the next selectTab; the redraw matters only when
        // the bar is visible.
        this.highlightColor = highlightIndicatorColor;
        if (indicatorHeight > 0) invalidate();
    }

    /**
     * 设置指示高度
     *
     * @param indicatorHeight
     */
    public void setIndicatorHeight(int indicatorHeight) {
        this.indicatorHeight = indicatorHeight;
        invalidate();
    }

    public void setListenerActive(boolean active) {
        this.listenerActive = active;
    }

    public boolean isSelectedByUser() {
        return selectedByUser;
    }

    public void attachFragmentRef(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * @param newAdapter
     * @param startPosition
     */
    public void setUpWithAdapter(PagerTabAdapter<?, ?> newAdapter, final int startPosition) {
        stopScroll();
        removeAllCallbacks();
        //设置当前选中位置
        int itemCount = newAdapter.getItemCount();
        // itemCount / 2 is a multiple of the page count, so the start lands mid-list on the same
        // page: 5 pages give 5,000,000 items, half is 2,500,000, and start page 2 becomes
        // 2,500,002, whose real position is 2.
        selectedPosition = startPosition + itemCount / 2;
        listenerActive = false;
        selectedByUser = false;
        adapter = newAdapter;
        adapter.setSelectedPosition(selectedPosition);
        // The unchecked cast assumes the adapter's pager is of this layout's VP type.
        viewPager = (VP) adapter.getViewPager();
        viewPager.setCurrentItem(startPosition);

        if (viewPager.getAdapter() == null) {
            throw new IllegalArgumentException("ViewPager does not have a PagerAdapter set");
        }

        // Replaces any touch listener already set on the pager.
        viewPager.setOnTouchListener(this::onViewTouch);
        //设置指示器颜色
        if (indicatorHeight > 0 && indicatorColor != 0) {
            paint.setColor(indicatorColor);
        }

        if (pageChangeListener == null) {
            pageChangeListener = getDefaultViewPagerOnPageChangeListener();
        }
        // The pending position is set before the manager is attached, so the first layout shows
        // the start tab at the subclass's offset.
        layoutManager.scrollToPositionWithOffset(selectedPosition, getOffsetForPosition(startPosition));
        // On a first setup no tab view exists yet, so this only sets scrollPending; no notify is
        // posted because the adapter already holds selectedPosition.
        selectTab(selectedPosition, false, false);
        setLayoutManager(layoutManager);
        setAdapter(adapter);

        // Re-added because removeAllCallbacks cleared every scroll listener, so it is registered
        // once.
        if (scrollListener != null) {
            addOnScrollListener(scrollListener);
        }
        if (pageChangeListener != null) {
            viewPager.addOnPageChangeListener(pageChangeListener);
        }
    }

    public abstract ViewPager.OnPageChangeListener getDefaultViewPagerOnPageChangeListener();

    /**
     * 更新指示器位置
     *
     * @param position
     * @param smooth
     */
    public void selectTab(final int position, boolean updatePager, boolean smooth) {
        // -1 is RecyclerView.NO_POSITION, as getChildAdapterPosition returns for a missing view.
        if (position == -1) {
            return;
        }

        View currentView = layoutManager.findViewByPosition(position);

        // An off-screen tab has no tag to read, so the paint keeps its color and onDraw handles
        // the pending scroll.
        if (null == currentView) {
            scrollPending = true;
        } else {
            ViewHolder viewHolder = getChildViewHolder(currentView);
            if (viewHolder != null && viewHolder.itemView != null) {
                Object viewData = viewHolder.itemView.getTag();
                //item标记为true时使用高亮颜色
                if (viewData instanceof Boolean && (Boolean) viewData)
                    paint.setColor(highlightColor);
                else
                    paint.setColor(indicatorColor);
            } else
                paint.setColor(indicatorColor);
        }

        if (position >= 0 && position != adapter.getSelectedPosition()) {
            //Defer update cycle to next available message queue
            notifyRunnable.setPosition(position);
            post(notifyRunnable);
        }
        selectedPosition = position;

        if (updatePager) {
            stopScroll();
            // previousPosition holds the last selection, so selecting the same tab again does not
            // re-center it.
            if (position != previousPosition) {
                if (smooth) {
                    smoothScrollToCenter(position);
                } else {
                    scrollToCenter(position);
                }
            }
        }

        if (indicatorHeight > 0) {
            postInvalidate();
        }
        // Set last so the check above compares against the selection from before this call.
        previousPosition = position;
    }

    public static class SmoothScrollRunnable implements Runnable {

        /**
         * Held weakly so a pending post does not keep a detached layout alive.
         */
        public WeakReference<RecyclerTabLayout> layoutRef;
        public int position = -1;

        public SmoothScrollRunnable(RecyclerTabLayout layout) {
            layoutRef = new WeakReference<>(layout);
        }

        @Override
        public void run() {
            RecyclerTabLayout layout = layoutRef.get();
            if (layout == null || getFragmentOf(layout) == null || getFragmentOf(layout).getActivity() == null) {
                return;
            }

            // Moves the strip first; the pager page is set after the default scroll delay.
            layout.smoothScrollToTab(position);
            layout.postDelayed(() -> selectPagerItem(layout), ViewConfiguration.getScrollDefaultDelay());
        }

        private void selectPagerItem(RecyclerTabLayout layout) {
            if (getFragmentOf(layout) == null || getFragmentOf(layout).getActivity() == null) {
                return;
            }

            // Jumps the pager without animation to the page that the virtual position maps to.
            layout.viewPager.setCurrentItem(layout.adapter.getRealPosition(position), false);
            // Clearing the flag lets ScrollListener track scrolling again.
            setSelectedByUser(layout, false);
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }

    /**
     * 平滑滚动至指定位置显示
     *
     * @param position
     */
    public void smoothScrollToTab(int position) {
        selectTab(position, true, true);
    }

    /**
     * Posted from selectTab and ScrollListener; when several posts queue they share this object,
     * so all use the latest position and repeats find nothing to change.
     */
    public static class NotifyItemRunnable implements Runnable {

        public int position = -1;
        public WeakReference<RecyclerTabLayout> layoutRef;

        public NotifyItemRunnable(RecyclerTabLayout layout) {
            layoutRef = new WeakReference<>(layout);
        }

        @Override
        public void run() {
            RecyclerTabLayout layout = layoutRef.get();
            if (layout == null || getFragmentOf(layout) == null || getFragmentOf(layout).getActivity() == null) {
                return;
            }

            layout.updateSelectedItem(position);
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }

    /**
     * 将ViewPager位置转换为中间tab附近的adapter位置
     *
     * @param position
     * @return
     */
    public int getConvertedPosition(int position) {
        View centerView = getCenterView();
        // Virtual position of the tab now at the center, used as the base so the result stays near
        // what is on screen.
        int currentItem = getChildAdapterPosition(centerView);
        int realPosition = getAdapter().getRealPosition(currentItem);

        int size = viewPager.getAdapter().getCount();
        int step = position - realPosition;

        //满足条件，说明viewPager滚动到头尾
        if (step == 0) {
            return currentItem;
        } else if (step == size - 1) {
            return --currentItem;
        } else if (step == -(size - 1)) {
            // The mirror case: center on page 4 and pager page 0 give step -4, so the next tab to
            // the right is used.
            return ++currentItem;
        } else {
            // Otherwise the center moves by the difference, e.g. center on page 2 and pager page 3
            // move one tab right.
            currentItem += step;
            return currentItem;
        }
    }

    public NotifyItemRunnable getNotifyRunnable() {
        return notifyRunnable;
    }

    public static class ScrollListener extends RecyclerView.OnScrollListener {

        /**
         * Holds the layout strongly, unlike the runnables.
         */
        public RecyclerTabLayout layout;

        public ScrollListener(RecyclerTabLayout layout) {
            this.layout = layout;
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // When a touch scroll settles, the center tab goes to TabClickRunnable, which centers
            // it and then sets the pager page.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && isListenerActive(layout) && !isUserSelected(layout)) {
                View centerView = getCenterViewOf(layout);
                TabClickRunnable tapRunnable = getTapRunnableOf(layout);
                tapRunnable.setView(centerView);
                layout.post(tapRunnable);
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (isListenerActive(layout) && !isUserSelected(layout)) {
                // The selection follows the tab under the center while dragging; the indicator
                // redraws at once and the adapter's selection is updated in a later post.
                int position = layout.getChildAdapterPosition(getCenterViewOf(layout));
                layout.selectedPosition = position;
                if (layout.indicatorHeight > 0) {
                    layout.postInvalidate();
                }

                NotifyItemRunnable notifyRunnable = getNotifyRunnableOf(layout);
                notifyRunnable.setPosition(position);
                layout.post(notifyRunnable);
            }
        }
    }


    public static final class TabClickRunnable implements Runnable {
        public WeakReference<RecyclerTabLayout> layoutRef;
        /**
         * run reads this, so setView must be called before each post.
         */
        public WeakReference<View> viewRef;

        public TabClickRunnable(RecyclerTabLayout layout) {
            layoutRef = new WeakReference<>(layout);
        }

        public void setView(View view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void run() {
            RecyclerTabLayout layout = layoutRef.get();
            View view = viewRef.get();
            if (layout == null || view == null || getFragmentOf(layout) == null || getFragmentOf(layout).getActivity() == null) {
                return;
            }
            // Center the item on contact
            scrollViewToCenterOf(layout, view, true);
            // After the tap timeout, once smooth centering has started, the pager moves to the
            // centered tab's page.
            layout.postDelayed(() -> selectTappedItem(layout, view), ViewConfiguration.getTapTimeout());
        }

        public static void selectTappedItem(RecyclerTabLayout layout, View view) {
            int position = layout.getChildAdapterPosition(view);
            // Skipped when the view has no adapter position or the pager already shows that page,
            // so no repeated page change is sent.
            if (position == RecyclerView.NO_POSITION || getFragmentOf(layout) == null || getFragmentOf(layout).getActivity() == null || layout.viewPager.getCurrentItem() == layout.getAdapter().getRealPosition(position)) {
                return;
            }

            layout.viewPager.setCurrentItem(layout.getAdapter().getRealPosition(position), false);
        }
    }

    /**
     * These static accessors reach the layout's fields through the instance passed in, for use by
     * the static nested classes.
     */
    public static boolean isUserSelected(RecyclerTabLayout layout) {
        return layout.selectedByUser;
    }

    public static boolean isListenerActive(RecyclerTabLayout layout) {
        return layout.listenerActive;
    }

    public static Fragment getFragmentOf(RecyclerTabLayout layout) {
        return layout.fragment;
    }

    public static TabClickRunnable getTapRunnableOf(RecyclerTabLayout layout) {
        return layout.tapClickRunnable;
    }

    public static NotifyItemRunnable getNotifyRunnableOf(RecyclerTabLayout layout) {
        return layout.notifyRunnable;
    }

    public static View getCenterViewOf(RecyclerTabLayout layout) {
        return layout.getCenterView();
    }

    public static void scrollViewToCenterOf(RecyclerTabLayout layout, View targetView, boolean smooth) {
        layout.scrollViewToCenter(targetView, smooth);
    }

    public static boolean setSelectedByUser(RecyclerTabLayout layout, boolean selectedByUser) {
        // Returns the value just assigned.
        return layout.selectedByUser = selectedByUser;
    }

    /**
     * Adapter that wraps page adapter and creates tabs.
     *
     * @param <T> View holder
     * @param <VP> ViewPager
     */
    public static abstract class PagerTabAdapter<T extends ViewHolder, VP extends ViewPager> extends Adapter<T> {

        /**
         * Virtual position of the selected tab; updateSelectedItem reads it to know which item to
         * rebind.
         */
        public int selectedPosition;
        public VP viewPager;

        public PagerTabAdapter(VP pager) {
            this.viewPager = pager;
        }

        public int getSelectedPosition() {
            return selectedPosition;
        }

        public void setSelectedPosition(int position) {
            selectedPosition = position;
        }

        /**
         * Required for a cyclic pager
         * Virtual infinite list
         *
         * @return adapter item count
         */
        @Override
        public final int getItemCount() {
            // Each page repeats a million times so the strip can scroll far either way from the
            // middle start; 0 while the pager has no adapter.
            return viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount() * 1000000;
        }

        public int getRealPosition(int position) {
            // Maps a virtual position to a page index, e.g. 2,500,003 with 5 pages gives 3; with
            // zero pages the modulo throws ArithmeticException.
            return position % viewPager.getAdapter().getCount();
        }

        /**
         * @return the viewPager
         */
        public VP getViewPager() {
            return viewPager;
        }
    }
}
