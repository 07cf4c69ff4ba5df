/*
 * Tab view that shows a text title between two margin views, inflated from one of two layouts
 * chosen by the transparent flag. All constructors funnel into the five-argument one. That
 * constructor inflates the layout, applies an optional fixed height and binds the child views that
 * the setters then use.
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
public class CommonSpecialTextTabView extends LinearLayout {

    //region init
    public boolean transparent;
    public TextView titleText;
    public View leftMargin, rightMargin;

    /**
     * A tabHeight of 0 keeps the height defined by the layout.
     */
    public CommonSpecialTextTabView(Context context) {
        this(context, null, 0, 0, false);
    }
    public CommonSpecialTextTabView(Context context, int tabHeight, boolean transparent) {
        this(context, null, 0, tabHeight, transparent);
    }

    public CommonSpecialTextTabView(Context context, AttributeSet attrs, boolean transparent) {
        this(context, attrs, 0, 0, transparent);
    }

    public CommonSpecialTextTabView(Context context, AttributeSet attrs, int defStyleAttr, int tabHeight, boolean transparent) {
        super(context, attrs, defStyleAttr);

        this.transparent = transparent;

        View view = LayoutInflater.from(context).inflate(transparent ? LayoutIds.view_special_tab_text_transparent : LayoutIds.view_special_tab_text, this, true);
        // A positive tabHeight replaces this tab's own layout params, because the inflated view
        // returned here is this view; the width becomes WRAP_CONTENT.
        if (tabHeight > 0) {
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, tabHeight));
        }
        bindViews(view);
    }

    /**
     * Looks up all three children once; every setter below dereferences these references.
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
}
