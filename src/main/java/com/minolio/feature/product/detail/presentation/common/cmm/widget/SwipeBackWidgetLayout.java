/*
 * Lets the user drag one child, named by the targetViewId attribute, anywhere within this layout,
 * and reports its movement to an OnSwipeBackListener. Drag handling starts only after
 * setSwipeBackWidgetCallback creates the ViewDragHelper; until then touch events go to
 * ConstraintLayout. onInterceptTouchEvent records the down point and refuses moves more than 35
 * degrees off straight down, onTouchEvent records the up point and feeds the helper, and
 * computeScroll advances settling animations. DragCallback turns the offset from the captured
 * position into fractions from 0 to 1 and passes start and end points, velocities and those
 * fractions on release.
 */
package com.minolio.feature.product.detail.presentation.common.cmm.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import unnamed.StyleableAttrs;

public class SwipeBackWidgetLayout extends androidx.constraintlayout.widget.ConstraintLayout {

    public OnSwipeBackListener callback;

    /**
     * Last drag state the helper reported; starts at 0 and changes only through
     * DragCallback.onViewDragStateChanged.
     */
    public int draggingState;

    /**
     * Drag helper, created once a callback is set.
     */
    @Nullable
    public ViewDragHelper dragHelper;
    public View targetView;

    // Target 아이디
    @IdRes
    public int targetViewId;

    /**
     * Set on ACTION_DOWN in onInterceptTouchEvent; the origin for the angle check and the release
     * report.
     */
    public float downX;
    public float downY;

    /**
     * Set on ACTION_UP in both onInterceptTouchEvent and onTouchEvent.
     */
    public float upX;
    public float upY;

    public SwipeBackWidgetLayout(Context context) {
        this(context, null);
    }

