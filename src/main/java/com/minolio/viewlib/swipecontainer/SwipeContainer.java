/*
 * A FrameLayout that stacks a full-size tinted ImageView beneath a SwipeBackLayout, so views
 * handed to addChild live in the swipe layer above a dimming shadow. initViews runs from the
 * constructor, so both layers exist before any other method is called. Most setters forward
 * directly to the SwipeBackLayout or to the shadow view. The use type and the swipe listener are
 * also kept in fields here.
 */
package com.minolio.viewlib.swipecontainer;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import unnamed.Styles;

public class SwipeContainer extends FrameLayout {

    /**
     * Use-type codes that setUseType forwards to SwipeBackLayout.
     */
    public static final int TYPE_LIST = 100;
    public static final int TYPE_NOMAL = 200;
    public static final int TYPE_LEFT_MENU = 400;

    public int useType = TYPE_NOMAL;
    public SwipeBackLayout swipeBackLayout;
    public ImageView shadowView;
    public Context context;
    public SwipeBackLayout.SwipeBackListener onSwipeBackListener;

    public SwipeContainer(Context context) {
        this(context, null);
    }

    public SwipeContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        // The superclass gets a themed wrapper, but the field keeps the caller's raw context, so
        // the child views built in initViews use the unwrapped context.
        super(new ContextThemeWrapper(context, Styles.CustomViewDefaultAttr), attrs, defStyleAttr);
        this.context = context;
        // This runs while useType still holds TYPE_NOMAL, so a later setUseType call must push any
        // other value.
        initViews();
    }

    public final void initViews(){
        swipeBackLayout = new SwipeBackLayout(context);
        swipeBackLayout.setUseType(useType);

        shadowView = new ImageView(context);
        // The ARGB value is black with alpha b3, which is 179 of 255, or about 70% opaque.
        shadowView.setBackgroundColor(Color.parseColor("#b3000000"));

        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);

        // The shadow is added first, so it draws beneath the swipe layer. The swipe layer gets
        // FrameLayout's default params, which are also full size.
        addView(shadowView, params);
        addView(swipeBackLayout);
    }

    public void addChild(View view){
        ViewGroup parent = (ViewGroup) view.getParent();
        // A view that already has a parent would make addView throw, so it is detached from that
        // parent first.
        if(parent != null){
            parent.removeView(view);
        }
        swipeBackLayout.addView(view);
    }

    public View getShadowLayout(){
        return shadowView;
    }

    public SwipeBackLayout getSwipeBackLayout() {
        return swipeBackLayout;
    }

    public void setDisableDrag(boolean disable) {
        swipeBackLayout.setDisableDrag(disable);
    }

    public void setDragDirection(SwipeBackLayout.DragDirection dragDirection) {
        swipeBackLayout.setDragDirection(dragDirection);
    }

    public SwipeBackLayout.DragDirection getDragDirection() {
        return swipeBackLayout.getDragDirection();
    }

    public void setListViewIsTop(boolean isLisViewTop) {
        swipeBackLayout.setListViewIsTop(isLisViewTop);
    }

    public void setMargins(int left, int top, int right, int bottom) {
        ViewGroup.LayoutParams layoutParams = swipeBackLayout.getLayoutParams();
        // FrameLayout's own params extend MarginLayoutParams. Calling setLayoutParams again makes
        // the new margins take effect.
        if(layoutParams instanceof ViewGroup.MarginLayoutParams){
            ViewGroup.MarginLayoutParams margParams = (ViewGroup.MarginLayoutParams) layoutParams;
            margParams.leftMargin = left;
            margParams.topMargin = top;
            margParams.rightMargin = right;
            margParams.bottomMargin = bottom;
            swipeBackLayout.setLayoutParams(layoutParams);
        }
    }

    public void setOnSwipeBackListener(SwipeBackLayout.SwipeBackListener onSwipeBackListener) {
        this.onSwipeBackListener = onSwipeBackListener;
        swipeBackLayout.setOnSwipeBackListener(onSwipeBackListener);
    }

    public void setShadowAlpha(float alpha) {
        shadowView.setAlpha(alpha);
    }

    public float getShadowAlpha() {
        return shadowView.getAlpha();
    }

    public void setShadowBg(int color) {
        shadowView.setBackgroundColor(color);
    }

    /** The shadow's colour, or 0 when its background is not a plain colour. */
    public int getShadowBg() {
        Drawable background = shadowView.getBackground();
        return background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : 0;
    }

    public void setShadowVisible(boolean isVisible) {
        // GONE is used rather than INVISIBLE, so a hidden shadow also takes no layout space.
        shadowView.setVisibility(isVisible ? VISIBLE : GONE);
    }

    public void setSwipeBackLayoutEnable(boolean isEnable) {
        swipeBackLayout.setEnabled(isEnable);
    }

    public void setUseType(int useType) {
        this.useType = useType;
        swipeBackLayout.setUseType(useType);
    }
}
