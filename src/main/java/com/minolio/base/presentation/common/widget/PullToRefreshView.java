/*
 * Drives a pull-to-refresh header from an overscroll decorator on a RecyclerView. The decorator's
 * update listener feeds each offset to updatePullPosition, which switches the header text and
 * arrow, arms the refreshing flag once the pull reaches maxYOverscrollDistance, and moves the hand
 * image with the pull. Its state listener calls PullToRefreshListener.refresh when a start-side
 * drag bounces back while armed, and reports drag or release to RefreshStateListener.
 * setRecyclerView and setPullToRefreshDecor must both run before setPullToRefreshEnable, which
 * attaches or removes the decorator as the list's touch listener.
 */
package com.minolio.base.presentation.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.SsgApplication;

import me.everything.android.ui.overscroll.IOverScrollDecor;
import me.everything.android.ui.overscroll.IOverScrollState;
import me.everything.android.ui.overscroll.IOverScrollStateListener;
import me.everything.android.ui.overscroll.IOverScrollUpdateListener;

import unnamed.DrawableIds2;
import unnamed.LayoutIds;
import unnamed.MaxOffsetOverScrollDecorator;
import unnamed.StringResourceIds;
import unnamed.VibrationHelper;
import unnamed.ViewIds2;

public class PullToRefreshView extends LinearLayout {
    public MaxOffsetOverScrollDecorator overScrollDecor;
    public RelativeLayout refreshLayout;
    public ImageView handView;
    public TextView refreshText;
    // 0: normal, 1: pulling, 2: refreshable
    public int refreshState;

    /**
     * Pixel thresholds set by initThreshold or setMaxYOverscrollDistance; overscrollTrigger is
     * always a tenth of maxYOverscrollDistance, truncated.
     */
    public int maxYOverscrollDistance, overscrollTrigger;

    public PullToRefreshListener pullToRefreshListener;
    public RecyclerView recyclerView;
    public RefreshStateListener refreshStateListener;
    public OverScrollListener overScrollListener;
    public boolean refreshing = false;
    public boolean pullToRefreshEnabled = true;

    public PullToRefreshView(Context context) {
        this(context, null);
    }

    public PullToRefreshView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullToRefreshView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    public final void updatePullPosition(float translationY) {
        // Negative offsets (overscroll at the other end) are ignored, leaving the state and the
        // hand position unchanged.
        if (translationY < 0) {
            return;
        }
        // Between the trigger and the maximum, the header shows the pulling text and any armed
        // refresh is disarmed. Pulling back from the maximum therefore cancels the refresh before
        // release.
        if (translationY > overscrollTrigger && translationY < maxYOverscrollDistance) {
            if (refreshState != 1) {
                refreshState = 1;
                refreshing = false;
                refreshText.setText(StringResourceIds.pull_to_refresh_pulling);
                refreshText.setCompoundDrawablesWithIntrinsicBounds(DrawableIds2.svg_arrow_down, 0, 0, 0);
            }

            if (overScrollListener != null) {
                overScrollListener.overScroll(translationY);
            }
        } else if (translationY >= maxYOverscrollDistance) {
            // Reaching the maximum arms refreshing once per pull. refreshState is reset to 0 right
            // after, so refreshing is the flag the bounce-back handler reads.
            if (refreshState != 2 && !refreshing) {
                refreshState = 2;
                VibrationHelper.vibrate(SsgApplication.getContext(), 15L);
                refreshText.setText(StringResourceIds.pull_to_refresh_refreshable);
                refreshText.setCompoundDrawablesWithIntrinsicBounds(DrawableIds2.svg_arrow_up, 0, 0, 0);
                refreshing = true;
                refreshState = 0;
            }
        } else {
            // Offsets at or below the trigger also disarm.
            refreshing = false;
            if (refreshState != 0) {
                refreshState = 0;
            }
        }

        ViewGroup.MarginLayoutParams params = (RelativeLayout.LayoutParams) handView.getLayoutParams();
        // Centres the hand image vertically on the pull offset, 5 px higher: an offset of 150 with
        // a 40 px tall image gives a top margin of 150 - 20 - 5 = 125.
        params.setMargins(0, ((int) (translationY - (handView.getMeasuredHeight() / 2))) - 5, 0, 0);
        handView.setLayoutParams(params);
    }

