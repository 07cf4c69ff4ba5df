/*
 * Pins up to two header views over the top of a RecyclerView while the list scrolls.
 * createAboveRootView builds an overlay: a FrameLayout that holds a vertical LinearLayout with two
 * RelativeLayout slot containers. The views come from a StickyHeaderProvider, are created lazily,
 * and are moved back and forth between those containers and the item views of the list rows that
 * normally hold them. The scroll listener finds the two rows by view type and stores their holders
 * and adapter positions in shared arrays, where -1 means not found yet. It then compares the first
 * visible position with those positions to hide the overlay, pin the first view, push it up as the
 * second row arrives, or pin only the second view. In emphasis mode the first view fades in and
 * out instead of being swapped at once.
 */
package unnamed;

import android.animation.AnimatorListenerAdapter;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.SsgApplication;
import com.minolio.base.presentation.productlist.specialstore.view.SpecialCtgBestScrolledTabLayout;
import com.minolio.base.presentation.productlist.specialstore.view.SpecialCtgNormalMenuView;
import com.minolio.base.presentation.productlist.specialstore.view.SpecialCtgScrollMenuView;

/**
 * Slot 0 (topIndex) is the upper pinned view and slot 1 (bottomIndex) the lower one. The heights
 * array needs at least two entries, because createAboveRootView writes index 1 and every scroll
 * reads stickyPositions[1].
 */
public class SpecialStickyHelper implements StickyViewHost {

    /**
     * Supplies and refreshes the pinned views. While it is null, getStickyView returns null and
     * tries again on its next call.
     */
    public StickyHeaderProvider callback;
    /**
     * Set from the heights array length. updateStickyView and updateClip use it as the bound.
     */
    public int viewCount;
    /**
     * The vertical overlay whose visibility the scroll code switches between VISIBLE, INVISIBLE
     * and GONE. It is null until createAboveRootView runs.
     */
    public LinearLayout stickyLayout;
    /**
     * The outer frame handed to the host. The scroll code moves its Y offset and its clickable
     * flag.
     */
    public FrameLayout rootLayout;

    /**
     * Heights per slot. For layout, only the slot 0 value is used, through topHeight.
     */
    public int [] stickyHeights;
    /**
     * Holders of the list rows found for each slot. Their itemView is cast to RelativeLayout, so
     * those rows must use one.
     */
    public RecyclerView.ViewHolder[] viewHolders;
    /**
     * Adapter position of each slot's row, or -1 while that row has not been found by a scan.
     */
    public int[] stickyPositions;
    /**
     * Overlay containers, one per built slot. Each pinned view lives either here or in its row's
     * itemView, never in both.
     */
    public RelativeLayout[] containers;
    /**
     * Views cached by getStickyView. Each is moved between a container and a row by removeAllViews
     * followed by addView.
     */
    public View[] stickyViews;

    /**
     * Created on demand. A non-null value also means tracking has begun, which is why
     * createAboveRootView and initStickyPosition reset state only when it exists.
     */
    public StickyScrollListener scrollListener;

    /**
     * Height of slot 0. It is also used as the height of both containers and the frame, and as the
     * distance over which the overlay slides up.
     */
    public int topHeight;
    public final int topIndex = 0;
    public final int bottomIndex = 1;

    /**
     * Sends scroll events to handleScroll and makes updateStickyForPosition fade instead of swap.
     */
    public boolean emphasisMode = false;
    /**
     * Becomes true when a show animation starts and false when a hide starts. animateStickyView
     * uses it to drop a second request in the same direction.
     */
    public boolean hideAnimating = false;

    /**
     * Keeps the given array itself. An empty array throws ArrayIndexOutOfBoundsException when
     * index 0 is read for topHeight.
     */
    public SpecialStickyHelper(int[] stickyViewHeights, StickyHeaderProvider provider) {
        this.callback = provider;
        this.viewCount = stickyViewHeights.length;
        this.stickyHeights = stickyViewHeights;
        topHeight = stickyViewHeights[topIndex];
        viewHolders = new RecyclerView.ViewHolder[viewCount];
        stickyPositions = new int[viewCount];
        containers = new RelativeLayout[viewCount];
        stickyViews = new View[viewCount];
    }

    /**
     * Every container is given topHeight as its height, and so is the frame, so only one container
     * fits inside the frame's height at a time. When the scroll code sets the top container to
     * GONE, the bottom one moves up into that space.
     */
    @Override
    public View createAboveRootView(Activity activity) {
        rootLayout = new FrameLayout(activity);
        RelativeLayout.LayoutParams rootParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, topHeight);
        rootLayout.setLayoutParams(rootParams);
        // Not clickable, so touches on an empty overlay pass through to the list. It becomes
        // clickable only when a pinned view is shown.
        rootLayout.setClickable(false);

        stickyLayout = new LinearLayout(activity);
        stickyLayout.setOrientation(LinearLayout.VERTICAL);
        // Kept hidden until the scroll code has located the rows and decided what to show.
        stickyLayout.setVisibility(View.INVISIBLE);
        rootLayout.addView(stickyLayout);

