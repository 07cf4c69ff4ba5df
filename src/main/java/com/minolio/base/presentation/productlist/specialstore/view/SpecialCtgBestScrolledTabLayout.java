/*
 * Holds a text-mode CommonSwipeTabLayout and an invisible, clickable overlay in one FrameLayout.
 * The tabs start with an empty item list and report selections to the TabSelectionListener given
 * at construction, through the SwipeTabAdapter. setKeyBlocking shows or hides the overlay, and
 * isKeyBlocked reads the overlay's visibility back as the blocking state.
 */
package com.minolio.base.presentation.productlist.specialstore.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.minolio.base.presentation.common.tab.CommonSwipeTabLayout;

import java.util.ArrayList;

import unnamed.SwipeTabAdapter;
import unnamed.DimenRes2;
import unnamed.DisplayMallProvider;
import unnamed.ListItem2;
import unnamed.ScrollAnimListener;
import unnamed.TabSelectionListener;

public class SpecialCtgBestScrolledTabLayout extends FrameLayout implements ScrollAnimListener {
    public CommonSwipeTabLayout swipeTabLayout;
    public View keyBlockView;

    public SpecialCtgBestScrolledTabLayout(Context context, TabSelectionListener tabSelectionListener) {
        this(context, null, tabSelectionListener);
    }

    public SpecialCtgBestScrolledTabLayout(Context context, AttributeSet attrs, TabSelectionListener tabSelectionListener) {
        this(context, attrs, 0, tabSelectionListener);
    }

    public SpecialCtgBestScrolledTabLayout(Context context, AttributeSet attrs, int defStyleAttr, TabSelectionListener tabSelectionListener) {
        super(context, attrs, defStyleAttr);

        swipeTabLayout = new CommonSwipeTabLayout(context);
        swipeTabLayout.setToTextMode();
        swipeTabLayout.setCenterScrollableTabClickListener(this);

        swipeTabLayout.setAdapter(new SwipeTabAdapter(tabSelectionListener, DisplayMallProvider.getTopDisplayMall()));

        // Starts with no tabs; callers fill them later through getSwipeTabLayout().
        ArrayList<ListItem2> list = new ArrayList<>();
        swipeTabLayout.setItems(list);

        addView(swipeTabLayout, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);

        // The overlay is added after the tabs, so it is drawn above them and, being clickable,
        // takes every touch in its area while visible. Its height comes from the sticky-header
        // dimension, not from the tab strip's measured height.
        keyBlockView = new View(context);
        FrameLayout.LayoutParams blockLayoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) context.getResources().getDimension(DimenRes2.special_store_main_sticky_height));
        keyBlockView.setClickable(true);
        keyBlockView.setVisibility(View.INVISIBLE);
        addView(keyBlockView, blockLayoutParams);
    }

    @Override
    public void onScrollAnimFinished() {

    }

    public CommonSwipeTabLayout getSwipeTabLayout() {
        return swipeTabLayout;
    }

    /**
     * Blocking has no separate flag, so the overlay's visibility is the only state; a null overlay
     * counts as not blocked.
     */
    public boolean isKeyBlocked() {
        if (keyBlockView == null) {
            return false;
        } else {
            return keyBlockView.getVisibility() == View.VISIBLE;
        }
    }

    /**
     * Switches between INVISIBLE and VISIBLE, never GONE, so the overlay keeps its place in the
     * layout either way.
     */
    public void setKeyBlocking(boolean set) {
        if (keyBlockView == null)
            return;

        keyBlockView.setVisibility(set ? View.VISIBLE : View.INVISIBLE);
    }
}