    public final void initView() {
        inflate(getContext(), LayoutIds.view_pull_to_refresh, this);
        refreshLayout = findViewById(ViewIds2.refreshLayout);
        handView = findViewById(ViewIds2.img_hand);
        refreshText = findViewById(ViewIds2.txt_refresh);

        initThreshold();
    }

    public final void initThreshold() {
        // Settings threshold
        int pullToRefreshThreshold;
        float density = getContext().getResources().getDisplayMetrics().density;
        // Exactly 3.5 density gets a 75 dp threshold and all others 65 dp. At density 3.0 that is
        // 65 * 3 = 195 px maximum and a 19 px trigger.
        if (density == 3.5f) {
            pullToRefreshThreshold = 75;
        } else {
            pullToRefreshThreshold = 65;
        }
        refreshState = 0;
        maxYOverscrollDistance = (int) (pullToRefreshThreshold * density);
        overscrollTrigger = (int) ((float) maxYOverscrollDistance * 0.1);
    }

    public int getMaxYOverscrollDistance() {
        return maxYOverscrollDistance;
    }

    public void setMaxYOverscrollDistance(int maxYOverscrollDistance) {
        this.maxYOverscrollDistance = maxYOverscrollDistance;
        this.overscrollTrigger = (int) ((float) maxYOverscrollDistance * 0.1);
    }

    public void setOverScrollListener(OverScrollListener overScrollListener) {
        this.overScrollListener = overScrollListener;
    }

    public void setPullToRefreshDecor(IOverScrollDecor overScrollDecor) {
        // The decorator must be a MaxOffsetOverScrollDecorator, or this cast throws
        // ClassCastException.
        this.overScrollDecor = (MaxOffsetOverScrollDecorator) overScrollDecor;
        overScrollDecor.setOverScrollUpdateListener(new IOverScrollUpdateListener() {
            @Override
            public void onOverScrollUpdate(IOverScrollDecor decor, int state, float offset) {
                updatePullPosition(offset);
            }
        });

        overScrollDecor.setOverScrollStateListener(new IOverScrollStateListener() {
            @Override
            public void onOverScrollStateChange(IOverScrollDecor decor, int oldState, int newState) {
                // Refresh fires on release: the transition from drag to bounce-back, with
                // refreshing still armed from reaching the maximum.
                if (oldState == IOverScrollState.STATE_DRAG_START_SIDE && newState == IOverScrollState.STATE_BOUNCE_BACK) {
                    if (refreshing) {
                        if (pullToRefreshListener != null) {
                            pullToRefreshListener.refresh();
                        }
                    }
                }

                if (refreshStateListener != null) {
                    // Reports true while dragging at the start side and false on bounce-back or
                    // idle; other states report nothing.
                    if (newState == IOverScrollState.STATE_DRAG_START_SIDE) {
                        refreshStateListener.getRefreshState(true);
                    } else if (newState == IOverScrollState.STATE_BOUNCE_BACK
                            || newState == IOverScrollState.STATE_IDLE) {
                        refreshStateListener.getRefreshState(false);
                    }
                }
            }
        });
    }

    public void setPullToRefreshEnable(boolean enable) {
        // Does nothing, not even record the flag, until setRecyclerView has supplied a list.
        // Enabling installs the decorator as the list's touch listener, so the decorator must
        // already be set.
        View view = recyclerView;
        if (view != null) {
            pullToRefreshEnabled = enable;
            if (pullToRefreshEnabled) {
                view.setOnTouchListener(overScrollDecor);
            } else {
                view.setOnTouchListener(null);
            }
        }
    }

    public void setPullToRefreshListener(PullToRefreshListener pullToRefreshListener) {
        this.pullToRefreshListener = pullToRefreshListener;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void setRefreshStateListener(RefreshStateListener refreshStateListener) {
        this.refreshStateListener = refreshStateListener;
    }

    public interface PullToRefreshListener {
        void refresh();
    }

    public interface RefreshStateListener {
        void getRefreshState(boolean refresh);
    }

    public interface OverScrollListener {
        void overScroll(float translationY);
    }
}
