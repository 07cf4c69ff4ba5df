/*
 * Wraps a SwipeBackLayout inside a FrameLayout, optionally with a full-size translucent black
 * shadow view stacked beneath it, and forwards drag, listener, margin and type settings to that
 * inner layout. The four-argument constructor picks the shape. With onlySwipeLayout true, only the
 * swipe layout is added. Otherwise initViews adds the shadow first and the swipe layout second, so
 * the swipe layout draws on top. Content goes in through addChild, which places it inside the
 * swipe layout rather than beside the shadow. The shadow methods need shadowView, which only the
 * onlySwipeLayout false path creates.
 */
package com.minolio.feature.product.detail.presentation.optionbar.common.view.flicking;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import unnamed.StyleRes2;

public class SwipeContainer extends FrameLayout {
    /**
     * These are the values setUseType passes on to SwipeBackLayout; useType starts at TYPE_NOMAL.
     */
    public static final int TYPE_LIST = 100;
    public static final int TYPE_NOMAL = 200;
    public static final int TYPE_LEFT_MENU = 400;

    public ImageView shadowView;
    public SwipeBackLayout swipeBackLayout;
    public SwipeBackLayout.SwipeBackListener swipeBackListener;
    public int useType = TYPE_NOMAL;
    public Context context;

    public SwipeContainer(Context context) {
        this(context, null);
    }

    public SwipeContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0, false);
    }

    public SwipeContainer(Context context, AttributeSet attrs, int defStyleAttr, boolean onlySwipeLayout) {
        // Only the FrameLayout itself gets the themed wrapper context, while every child view
        // below is created with the raw context kept in this.context.
        super(new ContextThemeWrapper(context, StyleRes2.CustomViewDefaultAttr), attrs, defStyleAttr);
        this.context = context;
        if (onlySwipeLayout) {
            swipeBackLayout = new SwipeBackLayout(context);
            // useType still holds its initializer TYPE_NOMAL here, since setUseType cannot have
            // run yet during construction.
            swipeBackLayout.setUseType(useType);
            addView(swipeBackLayout);
        } else {
            initViews();
        }
    }

    /**
     * The add order sets the z-order: the shadow sits at index 0 and the swipe layout at index 1,
     * above it. Calling this again would add a second pair of views and repoint both fields at the
     * new ones.
     */
    public final void initViews() {
        swipeBackLayout = new SwipeBackLayout(context);
        swipeBackLayout.setUseType(useType);

        shadowView = new ImageView(context);
        // The colour is black with alpha 0xb3, which is 179/255 or about 70% opacity.
        shadowView.setBackgroundColor(Color.parseColor("#b3000000"));
        FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(shadowView, frameParams);

        // Without explicit params, FrameLayout generates its default LayoutParams, which are
        // MarginLayoutParams, and that is what lets setMargins take effect.
        addView(swipeBackLayout);
    }

    public void addChild(View child) {
        swipeBackLayout.addView(child);
    }

    public View getShadowLayout() {
        return shadowView;
    }

    public SwipeBackLayout getSwipeBackLayout() {
        return swipeBackLayout;
    }

    public void setDisableDrag(boolean disableDrag) {
        swipeBackLayout.setDisableDrag(disableDrag);
    }

    public void setDragDirection(SwipeBackLayout.SwipeDragDirection direction) {
        swipeBackLayout.setDragDirection(direction);
    }

    public void setListViewIsTop(boolean isListViewIsTop) {
        swipeBackLayout.setListViewIsTop(isListViewIsTop);
    }

    public void setMargins(int left, int top, int right, int bottom) {
        ViewGroup.LayoutParams params = swipeBackLayout.getLayoutParams();
        // If the swipe layout carries params without margins, the call changes nothing.
        if (params instanceof MarginLayoutParams) {
            MarginLayoutParams marginParams = (MarginLayoutParams) params;
            marginParams.leftMargin = left;
            marginParams.topMargin = top;
            marginParams.rightMargin = right;
            marginParams.bottomMargin = bottom;
            swipeBackLayout.setLayoutParams(params);
        }
    }

    public void setOnSwipeBackListener(SwipeBackLayout.SwipeBackListener listener) {
        // The listener is kept here as well as handed to the inner layout.
        swipeBackListener = listener;
        swipeBackLayout.setOnSwipeBackListener(listener);
    }

    public void setScrollChild(View scrollChild) {
        swipeBackLayout.setScrollChild(scrollChild);
    }

    /**
     * Alpha is on the view's 0 to 1 scale and multiplies the colour's own alpha, so 0.5 gives
     * about 0.5 × 0.7 = 35% darkness.
     */
    public void setShadowAlpha(float alpha) {
        shadowView.setAlpha(alpha);
    }

    public void setShadowBg(int resId) {
        shadowView.setBackgroundColor(resId);
    }

    public void setShadowVisible(boolean isVisible) {
        // GONE rather than INVISIBLE, so a hidden shadow takes no layout space.
        int visibility = isVisible ? View.VISIBLE : View.GONE;
        shadowView.setVisibility(visibility);
    }

    public void setSwipeBackLayoutEnable(boolean isEnable) {
        swipeBackLayout.setEnabled(isEnable);
    }

    public void setUseType(int type) {
        useType = type;
        swipeBackLayout.setUseType(type);
    }
}
