package com.minolio.viewlib.observablescrollview;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ScrollEventListener2;
import unnamed.ScrollMode2;
import unnamed.ObservableScrollable;

/**
 * A {@link ScrollView} that allows its client to monitor changes in
 * its scrolling state / position by providing a callback interface
 * ({@link ScrollEventListener2}).
 */
public class ObservableScrollView extends ScrollView implements ObservableScrollable {
    /**
     * The client callback for receiving information about the scrolling state of this view.
     */
    public ScrollEventListener2 scrollViewCallbacks;

    /**
     * A list of other interested parties who want to know about the scrolling
     * state of this view.
     */
    public List<ScrollEventListener2> callbacksList;

    /**
     * True while a touch sequence is in progress.
     */
    public boolean touchActive;

    /**
     * The scrolling mode for this view that is updated as the scrolling state
     * changes.
     */
    public ScrollMode2 scrollDirection;

    /**
     * True from a down event until the first scroll change that follows it.
     */
    public boolean touchStarted;

    /**
     * Minimum threshold (in pixels) for detecting scroll state.
     */
    public final int directionThresholdPx;

    /**
     * True once the parent has intercepted the current touch sequence.
     */
    public boolean interceptedByParent;

    /**
     * Used to store the last move event.
     */
    public MotionEvent lastMoveEvent;

    /**
     * When set, the ViewGroup to use for motion intercepting touch events.
     */
    public ViewGroup interceptionViewGroup;

    /**
     * The previous scroll Y of the view.
     */
    public int prevScrollY;

    /**
     * The current <code>Y</code> of this view.
     */
    public int currentScrollY;

    /**
     * Constructor to use when creating this view inside of a view hierarchy.
     *
     * @param context    An Android Context instance.
     * @param attributes Attributes from the layout XML.
     */
    public ObservableScrollView(Context context, AttributeSet attributes) {
        super(context, attributes);
        // 40 dp in pixels, truncated by the cast; at density 2.75 this gives 110 px.
        directionThresholdPx = (int) (40 * context.getResources()
                .getDisplayMetrics().density);
    }

    /**
     * Constructor to use when creating this view inside of a view hierarchy.
     *
     * @param context        An Android Context instance.
     * @param attrs          Attributes from the layout XML.
     * @param defStyle An extra style to apply to this view.
     */
    public ObservableScrollView(Context context, AttributeSet attrs,
                                int defStyle) {
        super(context, attrs, defStyle);
        directionThresholdPx = (int) (40 * context.getResources()
                .getDisplayMetrics().density);
    }

    public ObservableScrollView(Context context) {
        super(context);
        directionThresholdPx = (int) (40 * context.getResources()
                .getDisplayMetrics().density);
    }

    @Override
    public void addScrollViewCallbacks(ScrollEventListener2 listener) {
        // The list is created lazily on first add. It stays allocated after clear or remove, so
        // hasNoCallbacks() keeps returning false from then on.
        if (null == callbacksList) callbacksList = new ArrayList<>();
        callbacksList.add(listener);
    }

    @Override
    public void clearScrollViewCallbacks() {
        if (callbacksList != null) callbacksList.clear();
    }

    @Override
    public void removeScrollViewCallbacks(ScrollEventListener2 listener) {
        if (callbacksList != null) callbacksList.remove(listener);
    }

