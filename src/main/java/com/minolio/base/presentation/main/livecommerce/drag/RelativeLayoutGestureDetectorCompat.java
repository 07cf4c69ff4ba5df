/*
 * A RelativeLayout that is also a GestureDetector.OnGestureListener whose callbacks do nothing:
 * every boolean callback returns false, so no gesture is reported as handled, and the void
 * callbacks are empty. It holds no GestureDetector itself, so these callbacks run only if a
 * detector created elsewhere is given this view as its listener. Subclasses can override the
 * callbacks they need.
 */
package com.minolio.base.presentation.main.livecommerce.drag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

public class RelativeLayoutGestureDetectorCompat extends RelativeLayout implements GestureDetector.OnGestureListener {
    /**
     * The four constructors only pass their arguments to the matching RelativeLayout constructors,
     * so the view can be built from code or inflated from XML with a style.
     */
    public RelativeLayoutGestureDetectorCompat(Context context) {
        super(context);
    }

    public RelativeLayoutGestureDetectorCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RelativeLayoutGestureDetectorCompat(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RelativeLayoutGestureDetectorCompat(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean onDown(@Nullable MotionEvent e) {
        // Returning false here makes GestureDetector.onTouchEvent report the down event as
        // unhandled, which usually means the later events of that gesture are not delivered to
        // this listener.
        return false;
    }

    @Override
    public void onShowPress(@Nullable MotionEvent e) {
        // DO NOTHING
    }

    @Override
    public boolean onSingleTapUp(@Nullable MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(@Nullable MotionEvent e1, @Nullable MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(@Nullable MotionEvent e) {
        // DO NOTHING
    }

    @Override
    public boolean onFling(@Nullable MotionEvent e1, @Nullable MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }
}
