/*
 * Blank block that inflates a layout into itself and sets its minimum height to the display height
 * from DisplayUtils, so it is at least one screen tall in a list or scroll container.
 */
package com.minolio.base.presentation.ssgtalk.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import unnamed.LayoutIds;
import unnamed.DisplayUtils;

public class SpaceView extends LinearLayout {
    public SpaceView(Context context) {
        this(context, null);
    }

    public SpaceView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SpaceView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater infalInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is true, so the inflated content becomes a direct child of this view.
        infalInflater.inflate(LayoutIds.list_item_ssgtalk_full_empty, this, true);
        setMinimumHeight(DisplayUtils.getDisplayHeight(context));
    }
}
