/*
 * A SwitchCompat that uses the app's track selector and thumb shape with no on/off labels; each
 * constructor ends in the three-argument one, which applies this style.
 */
package com.minolio.base.presentation.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

import unnamed.DrawableIds2;

public class SsgSwitch extends SwitchCompat {

    public SsgSwitch(Context context) {
        this(context, null);
    }

    public SsgSwitch(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SsgSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initStyle();
    }

    public final void initStyle() {
        setClickable(true);
        setTrackResource(DrawableIds2.selector_common_ssg_switch_track);
        setThumbResource(DrawableIds2.shape_common_ssg_switch_thumb);
        setTextOn("");
        setTextOff("");
        // With empty labels and zero minimum width and thumb padding, the switch's size comes from
        // the drawables.
        setSwitchMinWidth(0);
        setThumbTextPadding(0);

    }
}
