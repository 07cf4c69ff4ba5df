/*
 * Lays out a text-mode SpecialSwipeTabLayout, an optional gray bottom line and a clickable overlay
 * that can block touches. setData loads the tabs. About 100ms later it adds up the tab widths and,
 * if they leave room on screen, animates the tab strip's x so the tabs sit centered. compactMode,
 * fixed at construction, goes to both the tab layout and the adapter and decides whether the gray
 * line is added. setSelPosition and setSwipeTabListener pass straight through to the tab layout
 * and the adapter.
 */
package com.minolio.base.presentation.productlist.specialstore.view;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import com.minolio.base.SsgApplication;

import java.util.ArrayList;

import unnamed.DimenRes2;
import unnamed.DisplayMallProvider;
import unnamed.DisplayUtils;
import unnamed.ListItem2;
import unnamed.ScrollAnimListener;
import unnamed.TabAdapter2;
import unnamed.TabSelectionListener;

public class SpecialCtgScrollMenuView extends FrameLayout implements ScrollAnimListener {
    public SpecialSwipeTabLayout swipeTabLayout;
    public View keyBlockView;
    public TabAdapter2 adapter;

    /**
     * Only read in the constructor; changing it later has no effect on the built views.
     */
    public boolean compactMode;

    public SpecialCtgScrollMenuView(Context context, boolean compactMode) {
        this(context, null, compactMode);
    }

    public SpecialCtgScrollMenuView(Context context, AttributeSet attrs, boolean compactMode) {
        this(context, attrs, 0, compactMode);
    }

    public SpecialCtgScrollMenuView(Context context, AttributeSet attrs, int defStyleAttr, boolean compactMode) {
        super(context, attrs, defStyleAttr);
        this.compactMode = compactMode;

        swipeTabLayout = new SpecialSwipeTabLayout(context, compactMode);
        swipeTabLayout.setToTextMode();
        swipeTabLayout.setCenterScrollableTabClickListener(this);

        adapter = new TabAdapter2(DisplayMallProvider.getTopDisplayMall(), compactMode);

        swipeTabLayout.setAdapter(adapter);

        // Starts with no tabs; setData supplies them.
        ArrayList<ListItem2> list = new ArrayList<>();
        swipeTabLayout.setItems(list);

        addView(swipeTabLayout, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);

        // The 1dp line goes at the bottom of the frame and only in non-compact mode.
        if (!this.compactMode) {
            View grayLineView = new View(context);
            grayLineView.setBackgroundColor(0x1A000000);
            FrameLayout.LayoutParams grayParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(context, 1));
            grayParams.gravity = Gravity.BOTTOM;
            addView(grayLineView, grayParams);
        }

        // Added last so it is drawn above the tabs; while visible it is clickable and takes every
        // touch in its area. Its height comes from the sticky-header dimension.
        keyBlockView = new View(context);
        FrameLayout.LayoutParams blockLayoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) context.getResources().getDimension(DimenRes2.special_store_main_sticky_height));
        keyBlockView.setClickable(true);
        keyBlockView.setVisibility(View.INVISIBLE);
        addView(keyBlockView, blockLayoutParams);
    }

    @Override
    public void onScrollAnimFinished() {

    }


    public SpecialSwipeTabLayout getSwipeTabLayout() {
        return swipeTabLayout;
    }

    /**
     * The overlay's visibility is the blocking state; a null overlay counts as not blocked.
     */
    public boolean isKeyBlocked() {
        if (keyBlockView == null) {
            return false;
        } else {
            return keyBlockView.getVisibility() == View.VISIBLE;
        }
    }

    /**
     * Toggles between VISIBLE and INVISIBLE, so the overlay keeps its layout space.
     */
    public void setKeyBlocking(boolean set) {
        if (keyBlockView == null)
            return;

        keyBlockView.setVisibility(set ? View.VISIBLE : View.INVISIBLE);
    }

    public void setData(ArrayList<ListItem2> items) {
        // Null items are ignored and leave the current tabs. An empty list clears the tabs but
        // skips centering.
        if (swipeTabLayout == null || items == null) return;
        swipeTabLayout.setItems(items);

        if (items.size() > 0) {
            // Child widths from getWidth are only known after layout, so the measuring waits
            // 100ms.
            swipeTabLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The activity context is needed for the dp conversion and the display width;
                    // without it the strip keeps its position.
                    if (SsgApplication.sActivityContext == null || getTabLayout(SpecialCtgScrollMenuView.this) == null)
                        return;
                    int childCount = getTabLayout(SpecialCtgScrollMenuView.this).getChildCount();
                    if (childCount == 0)
                        return;

                    int currentWidth = 0;
                    for (int i = 0; i < childCount; i++) {
                        View childView = getTabLayout(SpecialCtgScrollMenuView.this).getChildAt(i);
                        // Summing stops at the first missing child.
                        if (childView == null)
                            break;
                        currentWidth += childView.getWidth();
                    }
                    // Worked example: a 1080px display, tabs summing to 700px and a 12px divider
                    // with 3 tabs gives 1080 - 700 - 24 = 356px spare, so x animates to 178.
                    int divider = DisplayUtils.dpToPx(SsgApplication.sActivityContext, getTabLayout(SpecialCtgScrollMenuView.this).getDividerDp());
                    int dividerSize = divider * (childCount - 1);
                    int restDpx = DisplayUtils.getDisplayWidth(SsgApplication.sActivityContext) - currentWidth - dividerSize;
                    // Only moves the strip when at least 2px are spare; tabs that fill or overflow
                    // the screen stay where they are.
                    if (restDpx > 1) {
                        // restDpx / 2 is integer division before it becomes a float, and x is set
                        // absolutely within the frame rather than offset from its current value.
                        PropertyValuesHolder rtHolder = PropertyValuesHolder.ofFloat("x", restDpx / 2);

                        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(getTabLayout(SpecialCtgScrollMenuView.this), rtHolder);
                        animator.setInterpolator(new DecelerateInterpolator());
                        animator.setDuration(300);
                        animator.start();
                    }
                }
            }, 100);
        }
    }

    /**
     * A static accessor used by the delayed Runnable to reach the tab layout.
     */
    public static SpecialSwipeTabLayout getTabLayout(SpecialCtgScrollMenuView view) {
        return view.swipeTabLayout;
    }

    /**
     * Does nothing when there is no tab layout.
     */
    public void setSelPosition(int position) {
        if (swipeTabLayout != null)
            swipeTabLayout.setSelectedPosition(position);
    }

    /**
     * The listener goes to the adapter, which reports the tab selections.
     */
    public void setSwipeTabListener(TabSelectionListener swipeTabListener) {
        if (adapter != null)
            adapter.setSwipeTabListener(swipeTabListener);
    }
}
