/*
 * Base ConstraintLayout that asks a subclass hook on every intercept pass before running the usual
 * intercept logic.
 */
package com.minolio.base.presentation.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class HandleTouchEventConstraintLayout extends ConstraintLayout {

    public HandleTouchEventConstraintLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When the hook returns true the layout intercepts and ConstraintLayout's own check is
        // skipped; false falls through to it.
        return handleTouchEvent(ev) || super.onInterceptTouchEvent(ev);
    }

    public abstract boolean handleTouchEvent(MotionEvent ev);
}
