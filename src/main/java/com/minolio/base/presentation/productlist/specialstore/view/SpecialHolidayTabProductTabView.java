/*
 * A sticky tab bar built as a FrameLayout of three stacked children: a swipeable text tab strip, a
 * 1dp grey divider pinned to the bottom, and an initially invisible clickable overlay whose height
 * is the sticky-area dimension. setBaseItems wires a SwipeTabAdapter and the tab items exactly
 * once, and isInitialized reports whether that has happened. setKeyBlocking shows or hides the
 * overlay so it swallows touches over the strip, and isKeyBlocked reads that state back. The
 * constructor passes this view to the strip's setCenterScrollableTabClickListener, and the
 * matching onScrollAnimFinished callback does nothing.
 */
package com.minolio.base.presentation.productlist.specialstore.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.minolio.base.presentation.common.tab.CommonSwipeTabLayout;

import java.util.ArrayList;

import unnamed.DimenRes2;
import unnamed.DisplayMallProvider;
import unnamed.DisplayUtils;
import unnamed.ListItem2;
import unnamed.SwipeTabAdapter;
import unnamed.ScrollAnimListener;
import unnamed.TabSelectionListener;

public class SpecialHolidayTabProductTabView extends FrameLayout implements ScrollAnimListener {

    public CommonSwipeTabLayout swipeTabLayout;
    public SwipeTabAdapter adapter;

    // 터치를 막는 view
    public View keyBlockView;

    /**
     * Delegates to the two-argument constructor with null attributes, which ends in the
     * three-argument constructor that builds all children.
     */
    public SpecialHolidayTabProductTabView(Context context) {
        this(context, null);
    }

    public CommonSwipeTabLayout getSwipeTabLayout() {
        return swipeTabLayout;
    }

    /**
     * Becomes true after the first successful setBaseItems; nothing here resets adapter, so it
     * stays true for the view's lifetime.
     */
    public boolean isInitialized() {
        return (adapter != null);
    }

    /**
     * The constructor always creates keyBlockView, so the null check only matters if the public
     * field is cleared from outside.
     */
    public boolean isKeyBlocked() {
        if (keyBlockView == null) return false;

        return (keyBlockView.getVisibility() == VISIBLE);
    }

    /**
     * Because of the adapter == null guard, every call after the first successful one is ignored,
     * even with a different listener or item list.
     */
    public void setBaseItems(TabSelectionListener listener, ArrayList<ListItem2> items) {
        // swipeTabLayout 이 null 경우는 이 이후 로직 수행은 무의미하다.
        // items 가 null 인 경우도 수행하지 않는다.
        // adapter 가 null 인 경우만 실행한다.
        if (swipeTabLayout != null && items != null && adapter == null) {
            // The display mall is read once, at this moment, and fixed into the adapter.
            adapter = new SwipeTabAdapter(listener, DisplayMallProvider.getTopDisplayMall());
            swipeTabLayout.setAdapter(adapter);
            swipeTabLayout.setItems(items);
        }
    }

    @Override
    public void onScrollAnimFinished() {
        // 아무것도 안함.
    }

    /**
     * 상단 sticky 영역의 터치 차단 여부를 설정한다.
     */
    public void setKeyBlocking(boolean isBlocking) {
        if (keyBlockView == null) return;

        // A VISIBLE clickable overlay consumes taps in its area; an INVISIBLE view receives no
        // touches, so taps fall through to the tab strip.
        keyBlockView.setVisibility(isBlocking ? VISIBLE : INVISIBLE);
    }

    public SpecialHolidayTabProductTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpecialHolidayTabProductTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // swipe
        swipeTabLayout = new CommonSwipeTabLayout(context);
        swipeTabLayout.setToTextMode();
        swipeTabLayout.setCenterScrollableTabClickListener(this);
        // Added first, so the divider and overlay added later sit on top of it and get touch
        // dispatch before it.
        addView(swipeTabLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // 아래 divider
        View divider = new View(context);
        divider.setBackgroundColor(0xffd4d4d4);
        // The divider is 1dp tall with bottom gravity, so it overlaps the bottom edge of the tab
        // strip rather than extending the layout.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(context, 1));
        lp.gravity = Gravity.BOTTOM;
        addView(divider, lp);

        // base view init
        keyBlockView = new View(context);
        // getDimension returns pixels as a float; the cast truncates, so 47.6px becomes 47.
        int height = (int) context.getResources().getDimension(DimenRes2.special_store_main_sticky_height);
        lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        // Clickable is what makes the overlay consume touches once it is made visible.
        keyBlockView.setClickable(true);
        keyBlockView.setVisibility(INVISIBLE);
        addView(keyBlockView, lp);
    }

}
