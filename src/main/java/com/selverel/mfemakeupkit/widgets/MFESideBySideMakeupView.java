/*
 * Turns touches into the before share. While the before view is shown, a press or drag sets the
 * share from the finger's x as a fraction of the width, measured from the before side. The parent
 * is kept from intercepting until the gesture ends.
 */
package com.selverel.mfemakeupkit.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;

/**
 * A before/after view whose divider the user drags sideways to compare the picture with and
 * without makeup.
 */
public class MFESideBySideMakeupView extends MFEBeforeAfterMakeupView {

    public MFESideBySideMakeupView(Context context) {
        super(context);
    }

    public MFESideBySideMakeupView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A zero width is excluded as well, since the width is the divisor below.
        if (!isBeforeViewVisible() || getWidth() <= 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through
            case MotionEvent.ACTION_MOVE: {
                float fraction = event.getX() / getWidth();
                // For example, a touch at x=250 of 1000 gives 0.25 on LEFT and 0.75 on RIGHT,
                // which in both cases puts the divider under the finger; touches past an edge are
                // clamped by the setter.
                setBeforeVisibleAmount(getBeforeViewSide() == BeforeViewSide.LEFT ? fraction : 1f - fraction);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return true;
        }
    }
}