        containers[topIndex] = new RelativeLayout(activity);
        LinearLayout.LayoutParams containerParams01 = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, topHeight);
        containers[topIndex].setLayoutParams(containerParams01);
        stickyLayout.addView(containers[topIndex]);

        containers[bottomIndex] = new RelativeLayout(activity);
        LinearLayout.LayoutParams containerParams02 = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, topHeight);
        containers[bottomIndex].setLayoutParams(containerParams02);
        stickyLayout.addView(containers[bottomIndex]);

        // A rebuilt overlay forgets old holders and positions, so the next onScrolled scans the
        // children again.
        if (scrollListener != null)
            clearStickyState();

        return rootLayout;
    }

    @Override
    public boolean getEmphasisViewMode() {
        return emphasisMode;
    }

    /**
     * Creates each slot's view at most once and then returns the cached one, so styleId matters
     * only on that first call. Indexes other than 0 and 1 return null.
     */
    @Override
    public View getStickyView(int index, String styleId) {
        View stickyView = null;
        if (index == topIndex) {
            if (stickyViews[topIndex] == null) {
                if (callback != null) {
                    stickyViews[topIndex] = callback.createStickyHeaderView(index, styleId);
                }
            }
            stickyView = stickyViews[topIndex];
        } else if (index == bottomIndex) {
            if (stickyViews[bottomIndex] == null) {
                if (callback != null) {
                    stickyViews[bottomIndex] = callback.createStickyHeaderView(index, styleId);
                }
            }
            stickyView = stickyViews[bottomIndex];
        }
        return stickyView;
    }

    /**
     * Only the upper bound is checked, so an index at or past the array length gives 0 and a
     * negative index throws.
     */
    @Override
    public int getStickyViewHeight(int index) {
        if(index >= stickyHeights.length){
            return 0;
        }
        return stickyHeights[index];
    }

    /**
     * The listener's constructor clears every holder and position, so a new listener always starts
     * with a fresh scan.
     */
    @Override
    public StickyScrollListener getStickyViewScrollListener() {
        if (scrollListener == null) {
            scrollListener = new StickyScrollListener();
        }
        return scrollListener;
    }

    /**
     * Does nothing before the listener exists. stickyListPos must be below viewCount, since it
     * indexes stickyPositions.
     */
    @Override
    public void initStickyPosition(int stickyListPos) {
        if (scrollListener != null) {
            resetPosition(stickyListPos);
        }
    }

    /**
     * Returns true only for slot 1 when its view is a SpecialCtgBestScrolledTabLayout that reports
     * blocked. Every other case returns false, including before the listener or the overlay
     * exists.
     */
    @Override
    public boolean isKeyBlocked(int index) {
        boolean isBlocked = false;
        if (scrollListener != null && stickyLayout != null) {
            View targetView = stickyViews[index];
            if (index == topIndex) {
                if (targetView != null && targetView instanceof SpecialCtgScrollMenuView) {
                }
            } else if (index == bottomIndex) {
                if (targetView != null && targetView instanceof SpecialCtgBestScrolledTabLayout) {
                    isBlocked = ((SpecialCtgBestScrolledTabLayout) targetView).isKeyBlocked();
                }
            }
        }
        return isBlocked;
    }

    /**
     * Nulls every holder and marks every position -1. This makes the next scroll event scan the
     * visible children again.
     */
    public final void clearStickyState() {
        for (int i = 0; i < viewHolders.length; i++) {
            viewHolders[i] = null;
            resetPosition(i);
        }
    }

    /**
     * -1 is the marker that every scroll branch tests for "row not found".
     */
    public final void resetPosition(int listIndex) {
        stickyPositions[listIndex] = -1;
    }

    /**
     * A view that is not yet laid out also has height 0 and counts here. A missing view returns
     * false.
     */
    public final boolean hasZeroHeight(int index) {
        View view = stickyViews[index];
        if (view != null && view.getHeight() == 0) {
            return true;
        }
        return false;
    }

    /**
     * Guarded because the overlay exists only after createAboveRootView.
     */
    public final void setLayoutVisibility(int visibility) {
        if (stickyLayout != null) {
            stickyLayout.setVisibility(visibility);
        }
    }

    @Override
    public void setEmphasisViewMode(boolean isEmphasisResponseView) {
        this.emphasisMode = isEmphasisResponseView;
    }

    /**
     * Forwards only to a SpecialCtgBestScrolledTabLayout in slot 1. Unlike isKeyBlocked, it needs
     * the overlay but not the listener.
     */
    @Override
    public void setKeyBlocking(int index, boolean isBlocking) {
        if (stickyLayout == null)
            return;

        View targetView = stickyViews[index];
        if (index == topIndex) {
            if (targetView != null && targetView instanceof SpecialCtgScrollMenuView) {
            }
        } else if (index == bottomIndex) {
            if (targetView != null && targetView instanceof SpecialCtgBestScrolledTabLayout) {
                ((SpecialCtgBestScrolledTabLayout) targetView).setKeyBlocking(isBlocking);
            }
        }
    }

    /**
     * Forwards to each cached slot view that is a SpecialCtgNormalMenuView. Null slots are
     * skipped.
     */
    public void updateClip() {
        for (int i = 0; i < viewCount; i++) {
            View targetView = stickyViews[i];
            if (targetView != null) {
                if (targetView instanceof SpecialCtgNormalMenuView) {
                    ((SpecialCtgNormalMenuView)targetView).updateClip();
                }
            }
        }
    }

    /**
     * getStickyView may create the view first, so the callback can get a freshly built view to
     * fill. For an index below viewCount but above 1, it gets null.
     */
    @Override
    public void updateStickyView(int index, String styleId, Object... params) {
        if (index >= viewCount) {
            return;
        }
        if (callback != null) {
            callback.refreshStickyHeaderView(getStickyView(index, styleId), index, styleId, params);
        }
    }

    /**
     * Reads and writes the outer class's arrays directly. The helper and the listener share one
     * set of slot state.
     */
    public class StickyScrollListener extends RecyclerView.OnScrollListener {

        public StickyScrollListener() {
            clearStickyState();
        }

        /**
         * Emphasis mode takes handleScroll. Otherwise a row of type 36 is slot 0 and a row of type
         * 37 is slot 1. With slot 0 at position 3 and slot 1 at position 10, a first visible
         * position of 2 hides the overlay. Positions 3 to 8 pin the top view with Y at 0. At 9 the
         * frame slides up. From 10 on, the bottom view is pinned alone.
         */
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (emphasisMode) {
                handleScroll(recyclerView, dx, dy);
            } else {
                int topPosition = RecyclerLayoutUtil.findFirstVisibleItemPosition(recyclerView);

                /** Validator for View Holder & Index Position */
                if ((stickyPositions[topIndex] == -1) || (stickyPositions[bottomIndex] == -1)) {
                    // The scan runs only while a position is unknown, and it sees only attached
                    // children. A row that is off screen stays at -1 until a later scroll shows
                    // it. Because each test needs -1, the first matching child for each slot wins.
                    setLayoutVisibility(View.INVISIBLE);
                    View childView;
                    RecyclerView.ViewHolder viewHolder;
                    for (int index = 0; index < recyclerView.getChildCount(); index++) {
                        childView = recyclerView.getChildAt(index);
                        if (childView == null)
                            continue;

                        viewHolder = recyclerView.getChildViewHolder(childView);

                        if ((stickyPositions[topIndex] == -1) && (viewHolder != null) && (viewHolder.getItemViewType() == 36)) {
                            viewHolders[topIndex] = viewHolder;
                            stickyPositions[topIndex] = recyclerView.getChildAdapterPosition(childView);
                        }
                        if ((stickyPositions[bottomIndex] == -1) && (viewHolder != null) && (viewHolder.getItemViewType() == 37)) {
                            viewHolders[bottomIndex] = viewHolder;
                            stickyPositions[bottomIndex] = recyclerView.getChildAdapterPosition(childView);

                            // A View can have only one parent. So the container is emptied before
                            // the view goes back into the row, or addView would throw
                            // IllegalStateException.
                            if (((RelativeLayout) viewHolders[bottomIndex].itemView).getChildCount() == 0) {
                                containers[bottomIndex].removeAllViews();
                                View view = stickyViews[bottomIndex];
                                ((RelativeLayout) viewHolders[bottomIndex].itemView).removeAllViews();
                                ((RelativeLayout) viewHolders[bottomIndex].itemView).addView(view);
                            }
                        }
                    }
                }
                
                // Positions found above stay recorded even when the overlay has not been built
                // yet.
                if (rootLayout == null)
                	return;

                if (stickyLayout == null)
                	return;
                
                //Top Container한개만 Sticky.
                if ((stickyPositions[topIndex] != -1) && (stickyPositions[bottomIndex] == -1)) {
                    // Only slot 0 is known here. When that row is adapter position 0 and first
                    // visible, positions cannot tell whether it has begun to scroll off, so
                    // updateStickyForPosition checks its pixel top.
                    if ((stickyPositions[topIndex] == 0) && (topPosition == 0)) {
                        updateStickyForPosition(topPosition);
                    } else if (topPosition < stickyPositions[topIndex]) {
                        // The list is above slot 0's row, so the overlay is hidden and stops
                        // taking touches. The change runs only once, when it leaves the shown
                        // state.
                        if (stickyLayout.getVisibility() != View.GONE) {
                            stickyLayout.setVisibility(View.GONE);
                            rootLayout.setClickable(false);
                        }

                        // The view goes back into its row only when that row is empty, so a row
                        // that already holds it is left alone.
                        if (((RelativeLayout) viewHolders[topIndex].itemView).getChildCount() == 0) {
                            containers[topIndex].removeAllViews();
                            View view = stickyViews[topIndex];
                            ((RelativeLayout) viewHolders[topIndex].itemView).removeAllViews();
                            ((RelativeLayout) viewHolders[topIndex].itemView).addView(view);
                        }

                        // Child 0 of the overlay is containers[0]. It may have been set to GONE
                        // while only slot 1 was pinned, so it is made visible again.
                        View layoutView = stickyLayout.getChildAt(topIndex);
                        if ((layoutView != null) && (layoutView.getVisibility() != View.VISIBLE)) {
                            layoutView.setVisibility(View.VISIBLE);
                        }
                    } else if (topPosition >= stickyPositions[topIndex]) {
                        // Touches are enabled only on the change to visible and only when the top
                        // view has a size. A zero-height pinned view never blocks the list.
                        if (stickyLayout.getVisibility() != View.VISIBLE) {
                            stickyLayout.setVisibility(View.VISIBLE);
                            if (hasZeroHeight(topIndex))
                                rootLayout.setClickable(false);
                            else
                                rootLayout.setClickable(true);
                        }

                        View layoutView = stickyLayout.getChildAt(topIndex);
                        if ((layoutView != null) && (layoutView.getVisibility() != View.VISIBLE)) {
                            layoutView.setVisibility(View.VISIBLE);
                        }

                        // The view is moved out of its row only when the container is empty, which
                        // avoids re-parenting on every scroll frame.
                        if (containers[topIndex].getChildCount() == 0) {
                            View view = stickyViews[topIndex];
                            ((RelativeLayout) viewHolders[topIndex].itemView).removeAllViews();
                            containers[topIndex].removeAllViews();
                            containers[topIndex].addView(view);
                        }
                    } else {
                        if (stickyLayout.getVisibility() != View.GONE)
                            stickyLayout.setVisibility(View.GONE);
                    }
                } else {
                    // Both rows are known. The branches below split the first visible position
                    // into ranges around the two positions.
                    if ((stickyPositions[topIndex] != -1) && (stickyPositions[bottomIndex] != -1)) {
                        // The same pixel-based handling at position 0 as in the single-row case.
                        if ((stickyPositions[topIndex] == 0) && (topPosition == 0)) {
                            updateStickyForPosition(topPosition);
                        } else if (topPosition < stickyPositions[topIndex]) {                                                   //  일반 메뉴나 탑 메뉴에 붙어있는 상태
                            // Above slot 0's row: the overlay is hidden, and the top view is
                            // returned to its row and its container shown, as in the single-row
                            // case.
                            if (stickyLayout.getVisibility() != View.GONE) {
                                stickyLayout.setVisibility(View.GONE);
                                rootLayout.setClickable(false);
                            }

                            if (((RelativeLayout) viewHolders[topIndex].itemView).getChildCount() == 0) {
                                containers[topIndex].removeAllViews();
                                View view = stickyViews[topIndex];
                                ((RelativeLayout) viewHolders[topIndex].itemView).removeAllViews();
                                ((RelativeLayout) viewHolders[topIndex].itemView).addView(view);
                            }

                            View layoutView = stickyLayout.getChildAt(topIndex);
                            if ((layoutView != null) && (layoutView.getVisibility() != View.VISIBLE)) {
                                layoutView.setVisibility(View.VISIBLE);
                            }
                        } else if ((topPosition >= stickyPositions[topIndex]) && (topPosition < (stickyPositions[bottomIndex] - 1))) {      // Top Container만 Sticky 되는 영역.
                            // Between the rows, stopping one short of slot 1's row. The bottom
                            // view is kept in its row while the top view is pinned.
                            if (((RelativeLayout) viewHolders[bottomIndex].itemView).getChildCount() == 0) {
                                containers[bottomIndex].removeAllViews();
                                View view = stickyViews[bottomIndex];
                                ((RelativeLayout) viewHolders[bottomIndex].itemView).removeAllViews();
                                ((RelativeLayout) viewHolders[bottomIndex].itemView).addView(view);
                            }

                            View layoutView = stickyLayout.getChildAt(topIndex);
                            if (stickyLayout.getVisibility() != View.VISIBLE) {
                                stickyLayout.setVisibility(View.VISIBLE);
                                if (hasZeroHeight(topIndex))
                                    rootLayout.setClickable(false);
                                else
                                    rootLayout.setClickable(true);
                            }

                            if ((layoutView != null) && (layoutView.getVisibility() != View.VISIBLE)) {
                                layoutView.setVisibility(View.VISIBLE);
                            }

                            if (containers[topIndex].getChildCount() == 0) {
                                View view = stickyViews[topIndex];
                                ((RelativeLayout) viewHolders[topIndex].itemView).removeAllViews();
                                containers[topIndex].removeAllViews();
                                containers[topIndex].addView(view);
                            }

                            // Undoes any upward slide left over from the step below when the user
                            // scrolls back up into this range.
                            if (rootLayout.getY() != 0f) {
                                rootLayout.setY(0f);
                            }
                        } else if (topPosition == (stickyPositions[bottomIndex] - 1)) {
                            // The row just before slot 1's row is first visible, so slot 1's row
                            // is about to reach the top, and the pinned top view is pushed up in
                            // step with it.
                            if (((RelativeLayout) viewHolders[bottomIndex].itemView).getChildCount() == 0) {
                                containers[bottomIndex].removeAllViews();
                                View view = stickyViews[bottomIndex];
                                ((RelativeLayout) viewHolders[bottomIndex].itemView).removeAllViews();
                                ((RelativeLayout) viewHolders[bottomIndex].itemView).addView(view);
                            }

                            if (stickyLayout.getVisibility() != View.VISIBLE) {
                                stickyLayout.setVisibility(View.VISIBLE);
                            }

                            View layoutView = stickyLayout.getChildAt(topIndex);
                            if ((layoutView != null) && (layoutView.getVisibility() != View.VISIBLE)) {
                                layoutView.setVisibility(View.VISIBLE);
                            }

                            // The row's top edge, in pixels, inside the RecyclerView, used to
                            // place the frame just above it.
                            int viewTop = viewHolders[bottomIndex].itemView.getTop();

                            // Outside 0 to topHeight the frame keeps its last offset. For example,
                            // a row top of 150 with topHeight 120 causes no move.
                            if (viewTop < 0 || viewTop > topHeight) {
                            } else {
                                // A row top of 40 with topHeight 120 gives -80, so the frame's
                                // lower edge meets the incoming row.
                                float offsetY = viewTop - topHeight;
                                rootLayout.setY(offsetY);
                            }

                        } else if (topPosition > (stickyPositions[bottomIndex] - 1)) {

                            // Past the step: the bottom view moves from its row into
                            // containers[1].
                            if (containers[bottomIndex].getChildCount() == 0) {
                                View view = stickyViews[bottomIndex];
                                ((RelativeLayout) viewHolders[bottomIndex].itemView).removeAllViews();
                                containers[bottomIndex].removeAllViews();
                                containers[bottomIndex].addView(view);
                            }

                            if (stickyLayout.getVisibility() != View.VISIBLE) {
                                stickyLayout.setVisibility(View.VISIBLE);
                            }

                            // Setting container 0 to GONE lifts container 1 into the frame's
                            // visible height. Y is reset only on that change, undoing the slide.
                            View layoutView = stickyLayout.getChildAt(topIndex);
                            if ((layoutView != null) && (layoutView.getVisibility() == View.VISIBLE)) {
                                layoutView.setVisibility(View.GONE);
                                rootLayout.setY(0);
                            }
                        } else {
                            if (stickyLayout.getVisibility() != View.GONE) {
                                stickyLayout.setVisibility(View.GONE);
                            }
                        }
                    } else if ((stickyPositions[topIndex] == -1) && (stickyPositions[bottomIndex] != -1)) {
                        // Only slot 1 is known. The overlay shows once the list reaches or passes
                        // that row, and touches are enabled without the zero-height check.
                        if (topPosition >= stickyPositions[bottomIndex]) {
                            if (stickyLayout.getVisibility() != View.VISIBLE) {
                                stickyLayout.setVisibility(View.VISIBLE);
                                rootLayout.setClickable(true);
                            }

                            // Makes containers[1] visible. Only the visibility changes here; the
                            // view is not moved.
                            View layoutView = stickyLayout.getChildAt(bottomIndex);
                            if ((layoutView != null) && (layoutView.getVisibility() != View.VISIBLE)) {
                                layoutView.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (stickyLayout.getVisibility() != View.GONE) {
                                stickyLayout.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
        }

        /**
         * Scroll state changes are ignored. All work happens in onScrolled.
         */
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        /**
         * Acts only when slot 0's row is adapter position 0 and is first visible. A row top of 0
         * or more means the row is fully in place, so the pinned copy is dropped. A negative top
         * such as -30 means it has begun to scroll under the edge, so the view is pinned.
         */
        public final void updateStickyForPosition(int topPosition) {
            if ((stickyPositions[topIndex] == 0) && (topPosition == 0)) {
                // viewHolders[0] is set whenever stickyPositions[0] is 0, because the scan and
                // clearStickyState always change the two together.
                int viewTop = viewHolders[topIndex].itemView.getTop();
                if (viewTop >= 0) {
                    if (emphasisMode) {
                        animateStickyView(false, stickyViews[topIndex]);
                    } else {
                        // The swap happens only when the overlay leaves the visible state, so
                        // repeated scroll events in the same state do not move the view each
                        // frame.
                        if (stickyLayout.getVisibility() != View.GONE) {
                            stickyLayout.setVisibility(View.GONE);
                            rootLayout.setClickable(false);

                            containers[topIndex].removeAllViews();
                            View view = stickyViews[topIndex];
                            ((RelativeLayout) viewHolders[topIndex].itemView).removeAllViews();
                            ((RelativeLayout) viewHolders[topIndex].itemView).addView(view);
                        }
                    }
                } else {
                    // Emphasis mode: the view is placed in the container if it is empty and then
                    // faded in. The overlay becomes visible before the animation so the fade can
                    // be seen.
                    if (emphasisMode) {
                        if (stickyLayout.getVisibility() != View.VISIBLE) {
                            stickyLayout.setVisibility(View.VISIBLE);
                            if (hasZeroHeight(topIndex))
                                rootLayout.setClickable(false);
                            else
                                rootLayout.setClickable(true);
                        }

                        View view = stickyViews[topIndex];
                        if (containers[topIndex].getChildCount() == 0) {
                            containers[topIndex].removeAllViews();
                            containers[topIndex].addView(view);
                        }
                        animateStickyView(true, view);
                    } else {
                        if (stickyLayout.getVisibility() != View.VISIBLE) {
                            stickyLayout.setVisibility(View.VISIBLE);
                            if (hasZeroHeight(topIndex))
                                rootLayout.setClickable(false);
                            else
                                rootLayout.setClickable(true);

                            View view = stickyViews[topIndex];
                            ((RelativeLayout) viewHolders[topIndex].itemView).removeAllViews();
                            containers[topIndex].removeAllViews();
                            containers[topIndex].addView(view);
                        }
                    }
                }

                // In every branch, container 0 is made visible and any slide offset is cleared,
                // since at position 0 no second row can be pushing the overlay.
                View layoutView = stickyLayout.getChildAt(topIndex);
                if ((layoutView != null) && (layoutView.getVisibility() != View.VISIBLE)) {
                    layoutView.setVisibility(View.VISIBLE);
                }
                if (rootLayout.getY() != 0f) {
                    rootLayout.setY(0f);
                }
            }
        }

        /**
         * Ignores a request in the direction already in progress. hideAnimating starts false, so a
         * hide request is dropped until a show has run. Two show requests in a row start only one
         * animation.
         */
        public void animateStickyView(final boolean isShow, View targetView) {

            if (targetView == null)
                return;

            // Checks the direction and records it before anything moves, so scroll events that
            // arrive during the 500 ms fade do not restart it.
            if (isShow == hideAnimating)
                return;
            hideAnimating = isShow;

            // A hide needs the overlay visible for the fade-out to be seen. The overlay is set to
            // GONE later, by the listener.
            if (!isShow) {
                if (stickyLayout.getVisibility() != View.VISIBLE) {
                    stickyLayout.setVisibility(View.VISIBLE);
                }
            }

            View normalMenuTargetView = null;
            // When slot 0's row holder is a NormalMenuViewHolder, its layoutNormalMenu is animated
            // alongside the pinned view.
            if (viewHolders[topIndex] != null && (viewHolders[topIndex] instanceof NormalMenuViewHolder)) {
                normalMenuTargetView = ((NormalMenuViewHolder) viewHolders[topIndex]).layoutNormalMenu;
            }

            // Fixing the start alpha makes every fade run the full range, whatever alpha an
            // interrupted earlier fade left behind.
            targetView.setAlpha((isShow) ? 0.0f : 1.0f);
            ObjectAnimator topAnim = ObjectAnimator.ofPropertyValuesHolder(targetView, PropertyValuesHolder.ofFloat("alpha", (isShow) ? 1.0f : 0.0f));
            ObjectAnimator normalAnim = null;

            if (normalMenuTargetView != null) {
                // The menu starts at alpha 0 in both directions. A show keeps it at 0, and a hide
                // fades it up to 1 as the pinned view fades out.
                normalMenuTargetView.setAlpha(0.0f);
                normalAnim = ObjectAnimator.ofPropertyValuesHolder(normalMenuTargetView, PropertyValuesHolder.ofFloat("alpha", (isShow) ? 0.0f : 1.0f));
            }

            AnimatorSet animSet = new AnimatorSet();
            // Applies to every animation in the set, so both views fade over the same 500 ms.
            animSet.setDuration(500);

            if (normalAnim != null) {
                animSet.playTogether(topAnim, normalAnim);
            } else {
                animSet.playTogether(topAnim);
            }

            // The start callback does nothing. End and cancel apply the same rule.
            animSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                // The overlay goes to GONE only if this animation was a hide and hideAnimating is
                // still false. A show that started during the fade sets it to true and keeps the
                // overlay visible.
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (SsgApplication.sActivityContext != null) {
                        if (stickyLayout != null) {
                            if ((isShow == false) && (!hideAnimating)) {
                                if (stickyLayout.getVisibility() != View.GONE) {
                                    stickyLayout.setVisibility(View.GONE);
                                    rootLayout.setClickable(false);
                                }
                            }
                        }
                    }
                }

                // Same rule as on end, so a hide that is cut short still leaves the overlay hidden
                // unless a show has started since.
                @Override
                public void onAnimationCancel(Animator animation) {
                    if (SsgApplication.sActivityContext != null) {
                        if (stickyLayout != null) {
                            if ((isShow == false) && (!hideAnimating)) {
                                if (stickyLayout.getVisibility() != View.GONE) {
                                    stickyLayout.setVisibility(View.GONE);
                                    rootLayout.setClickable(false);
                                }
                            }
                        }
                    }
                }
            });
            animSet.start();
        }

        /**
         * The emphasis-mode variant of the onScrolled logic. Slot 0 is found by view type 40
         * instead of 36. Above slot 0's row, the top view is not moved back into its row. When
         * pinning, only an empty container is filled.
         */
        public final void handleScroll(RecyclerView recyclerView, int dx, int dy) {
            int topPosition;
            topPosition = RecyclerLayoutUtil.findFirstVisibleItemPosition(recyclerView);

            /** Validator for View Holder & Index Position */
            if ((stickyPositions[topIndex] == -1) || (stickyPositions[bottomIndex] == -1)) {
                // While either position is unknown, the overlay is made invisible and the attached
                // children are scanned.
                setLayoutVisibility(View.INVISIBLE);
                View childView = null;
                RecyclerView.ViewHolder viewHolder = null;
                for (int index = 0; index < recyclerView.getChildCount(); index++) {
                    childView = recyclerView.getChildAt(index);
                    if (childView == null)
                        continue;

                    viewHolder = recyclerView.getChildViewHolder(childView);

                    if ((stickyPositions[topIndex] == -1) && (viewHolder != null) && (viewHolder.getItemViewType() == 40)) {
                        viewHolders[topIndex] = viewHolder;
                        stickyPositions[topIndex] = recyclerView.getChildAdapterPosition(childView);
                        // Logs the adapter position found for slot 0.
                        AppLogger.debug("SpecialStickyHelper", "onScrolled() view init sticky01 pos : "+stickyPositions[topIndex]);
                    }

                    if ((stickyPositions[bottomIndex] == -1) && (viewHolder != null) && (viewHolder.getItemViewType() == 37)) {
                        viewHolders[bottomIndex] = viewHolder;
                        stickyPositions[bottomIndex] = recyclerView.getChildAdapterPosition(childView);

                        // Empties the container before re-adding the view to the row, because a
                        // View can have only one parent.
                        if (((RelativeLayout) viewHolders[bottomIndex].itemView).getChildCount() == 0) {
                            containers[bottomIndex].removeAllViews();
                            View view = stickyViews[bottomIndex];
                            ((RelativeLayout) viewHolders[bottomIndex].itemView).removeAllViews();
                            ((RelativeLayout) viewHolders[bottomIndex].itemView).addView(view);
                        }
                    }
                }
            }

            // Positions found above stay recorded even when the overlay has not been built.
            if (rootLayout == null)
                return;

            if (stickyLayout == null)
                return;

            //Top Container한개만 Sticky.
            if ((stickyPositions[topIndex] != -1) && (stickyPositions[bottomIndex] == -1)) {
                // At adapter position 0, updateStickyForPosition decides by pixel top and, in this
                // mode, fades rather than swaps.
                if ((stickyPositions[topIndex] == 0) && (topPosition == 0)) {
                    updateStickyForPosition(topPosition);
                } else if (topPosition < stickyPositions[topIndex]) {
                    // Above slot 0's row: the overlay is hidden and touches pass through.
                    // Container 0's visibility is restored for the next show.
                    if (stickyLayout.getVisibility() != View.GONE) {
                        stickyLayout.setVisibility(View.GONE);
                        rootLayout.setClickable(false);
                    }

                    int stickyCntr01 = ((RelativeLayout) viewHolders[topIndex].itemView).getChildCount();

                    View layoutView = stickyLayout.getChildAt(topIndex);
                    if ((layoutView != null) && (layoutView.getVisibility() != View.VISIBLE)) {
                        layoutView.setVisibility(View.VISIBLE);
                    }
                } else if (topPosition >= stickyPositions[topIndex]) {
                    // At or past slot 0's row: on the change to visible, touches are enabled
                    // unless the top view has no size.
                    if (stickyLayout.getVisibility() != View.VISIBLE) {
                        stickyLayout.setVisibility(View.VISIBLE);
                        if (hasZeroHeight(topIndex))
                            rootLayout.setClickable(false);
                        else
                            rootLayout.setClickable(true);
                    }

                    View layoutView = stickyLayout.getChildAt(topIndex);
                    if ((layoutView != null) && (layoutView.getVisibility() != View.VISIBLE)) {
                        layoutView.setVisibility(View.VISIBLE);
                    }

                    // Fills the container only when it is empty, so the view is not re-added on
                    // every frame.
                    if (containers[topIndex].getChildCount() == 0) {
                        View view = stickyViews[topIndex];
                        containers[topIndex].removeAllViews();
                        containers[topIndex].addView(view);
                    }
                } else {
                    if (stickyLayout.getVisibility() != View.GONE)
                        stickyLayout.setVisibility(View.GONE);
                }
            } else if ((stickyPositions[topIndex] != -1) && (stickyPositions[bottomIndex] != -1)) {
                // Both rows are known. The ranges match onScrolled: above slot 0's row, between
                // the rows, the step before slot 1's row, and past it.
                if ((stickyPositions[topIndex] == 0) && (topPosition == 0)) {
                    updateStickyForPosition(topPosition);
                } else if (topPosition < stickyPositions[topIndex]) {
                    // Hides the overlay and disables touches on the change away from shown.
                    if (stickyLayout.getVisibility() != View.GONE) {
                        stickyLayout.setVisibility(View.GONE);
                        rootLayout.setClickable(false);
                    }

                    int stickyCntr01 = ((RelativeLayout) viewHolders[topIndex].itemView).getChildCount();

                    View layoutView = stickyLayout.getChildAt(topIndex);
                    if ((layoutView != null) && (layoutView.getVisibility() != View.VISIBLE)) {
                        layoutView.setVisibility(View.VISIBLE);
                    }
                } else if ((topPosition >= stickyPositions[topIndex]) && (topPosition < (stickyPositions[bottomIndex] - 1))) {
                    // Between the rows, the bottom view is returned to its row if that row is
                    // empty.
                    if (((RelativeLayout) viewHolders[bottomIndex].itemView).getChildCount() == 0) {
                        containers[bottomIndex].removeAllViews();
                        View view = stickyViews[bottomIndex];
                        ((RelativeLayout) viewHolders[bottomIndex].itemView).removeAllViews();
                        ((RelativeLayout) viewHolders[bottomIndex].itemView).addView(view);
                    }

                    View layoutView = stickyLayout.getChildAt(topIndex);
                    if (stickyLayout.getVisibility() != View.VISIBLE) {
                        stickyLayout.setVisibility(View.VISIBLE);
                        if (hasZeroHeight(topIndex))
                            rootLayout.setClickable(false);
                        else
                            rootLayout.setClickable(true);
                    }

                    if ((layoutView != null) && (layoutView.getVisibility() != View.VISIBLE)) {
                        layoutView.setVisibility(View.VISIBLE);
                    }

                    // Pins the top view only when container 0 is empty.
                    if (containers[topIndex].getChildCount() == 0) {
                        View view = stickyViews[topIndex];
                        containers[topIndex].removeAllViews();
                        containers[topIndex].addView(view);
                    }

                    // Clears any slide left over from the step before slot 1's row.
                    if (rootLayout.getY() != 0f) {
                        rootLayout.setY(0f);
                    }
                }
                else if (topPosition == (stickyPositions[bottomIndex] - 1)) {
                    // The step before slot 1's row: the overlay stays shown while the frame slides
                    // up with the incoming row.
                    if (((RelativeLayout) viewHolders[bottomIndex].itemView).getChildCount() == 0) {
                        containers[bottomIndex].removeAllViews();
                        View view = stickyViews[bottomIndex];
                        ((RelativeLayout) viewHolders[bottomIndex].itemView).removeAllViews();
                        ((RelativeLayout) viewHolders[bottomIndex].itemView).addView(view);
                    }

                    if (stickyLayout.getVisibility() != View.VISIBLE) {
                        stickyLayout.setVisibility(View.VISIBLE);
                    }

                    View layoutView = stickyLayout.getChildAt(topIndex);
                    if ((layoutView != null) && (layoutView.getVisibility() != View.VISIBLE)) {
                        layoutView.setVisibility(View.VISIBLE);
                    }

                    // With topHeight 120 and a row top of 40, the frame moves to Y -80.
                    int viewTop = viewHolders[bottomIndex].itemView.getTop();

                    // A row top below 0 or above topHeight leaves the last offset in place.
                    if (viewTop < 0 || viewTop > topHeight) {
                    } else {
                        float offsetY = viewTop - topHeight;
                        rootLayout.setY(offsetY);
                    }

                } else if (topPosition > (stickyPositions[bottomIndex] - 1)) {

                    // Past the step: the bottom view moves from its row into containers[1].
                    if (containers[bottomIndex].getChildCount() == 0) {
                        View view = stickyViews[bottomIndex];
                        ((RelativeLayout) viewHolders[bottomIndex].itemView).removeAllViews();
                        containers[bottomIndex].removeAllViews();
                        containers[bottomIndex].addView(view);
                    }

                    if (stickyLayout.getVisibility() != View.VISIBLE) {
                        stickyLayout.setVisibility(View.VISIBLE);
                    }

                    // Hiding container 0 lets container 1 take the frame's visible height. Y is
                    // reset once, on that change.
                    View layoutView = stickyLayout.getChildAt(topIndex);
                    if ((layoutView != null) && (layoutView.getVisibility() == View.VISIBLE)) {
                        layoutView.setVisibility(View.GONE);
                        rootLayout.setY(0);
                    }
                } else {
                    if (stickyLayout.getVisibility() != View.GONE) {
                        stickyLayout.setVisibility(View.GONE);
                    }
                }
            } else if ((stickyPositions[topIndex] == -1) && (stickyPositions[bottomIndex] != -1)) {
                // Only slot 1 is known. The overlay is shown once the list reaches that row,
                // otherwise it is hidden.
                if (topPosition >= stickyPositions[bottomIndex]) {
                    if (stickyLayout.getVisibility() != View.VISIBLE) {
                        stickyLayout.setVisibility(View.VISIBLE);
                        rootLayout.setClickable(true);
                    }

                    View layoutView = stickyLayout.getChildAt(bottomIndex);
                    if ((layoutView != null) && (layoutView.getVisibility() != View.VISIBLE)) {
                        layoutView.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (stickyLayout.getVisibility() != View.GONE) {
                        stickyLayout.setVisibility(View.GONE);
                    }
                }
            }
        }
    }
}
