/*
 * A WebView that turns scroll changes into top, bottom, down and up callbacks on a ScrollListener.
 * Scroll callbacks fire only after a touch has been dispatched since the last setOnPageStarted
 * call. Down and up are reported only when the position moves more than scrollThresholdPx away
 * from the baseline lastScrollY. setSkipTouch can mute these callbacks, and gnbVisible decides
 * what counts as scrolled far enough for onDown.
 */
package com.minolio.viewlib.observablescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import unnamed.ScrollListener;

public class ObservableWebView extends WebView {

    public ScrollListener scrollCallbacks;
    /**
     * Five times the scaled touch slop, set by initScrollThreshold; with a slop of 24 px it is 120
     * px.
     */
    public int scrollThresholdPx;
    /**
     * Baseline for direction detection; it changes only through setScrollState.
     */
    public float lastScrollY;

    /**
     * Set by every dispatched touch and cleared by setOnPageStarted, so scrolls after a page start
     * with no touch reach no callback.
     */
    public boolean touchDispatched;
    public boolean skipTouch;
    public boolean skipScroll;
    public boolean gnbVisible = true;

    public ObservableWebView(Context context) {
        super(context);
        lastScrollY = 0;
        initScrollThreshold();
    }

    public ObservableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        lastScrollY = 0;
        initScrollThreshold();
    }

    public ObservableWebView(Context context, AttributeSet attributeSet,
                             int defStyle) {
        super(context, attributeSet, defStyle);
        lastScrollY = 0;
        initScrollThreshold();
    }

    public void setVisibleGNB(boolean visible) {
        gnbVisible = visible;
    }

    private int getParentTopMargin() {
        // Reads the grandparent's layout params, so the view needs two ancestors and the
        // grandparent must be a ViewGroup.
        ViewGroup parent = (ViewGroup) getParent().getParent();
        ViewGroup.LayoutParams layoutParams = parent.getLayoutParams();
        if (null != layoutParams) {
            if (layoutParams instanceof RelativeLayout.LayoutParams) {
                return ((RelativeLayout.LayoutParams) layoutParams).topMargin;
            } else if (layoutParams instanceof LinearLayout.LayoutParams) {
                return ((LinearLayout.LayoutParams) layoutParams).topMargin;
            } else if (layoutParams instanceof FrameLayout.LayoutParams) {
                return ((FrameLayout.LayoutParams) layoutParams).topMargin;
            } else {
                return 0;
            }
        } else {
            return 0;
        }
    }

    private void setScrollState(int y) {
        lastScrollY = y;
    }

    public void setOnPageStarted() {
        touchDispatched = false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        touchDispatched = true;
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onOverScrolled(int x, int y, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(x, y, clampedX, clampedY);
        // Runs without checking touchDispatched or skipTouch, so onTop can come from an overscroll
        // clamped at y 0 even while onScrollChanged is muted.
        if (y == 0 && clampedY) {
            if (null != scrollCallbacks) {
                scrollCallbacks.onTop();
            }
        }
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (!touchDispatched) return;

        if (consumeSkippedScroll(t)) return;

        if (null != scrollCallbacks) {
            scrollCallbacks.onScrollChanged(l, t, oldl, oldt);

            if (isAtTop()) {
                setScrollState(t);
                scrollCallbacks.onTop();
            } else if (isAtBottom()) {
                setScrollState(t);
                scrollCallbacks.onBottom();
            } else {
                // Example with threshold 120 and lastScrollY 100: t = 250 gives 150 > 120 and t is
                // larger, so onDown fires if isPastTopMargin holds; otherwise the baseline stays
                // at 100.
                if (Math.abs(t - lastScrollY) > scrollThresholdPx) {
                    // 아래로 내리는 중
                    if (t > lastScrollY) {
                        if (isPastTopMargin()) {
                            setScrollState(t);
                            scrollCallbacks.onDown();
                        }
                    }
                    // 위로 올리는 중
                    else {
                        setScrollState(t);
                        scrollCallbacks.onUp();
                    }
                } else {
                    // Within the threshold the baseline can only decrease, to oldt or t, so it
                    // tracks the lowest recent position.
                    if (t > oldt) {
                        if (oldt < lastScrollY) {
                            setScrollState(oldt);
                        }
                    } else {
                        if (t < lastScrollY) {
                            setScrollState(t);
                        }
                    }
                }
            }
        }
    }

    public void setOnObservableScrollCallbacks(ScrollListener callbacks) {
        scrollCallbacks = callbacks;
    }

    public void setSkipTouch(boolean skipTouch) {
        this.skipTouch = skipTouch;
    }

    public final void initScrollThreshold() {
        scrollThresholdPx = ViewConfiguration.get(getContext())
                .getScaledTouchSlop() * 5;
    }

    public final boolean isAtTop() {
        return !canScrollVertically(-1);
    }

    public final boolean isAtBottom() {
        return !canScrollVertically(1);
    }

    public final boolean isPastTopMargin() {
        int st = getScrollY();
        // Scroll position 0 never counts as past the margin.
        if (0 == st) return false;
        if (gnbVisible) {
            // With a top margin of 56 px, a scrollY of 40 gives false and a scrollY of 60 gives
            // true.
            return getParentTopMargin() < st;
        } else {
            // With the bar hidden, the view counts as past the margin only while more content lies
            // below.
            return canScrollVertically(1);
        }
    }

    public final boolean consumeSkippedScroll(int y) {
        // While skipTouch is set, each scroll is swallowed and flagged. The first scroll after
        // skipTouch is cleared moves the baseline to y and then passes on to the callbacks.
        if (skipTouch) {
            skipScroll = true;
            return true;
        } else if (skipScroll) {
            setScrollState(y);
        }
        skipScroll = false;
        return false;
    }

}
