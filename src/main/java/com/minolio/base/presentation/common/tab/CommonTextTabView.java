/*
 * Tab view that shows a text title between two margin views, inflated from a single layout. All
 * constructors funnel into the four-argument one, which inflates the layout, optionally fixes the
 * height and binds the children. The setters and getTvTab work on those bound views.
 */
package com.minolio.base.presentation.common.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.LayoutIds;
import unnamed.ViewIds;

/**
 * tab view contains text
 */
public class CommonTextTabView extends LinearLayout {

    //region init
    public TextView titleText;
    public View leftMargin, rightMargin;

    public CommonTextTabView(Context context) {
        this(context, null, 0, 0);
    }

    public CommonTextTabView(Context context, int tabHeight) {
        this(context, null, 0, tabHeight);
    }

    public CommonTextTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 0);
    }

    public CommonTextTabView(Context context, AttributeSet attrs, int defStyleAttr, int tabHeight) {
        super(context, attrs, defStyleAttr);

        View view = LayoutInflater.from(context).inflate(LayoutIds.view_tab_text, this, true);
        // A positive tabHeight replaces this view's own layout params, because inflate with attach
        // returns this view; 0 keeps the layout's height.
        if (tabHeight > 0) {
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, tabHeight));
        }
        bindViews(view);
    }


    /**
     * The setters below rely on these lookups; a layout without one of these ids leaves that field
     * null.
     */
    public final void bindViews(View view) {
        this.titleText = view.findViewById(ViewIds.tvTab);
        this.leftMargin = view.findViewById(ViewIds.left_margin);
        this.rightMargin = view.findViewById(ViewIds.right_margin);
    }
    //endregion

    public void setLeftMarginVisibility(int visibility) {
        leftMargin.setVisibility(visibility);
    }

    public void setRightMarginVisibility(int visibility) {
        rightMargin.setVisibility(visibility);
    }

    public void setTabTitle(String title) {
        titleText.setText(title);
    }

    public void setTextColor(int color){
        // Sets the label's text color.
        titleText.setTextColor(color);
    }

    /**
     * Returns the same TextView as titleText, so changes made by setTabTitle and setTextColor show
     * up here.
     */
    public TextView getTvTab() {
        return this.titleText;
    }

}
