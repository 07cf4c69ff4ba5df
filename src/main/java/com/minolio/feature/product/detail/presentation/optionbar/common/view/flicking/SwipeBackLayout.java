package com.minolio.feature.product.detail.presentation.optionbar.common.view.flicking;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * The option bar's drag-to-close layout: the swipe container's layout plus a scroll child that
 * keeps the gesture while it can still scroll, and two "alternative" directions for the
 * alternative-item panel. In those the content is not moved: a vertical drag past the touch slop
 * (down for ALTERNATIVE_TOP, up for ALTERNATIVE_BOTTOM) calls onFinish, and the listener moves the
 * panel itself; a tap that no child takes calls onCloseBtnClick.
 */
public class SwipeBackLayout extends com.minolio.viewlib.swipecontainer.SwipeBackLayout {

    public enum SwipeDragDirection {
        LEFT, TOP, RIGHT, BOTTOM, ALTERNATIVE_TOP, ALTERNATIVE_BOTTOM
    }

    public interface SwipeBackListener extends com.minolio.viewlib.swipecontainer.SwipeBackLayout.SwipeBackListener {
        /** A tap on the layout that no child handled, in the alternative directions. */
        default void onCloseBtnClick() {
        }
    }

    public SwipeDragDirection swipeDragDirection = SwipeDragDirection.TOP;
    public SwipeBackListener listener;
    public View scrollChild;
    public final int touchSlop;
    public float downX;
    public float downY;
    public boolean isAlternativeDragging;
    /** Height of the alternative panel's item list: how far the panel moves when it is toggled. */
    public int alternativeRecyclerViewHeight;

    public SwipeBackLayout(Context context) {
        this(context, null);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setDragDirection(SwipeDragDirection direction) {
        swipeDragDirection = direction;
        switch (direction) {
            case LEFT:
                setDragDirection(DragDirection.LEFT);
                break;
            case RIGHT:
                setDragDirection(DragDirection.RIGHT);
                break;
            case BOTTOM:
                setDragDirection(DragDirection.BOTTOM);
                break;
            default:
                setDragDirection(DragDirection.TOP);
                break;
        }
    }

    public void setOnSwipeBackListener(SwipeBackListener listener) {
        this.listener = listener;
        super.setOnSwipeBackListener(listener);
    }

    public void setAlternativeRecyclerViewHeight(int height) {
        this.alternativeRecyclerViewHeight = height;
    }

    public void setScrollChild(View scrollChild) {
        this.scrollChild = scrollChild;
    }

    public final boolean isAlternative() {
        return swipeDragDirection == SwipeDragDirection.ALTERNATIVE_TOP
                || swipeDragDirection == SwipeDragDirection.ALTERNATIVE_BOTTOM;
    }

    /** Whether the scroll child can still scroll towards the start of the drag. */
    public final boolean isScrollChildScrollable() {
        if (scrollChild == null || scrollChild.getVisibility() != VISIBLE) {
            return false;
        }
        switch (swipeDragDirection) {
            case LEFT:
                return scrollChild.canScrollHorizontally(-1);
            case RIGHT:
                return scrollChild.canScrollHorizontally(1);
            case BOTTOM:
                return scrollChild.canScrollVertically(1);
            default:
                return scrollChild.canScrollVertically(-1);
        }
    }

    /** The vertical distance moved towards the direction that toggles the alternative panel. */
    public final float alternativeDistance(MotionEvent ev) {
        float dy = ev.getY() - downY;
        return swipeDragDirection == SwipeDragDirection.ALTERNATIVE_TOP ? dy : -dy;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (isAlternative()) {
            if (disableDrag || !isEnabled()) {
                return false;
            }
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = ev.getX();
                    downY = ev.getY();
                    isAlternativeDragging = false;
                    return false;
                case MotionEvent.ACTION_MOVE:
                    float dx = Math.abs(ev.getX() - downX);
                    float distance = alternativeDistance(ev);
                    isAlternativeDragging = distance > touchSlop && distance > dx;
                    return isAlternativeDragging;
                default:
                    return false;
            }
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && isScrollChildScrollable()) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isAlternative()) {
            return super.onTouchEvent(event);
        }
        if (disableDrag || !isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                isAlternativeDragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (alternativeDistance(event) > touchSlop) {
                    isAlternativeDragging = true;
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (isAlternativeDragging && alternativeDistance(event) > touchSlop) {
                    finish();
                } else if (!isAlternativeDragging && listener != null
                        && Math.abs(event.getX() - downX) <= touchSlop && Math.abs(event.getY() - downY) <= touchSlop) {
                    listener.onCloseBtnClick();
                }
                isAlternativeDragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                isAlternativeDragging = false;
                return true;
            default:
                return true;
        }
    }
}