    @Override
    public void setScrollViewCallbacks(ScrollEventListener2 listener) {
        scrollViewCallbacks = listener;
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
        scrollTo(0, y);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With no listener registered, no touch flags or scroll positions are tracked at all.
        if (hasNoCallbacks()) {
            return super.onInterceptTouchEvent(ev);
        }
        // Only the down event is recorded here, because intercept sees it before a child can
        // consume it. Up, cancel and move are handled in onTouchEvent.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchActive = true;
                touchStarted = true;
                dispatchDownMotionEvent();
                break;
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
                touchActive = false;
                interceptedByParent = false;
                lastMoveEvent = null;
                // Passes the last direction set in onScrollChanged. This is null if no change has
                // yet reached the threshold.
                dispatchUpOrCancelMotionEvent(scrollDirection);
                break;
            case MotionEvent.ACTION_MOVE:
                // The first move of a gesture compares against itself, so its dy is 0.
                if (lastMoveEvent == null) {
                    lastMoveEvent = ev;
                }
                float dy = ev.getY() - lastMoveEvent.getY();
                // A copy is kept because the framework reuses the delivered event after dispatch.
                lastMoveEvent = MotionEvent.obtainNoHistory(ev);
                // True when this move would take the scroll position to the top or beyond. For
                // example, scroll 10 with dy 15 gives -5.
                if (0 >= getCurrentScrollY() - dy) {
                    // Can't scroll anymore.
                    if (interceptedByParent) return false;

                    float offsetX = 0, offsetY = 0;
                    View view = this;

                    ViewGroup parent = interceptionViewGroup;
                    if (null == parent) {
                        // Falls back to the direct parent, which must be a ViewGroup or the cast
                        // fails.
                        parent = (ViewGroup) getParent();
                    }
                    // Get offsetX, offsetY to translate the coordinate of the motion event
                    // into the target group's coordinates.
                    while (true) {
                        // Sums the positions from this view up to, but not including, the target
                        // group. If the target is not an ancestor, the walk ends at the root. For
                        // example, top 30 inside a container scrolled by 10 adds 20.
                        if (view == null || view == parent) break;
                        offsetX += view.getLeft() - view.getScrollX();
                        offsetY += view.getTop() - view.getScrollY();
                        view = (View) view.getParent();
                    }

                    final ViewGroup targetGroup = parent;
                    final MotionEvent event = MotionEvent.obtainNoHistory(ev);
                    event.offsetLocation(offsetX, offsetY);
                    // The copy is shifted into the target's coordinates, because the target judges
                    // the event by its own frame.
                    if (targetGroup.onInterceptTouchEvent(event)) {
                        interceptedByParent = true;
                        // It is re-sent as a down so the target starts a fresh gesture of its own.
                        event.setAction(MotionEvent.ACTION_DOWN);

                        // Dispatch to the target group later, using post.
                        post(new Runnable() {
                            @Override
                            public void run() {
                                targetGroup.dispatchTouchEvent(event);
                            }
                        });
                        // Returning false leaves this move unconsumed by the scroll view.
                        return false;
                    } else {
                        return super.onTouchEvent(ev);
                    }
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);

        if (hasNoCallbacks()) {
            return;
        }
        // The stored position is only kept current while a listener is registered.
        currentScrollY = y;
        // Dispatched before touchStarted is cleared, so firstScroll is true for exactly one change
        // after a down event.
        dispatchScrollChanged(currentScrollY, touchStarted, touchActive);
        if (touchStarted) {
            touchStarted = false;
        }
        
        // Compared per call, because prevScrollY is overwritten every time. With an 80 px
        // threshold, one 100 px jump sets the direction, but many 10 px steps never do. An
        // increasing Y gives UP and a decreasing Y gives DOWN.
        if (Math.abs(prevScrollY - currentScrollY) >= directionThresholdPx) {
            if (prevScrollY < currentScrollY) {
                scrollDirection = ScrollMode2.UP;
            } else if (currentScrollY < prevScrollY) {
                scrollDirection = ScrollMode2.DOWN;
            }
        }
        prevScrollY = currentScrollY;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Assumes the state came from onSaveInstanceState below. Any other Parcelable fails the
        // cast.
        SavedState ss = (SavedState) state;
        prevScrollY = ss.prevScrollY;
        currentScrollY = ss.currentScrollY;
        super.onRestoreInstanceState(ss.getSuperState());
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);
        ss.prevScrollY = prevScrollY;
        ss.currentScrollY = currentScrollY;
        return ss;
    }

    /**
     * Returns whether any callbacks has been set.
     *
     * @return returns whether any callbacks has been set.
     */
    public final boolean hasNoCallbacks() {
        // An allocated but empty list still counts as having callbacks.
        return scrollViewCallbacks == null && callbacksList == null;
    }

    /**
     * Signals interested parties that a down event was dispatched.
     */
    public final void dispatchDownMotionEvent() {
        // Dispatch to ScrollViewCallback
        if (scrollViewCallbacks != null) {
            scrollViewCallbacks.onDownMotionEvent();
        }

        // Dispatch to interested parties.
        if (callbacksList != null) {
            for (int i = 0; i < callbacksList.size(); i++) {
                callbacksList.get(i).onDownMotionEvent();
            }
        }

    }

    /**
     * Signals interested parties that a up (or cancel) event was dispatched.
     * Different values are passed depending on the direction that the
     * end-user's finger was moving during the event.
     *
     * @param scrollingDirection The current scrolling mode.
     */
    public final void dispatchUpOrCancelMotionEvent(ScrollMode2 scrollingDirection) {
        // Dispatch to ScrollViewCallback
        if (scrollViewCallbacks != null) {
            scrollViewCallbacks.onUpOrCancelMotionEvent(scrollingDirection);
        }

        // Dispatch to interested parties.
        if (callbacksList != null) {
            for (int i = 0; i < callbacksList.size(); i++) {
                callbacksList.get(i).onUpOrCancelMotionEvent(
                        scrollingDirection);
            }
        }
    }

    /**
     * Signals interested parties that the scrolling changed.
     *
     * @param y           The current scroll <code>Y</code>.
     * @param firstScroll True on the first scroll change after a down event.
     * @param drag        True while touching.
     */
    public final void dispatchScrollChanged(int y, boolean firstScroll,
                                       boolean drag) {
        if (scrollViewCallbacks != null) {
            scrollViewCallbacks.onScrollChanged(y, firstScroll, drag);
        }

        // Dispatch to interested parties.
        if (callbacksList != null) {
            for (int i = 0; i < callbacksList.size(); i++)
                callbacksList.get(i).onScrollChanged(y, firstScroll, drag);
        }
    }

    /**
     * Saves/restores the scroll positions of this view.
     */
    public static class SavedState extends BaseSavedState {
        // Creator
        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel source) {
                // The framework uses CREATOR to rebuild this state from a Parcel.
                return new SavedState(source);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

        /**
         * Store previous scroll Y distance.
         */
        public int prevScrollY;

        /**
         * Store current scroll Y distance.
         */
        public int currentScrollY;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        public SavedState(Parcel in) {
            super(in);
            // Must read in the same order writeToParcel writes: prevScrollY, then currentScrollY.
            prevScrollY = in.readInt();
            currentScrollY = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            super.writeToParcel(parcel, flags);
            parcel.writeInt(prevScrollY);
            parcel.writeInt(currentScrollY);
        }
    }
}
