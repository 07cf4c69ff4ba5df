/*
 * Hides the soft keyboard when a touch starts anywhere inside this ConstraintLayout while the
 * keyboard is showing.
 */
package com.minolio.base.presentation.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;

import com.minolio.base.SsgApplication;

import unnamed.KeyboardUtils;

public class HandleKeypadConstarintLayout extends HandleTouchEventConstraintLayout {

    public HandleKeypadConstarintLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean handleTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && KeyboardUtils.isShown()) {
            KeyboardUtils.hide(SsgApplication.sActivityContext);
        }
        // Always false, so the layout never intercepts and children still get the whole gesture,
        // including the down that hid the keyboard.
        return false;
    }
}
