/*
 * A vertical LinearLayout that holds header child views. setHeaderView replaces all children with
 * the given views in order, addHeaderView appends one, and the two removeHeaderView forms drop one
 * child or all of them. Every constructor goes through the three-argument one, so the orientation
 * is vertical however the view is created.
 */
package com.minolio.base.presentation.common.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * <p>Header View
 */
public class HeaderView extends LinearLayout {

    public HeaderView(Context context) {
        this(context, null, 0);
    }

    public HeaderView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeaderView(final Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupOrientation(context);
    }

    public final void setupOrientation(Context context) {
        setOrientation(VERTICAL);
    }

    /**
     * Existing children are removed first, so calling this with no arguments or with null just
     * empties the header.
     */
    public void setHeaderView(View... view) {
        final int count = getChildCount();
        if(count > 0) removeAllViews();
        if(view != null && view.length > 0) {
            for (View v: view) addView(v);
        }
    }

    public void addHeaderView(View view) {
        if(view == null) return;
        addView(view);
    }

    public void removeHeaderView(View view) {
        final int count = getChildCount();
        if(count > 0) removeView(view);
    }


    public void removeHeaderView() {
        final int count = getChildCount();
        if(count > 0) removeAllViews();
    }

}
