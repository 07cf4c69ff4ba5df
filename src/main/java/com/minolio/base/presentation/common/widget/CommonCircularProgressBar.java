/*
 * Shows an indeterminate circular spinner, always measured at exactly 48dp square, in one of two
 * colours chosen by the colorType XML attribute. Every constructor chains into the three-argument
 * one. That constructor reads colorType before it builds the drawable. A colorType equal to
 * reserved (0) selects color_222222, and any other value selects color_ff5b59. The chosen colour
 * is applied to an IndeterminateCircularProgressDrawable, which becomes the indeterminate
 * drawable.
 */
package com.minolio.base.presentation.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.minolio.viewlib.materialprogressbar.IndeterminateCircularProgressDrawable;

import unnamed.ColorRes2;
import unnamed.DisplayUtils;
import unnamed.StyleableAttrs;

public class CommonCircularProgressBar extends ProgressBar {

    /**
     * Equals the default colorType, so a bar declared without the attribute gets color_222222.
     */
    public final int reserved = 0;

    public int colorType;

    public CommonCircularProgressBar(Context context) {
        this(context, null);
    }

    public CommonCircularProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonCircularProgressBar(Context context,
                                     AttributeSet attrs,
                                     int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        readColorType(context, attrs);

        int resId;
        if(colorType == reserved) {
            resId = ColorRes2.color_222222;
        } else {
            resId = ColorRes2.color_ff5b59;
        }

        IndeterminateCircularProgressDrawable progressDrawable = new IndeterminateCircularProgressDrawable(getContext());
        // SRC_IN replaces the drawable's colour while keeping its alpha, so only the arc's pixels
        // are tinted.
        progressDrawable.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(getContext(), resId), PorterDuff.Mode.SRC_IN));
        progressDrawable.setProgressBarThickness(4);
        setIndeterminate(true);
        setIndeterminateDrawable(progressDrawable);
    }

    public final void readColorType(Context context,
                                    AttributeSet attr) {
        // Views created in code pass null attrs, so colorType stays 0.
        if (attr == null) {
            return;
        }

        TypedArray typedArray = context.obtainStyledAttributes(attr, StyleableAttrs.CommonCircularProgressBar);
        try {
            int count = typedArray.getIndexCount();
            // Iterates only over the attributes actually set in XML, so an absent colorType leaves
            // the field untouched.
            for (int i = 0; i < count; i++) {
                int attribute = typedArray.getIndex(i);
                if (attribute == StyleableAttrs.CommonCircularProgressBar_colorType) {
                    colorType = typedArray.getInteger(attribute, 0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Recycling in finally releases the TypedArray even when reading throws.
            typedArray.recycle();
        }
    }

    private final static int diameter = 48;
    @Override
    public synchronized void onMeasure(int widthMeasureSpec,
                                       int heightMeasureSpec) {
        // The incoming specs are ignored, so the bar is always 48dp by 48dp, converted to pixels
        // for the current display.
        super.onMeasure(MeasureSpec.makeMeasureSpec(DisplayUtils.dpToPx(getContext(), diameter), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(DisplayUtils.dpToPx(getContext(), diameter), MeasureSpec.EXACTLY));
    }
}
