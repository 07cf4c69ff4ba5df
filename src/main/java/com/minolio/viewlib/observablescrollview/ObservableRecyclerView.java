/*
 * RecyclerView that tracks its vertical scroll offset and touch gestures and passes them on to
 * listeners. onScrolled recomputes the offset and tells list listeners the first visible child's
 * position. It then notifies the scroll callbacks and updates the scroll direction once the offset
 * has moved past a threshold. The intercept and touch handlers mark the start and end of each
 * gesture and report down and up-or-cancel events. At the top of the list, a move can hand the
 * gesture to a parent ViewGroup that wants to intercept it. Every dispatch goes to the single
 * callback first, then to the list.
 */
package com.minolio.viewlib.observablescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ListScrollListener;
import unnamed.ObservableScrollable;
import unnamed.ScrollEventListener2;
import unnamed.ScrollMode2;

/**
 * A {@link RecyclerView} that reports its scroll position and touch state to
 * {@link ScrollEventListener2} callbacks, like {@link ObservableScrollView}, and its first visible
 * item to {@link ListScrollListener}s; it also holds one endless-scroll listener.
 */
public class ObservableRecyclerView extends RecyclerView implements ObservableScrollable {

    /**
     * The single callback set by setScrollViewCallbacks; it is always called before those in
     * callbacksList.
     */
    public ScrollEventListener2 scrollViewCallbacks;
    /**
     * Created on the first add and never set back to null, so even an emptied list keeps the touch
     * and scroll tracking on.
     */
    public List<ScrollEventListener2> callbacksList;
    public List<ListScrollListener> listScrollListeners;
    /**
     * Kept so that setting a new listener can first detach the previous one.
     */
    public RecyclerView.OnScrollListener endlessScrollListener;

    /**
     * touchActive is true from the down event until up or cancel. touchStarted is true from the
     * down until the next onScrolled, which it marks as the first scroll of the gesture.
     */
    public boolean touchActive;
    public boolean touchStarted;
    /**
     * Set once the interception group has taken the current gesture. Later moves at the top then
     * return false until up or cancel clears it.
     */
    public boolean interceptedByParent;
    /**
     * The last direction reached, reported on up or cancel. It stays null until the offset first
     * moves by the threshold.
     */
    public ScrollMode2 scrollDirection;
    /**
     * UPDOWN_SKIP_DISTANCE_DP converted to pixels with the display density.
     */
    public final int directionThresholdPx;
    /**
     * A copy of the previous move event, used to get the vertical distance moved since then.
     */
    public MotionEvent lastMoveEvent;
    public ViewGroup interceptionViewGroup;
    /**
     * The offset at which the direction was last updated; currentScrollY holds the latest offset
     * from onScrolled.
     */
    public int prevScrollY;
    public int currentScrollY;