    public SwipeBackWidgetLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, StyleableAttrs.SwipeBackWidgetLayout);
        // -1 means no target was given; isTargetView then matches no view, and findViewById finds
        // nothing.
        targetViewId = typedArray.getResourceId(StyleableAttrs.SwipeBackWidgetLayout_targetViewId, -1);
        typedArray.recycle();
    }

    @Override
    public void computeScroll() {
        ViewDragHelper d = dragHelper;
        // continueSettling returns true while a settle is still moving the view, so another frame
        // is requested until it stops.
        if (d != null && d.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    public final double computeAngle(float downX, float downY, float upX, float upY) {
        // Arguments are swapped from the usual atan2(y, x), so 0 degrees is straight down and the
        // sign follows horizontal direction. Moving from (0,0) to (10,100) gives about 5.7
        // degrees; to (100,10) about 84; to (10,-100) about 174. The deltas are truncated to whole
        // pixels first.
        double radian = Math.atan2((int) (upX - downX), (int) (upY - downY));
        final double PI = 3.141592653589793;
        return radian * 180 / PI;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ViewDragHelper d = dragHelper;
        if (d != null) {
            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                upX = event.getX();
                upY = event.getY();
            }
            d.processTouchEvent(event);
        } else {
            return super.onTouchEvent(event);
        }

        // While a helper exists every event is consumed, so the rest of the gesture keeps arriving
        // here.
        return true;
    }

    /**
     * Determines whether this layout should intercept the touch event by drag helper's event interception
     * logic. Moves steeper than 35 degrees from the vertical axis are not intercepted.
     *
     * @param event The touch event to handle.
     * @return Returns true if the touch event is intercepted, otherwise false.
     */
    @Override
    public boolean onInterceptTouchEvent(final MotionEvent event) {
        if (dragHelper != null) {


            switch (event.getActionMasked()) {

                case MotionEvent.ACTION_MOVE:
                    double angle = computeAngle(downX, downY, event.getX(), event.getY());
                    // Rejected moves skip shouldInterceptTouchEvent, so only near-downward motion
                    // can start a drag; upward motion falls near 180 degrees and is refused.
                    if(angle < -35 || angle > 35) return false;
                    break;

                case MotionEvent.ACTION_DOWN:
                    downX = event.getX();
                    downY = event.getY();
                    break;

                case MotionEvent.ACTION_UP:
                    upX = event.getX();
                    upY = event.getY();
                    break;
            }

            if (isEnabled()) {
                boolean intercepted;
                try {
                    intercepted = dragHelper.shouldInterceptTouchEvent(event);
                } catch (Exception e) {
                    // Any exception from the helper cancels its current drag and is treated as no
                    // interception.
                    dragHelper.cancel();
                    intercepted = false;
                }

                return intercepted || super.onInterceptTouchEvent(event);
            } else {
                // When disabled, any drag in progress is dropped and events go to the parent
                // logic.
                dragHelper.cancel();

                return super.onInterceptTouchEvent(event);
            }
        } else {
            return super.onInterceptTouchEvent(event);
        }
    }

    public interface OnSwipeBackListener {
        void onViewPositionChangedByValue(View releasedChild, int left, int top, int dx, int dy);
        void onViewPositionChangedByPercent(View releasedChild, float xPercent, float yPercent);
        void onViewDragStateChanged(int state);

        void onViewReleased(ViewDragHelper dragHelper, View releasedChild, float startX, float startY, float endX, float endY, float xvel, float yvel, float xPercent, float yPercent);

    }

    public void setSwipeBackWidgetCallback(OnSwipeBackListener callback) {
        // Each call builds a new helper with sensitivity 1, discarding any drag state the previous
        // helper held.
        this.dragHelper = ViewDragHelper.create(this, 1f, new DragCallback());
        this.callback = callback;
    }

    public int getDraggingState() {
        return draggingState;
    }

    public final boolean isTargetView(View view) {
        return targetViewId != View.NO_ID && view.getId() == targetViewId;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        targetView = findViewById(targetViewId);
    }

    /**
     * Handles dragging of the target view and reports its position and release to the callback.
     */
    public class DragCallback extends ViewDragHelper.Callback {

        /**
         * -1 means no pointer holds the view; while one does, tryCaptureView refuses other
         * pointers.
         */
        public int capturedPointerId = -1;
        public int capturedLeft = 0;
        public int capturedTop = 0;


        public float horizontalPercent;
        public float verticalPercent;



        @Override
        public boolean tryCaptureView(@NonNull View view, int finger) {
            if(capturedPointerId != -1 && capturedPointerId != finger) return false;
            return isTargetView(view);
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            // No clamping, so the target can be dragged past the layout's edges.
            return left;
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            return top;
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            // Positive ranges on both axes let the helper apply touch slop to horizontal and
            // vertical movement.
            return getWidth();
        }

        @Override
        public int getViewVerticalDragRange(@NonNull View child) {
            return getHeight();
        }

        @Override
        public void onViewCaptured(@NonNull View capturedChild, int activePointerId) {
            capturedPointerId = activePointerId;

            // The captured view is given targetView's layout params; when it is targetView itself,
            // this re-applies its own params.
            capturedChild.setLayoutParams(targetView.getLayoutParams());

            // Position at capture time is the reference point for the percentages in
            // onViewPositionChanged.
            capturedLeft = targetView.getLeft();
            capturedTop = targetView.getTop();
        }

        @Override
        public void onViewDragStateChanged(int state) {
            // Repeated reports of the same state are dropped so the listener hears each change
            // once.
            if (state == draggingState) {
                return;
            }
            draggingState = state;

            if (callback != null) {
                callback.onViewDragStateChanged(state);
            }
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            float xPercent;
            float yPercent;

            // The horizontal percent is divided by the horizontal drag range, the layout
            // width. For example, a width of 1000 and a 250px move right gives 0.75. The result
            // is clamped to the range 0 to 1.
            float currentHorizontalPercent = 1f - ((left - capturedLeft) / (float) getViewHorizontalDragRange(changedView));
            if(currentHorizontalPercent > 1f) {
                xPercent = 1f;
            } else if(currentHorizontalPercent < 0) {
                xPercent = 0;
            } else {
                xPercent = currentHorizontalPercent;
            }

            // Same rule on the vertical axis: with height 2000, a 500px move down gives 0.75, and
            // any upward move gives more than 1, clamped to 1.
            float currentVerticalPercent = 1f - ((top - capturedTop) / (float) getViewVerticalDragRange(changedView));
            if(currentVerticalPercent > 1f) {
                yPercent = 1f;
            } else if(currentVerticalPercent < 0) {
                yPercent = 0;
            } else {
                yPercent = currentVerticalPercent;
            }

            // Kept so onViewReleased can pass on the last fractions computed.
            horizontalPercent = xPercent;
            verticalPercent = yPercent;

            if (callback != null) {
                callback.onViewPositionChangedByValue(changedView, left, top, dx, dy);
                callback.onViewPositionChangedByPercent(changedView, xPercent, yPercent);
            }
        }


        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            // Cleared so the next capture accepts any pointer.
            capturedPointerId = -1;

            if(callback != null) {
                // The start point comes from the intercept step; upX and upY are set on ACTION_UP
                // before the drag helper handles it.
                callback.onViewReleased(dragHelper, releasedChild, downX, downY, upX, upY, xvel, yvel, horizontalPercent, verticalPercent);
            }

        }
    }

}