    public ObservableRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public ObservableRecyclerView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ObservableRecyclerView(@NonNull Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        directionThresholdPx = (int) (UPDOWN_SKIP_DISTANCE_DP * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void setScrollViewCallbacks(ScrollEventListener2 listener) {
        scrollViewCallbacks = listener;
    }

    @Override
    public void addScrollViewCallbacks(ScrollEventListener2 listener) {
        if (callbacksList == null) callbacksList = new ArrayList<>();
        callbacksList.add(listener);
    }

    @Override
    public void removeScrollViewCallbacks(ScrollEventListener2 listener) {
        if (callbacksList != null) callbacksList.remove(listener);
    }

    @Override
    public void clearScrollViewCallbacks() {
        if (callbacksList != null) callbacksList.clear();
    }

    public void addScrollListViewCallback(ListScrollListener listener) {
        if (listScrollListeners == null) listScrollListeners = new ArrayList<>();
        // Unlike addScrollViewCallbacks, duplicates are skipped here, so each list listener is
        // called once per scroll.
        if (!listScrollListeners.contains(listener)) listScrollListeners.add(listener);
    }

    public void removeScrollListViewCallback(ListScrollListener listener) {
        if (listScrollListeners != null) listScrollListeners.remove(listener);
    }

    /**
     * Replaces the endless-scroll listener set before, if any.
     */
    public void setEndlessRecyclerOnScrollListener(RecyclerView.OnScrollListener listener) {
        // Removing the old listener first keeps at most one endless listener attached; passing
        // null just removes it.
        if (endlessScrollListener != null) {
            removeOnScrollListener(endlessScrollListener);
        }
        endlessScrollListener = listener;
        if (listener != null) {
            addOnScrollListener(listener);
        }
    }

    @Override
    public void setTouchInterceptionViewGroup(ViewGroup viewGroup) {
        interceptionViewGroup = viewGroup;
    }

    @Override
    public int getCurrentScrollY() {
        return currentScrollY;
    }

    @Override
    public void scrollVerticallyTo(int y) {
        // Scrolls by the difference from the current offset, as a recycler has no absolute position.
        int dy = y - computeVerticalScrollOffset();
        // For example, at offset 300 a request for 100 scrolls by -200, and a request for 300 does
        // nothing.
        if (dy != 0) {
            scrollBy(0, dy);
        }
    }

    /**
     * Puts the item at the given adapter position at the top of the list, without animation.
     */
    public void scrollVerticallyToPosition(int position) {
        LayoutManager lm = getLayoutManager();
        if (lm instanceof LinearLayoutManager) {
            ((LinearLayoutManager) lm).scrollToPositionWithOffset(position, 0);
        } else {
            // Other layout managers only bring the item into view, not necessarily to the top.
            scrollToPosition(position);
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        // The offset is read after super, so it already includes this scroll.
        currentScrollY = computeVerticalScrollOffset();
        // List listeners are notified even when no scroll callbacks are set.
        dispatchListScrolled();
        if (hasNoCallbacks()) {
            return;
        }
        dispatchScrollChanged(currentScrollY, touchStarted, touchActive);
        // Only the first scroll after a down is marked as the first.
        if (touchStarted) {
            touchStarted = false;
        }
        // If the threshold were 10 px, moving from 0 to 12 would set UP and record 12. Moving from
        // 0 to 5 would change neither, so small jitters do not flip the direction.
        if (Math.abs(prevScrollY - currentScrollY) >= directionThresholdPx) {
            if (prevScrollY < currentScrollY) {
                scrollDirection = ScrollMode2.UP;
            } else if (currentScrollY < prevScrollY) {
                scrollDirection = ScrollMode2.DOWN;
            }
            prevScrollY = currentScrollY;
        }
    }

    @SuppressWarnings("unchecked")
    public final void dispatchListScrolled() {
        if (listScrollListeners == null || listScrollListeners.isEmpty()) {
            return;
        }
        // With no children, NO_POSITION and a top of 0 are reported.
        int firstVisible = NO_POSITION;
        int topItemVerticalPos = 0;
        View first = getChildCount() > 0 ? getChildAt(0) : null;
        if (first != null) {
            // The first child in layout order is taken as the top visible item. Its top may be
            // negative when it is partly scrolled off.
            firstVisible = getChildAdapterPosition(first);
            topItemVerticalPos = first.getTop();
        }
        Adapter<?> adapter = getAdapter();
        // A missing adapter counts as zero items.
        int total = adapter != null ? adapter.getItemCount() : 0;
        for (int i = 0; i < listScrollListeners.size(); i++) {
            listScrollListeners.get(i).onListScrolled(this, firstVisible, total, topItemVerticalPos);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The down is caught here rather than in onTouchEvent, because a child can consume it
        // before this view's own touch handling runs.
        if (!hasNoCallbacks() && ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            touchActive = true;
            touchStarted = true;
            dispatchDownMotionEvent();
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (hasNoCallbacks()) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Ending the gesture resets the touch state and the interception flag, and reports
                // the direction reached during the gesture.
                touchActive = false;
                interceptedByParent = false;
                lastMoveEvent = null;
                dispatchUpOrCancelMotionEvent(scrollDirection);
                break;
            case MotionEvent.ACTION_MOVE:
                if (lastMoveEvent == null) {
                    // On the first move there is no earlier event, so dy comes out as 0.
                    lastMoveEvent = MotionEvent.obtainNoHistory(ev);
                }
                float dy = ev.getY() - lastMoveEvent.getY();
                lastMoveEvent = MotionEvent.obtainNoHistory(ev);
                // Example: at offset 0 with the finger moving down 5 px, 0 - 5 = -5 passes. A list
                // scrolled to 200 does not pass, so the gesture stays with the recycler.
                if (getCurrentScrollY() - dy <= 0) {
                    // At the top: the interception group may take over the gesture.
                    if (interceptedByParent) return false;
                    ViewGroup parent = interceptionViewGroup;
                    // Without an interception group set, the direct parent is used.
                    if (parent == null && getParent() instanceof ViewGroup) {
                        parent = (ViewGroup) getParent();
                    }
                    if (parent == null) {
                        break;
                    }
                    float offsetX = 0, offsetY = 0;
                    View view = this;
                    // Adds each view's position minus its scroll, walking up to the group, which
                    // turns this view's coordinates into the group's. If the group is not an
                    // ancestor, the walk ends at the root.
                    while (view != null && view != parent) {
                        offsetX += view.getLeft() - view.getScrollX();
                        offsetY += view.getTop() - view.getScrollY();
                        view = view.getParent() instanceof View ? (View) view.getParent() : null;
                    }
                    final ViewGroup targetGroup = parent;
                    final MotionEvent event = MotionEvent.obtainNoHistory(ev);
                    event.offsetLocation(offsetX, offsetY);
                    if (targetGroup.onInterceptTouchEvent(event)) {
                        interceptedByParent = true;
                        // The copy is resent as a down so the group starts a fresh gesture, and
                        // posting delivers it after the current event has been handled.
                        event.setAction(MotionEvent.ACTION_DOWN);
                        post(() -> targetGroup.dispatchTouchEvent(event));
                        return false;
                    }
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    public final boolean hasNoCallbacks() {
        // Both sources must be null for the tracking to be skipped.
        return scrollViewCallbacks == null && callbacksList == null;
    }

    public final void dispatchDownMotionEvent() {
        if (scrollViewCallbacks != null) {
            scrollViewCallbacks.onDownMotionEvent();
        }
        if (callbacksList != null) {
            for (int i = 0; i < callbacksList.size(); i++) {
                callbacksList.get(i).onDownMotionEvent();
            }
        }
    }

    public final void dispatchUpOrCancelMotionEvent(ScrollMode2 scrollingDirection) {
        if (scrollViewCallbacks != null) {
            scrollViewCallbacks.onUpOrCancelMotionEvent(scrollingDirection);
        }
        if (callbacksList != null) {
            for (int i = 0; i < callbacksList.size(); i++) {
                callbacksList.get(i).onUpOrCancelMotionEvent(scrollingDirection);
            }
        }
    }

    public final void dispatchScrollChanged(int y, boolean firstScroll, boolean drag) {
        if (scrollViewCallbacks != null) {
            scrollViewCallbacks.onScrollChanged(y, firstScroll, drag);
        }
        if (callbacksList != null) {
            for (int i = 0; i < callbacksList.size(); i++) {
                callbacksList.get(i).onScrollChanged(y, firstScroll, drag);
            }
        }
    }
}
