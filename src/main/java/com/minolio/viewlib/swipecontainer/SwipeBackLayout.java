/*
 * Container that lets its first child be dragged in one of four directions through a
 * ViewDragHelper, then either closes or springs back on release. The touch handlers decide whether
 * a gesture is a drag or belongs to the content: a scrollable child, a move against the closing
 * direction, or a list-type layout flagged by listViewIsTop. The helper callback clamps the child
 * to the drag range, reports fractions to the listener and settles it. Drag ranges and the finish
 * anchor stay 0 until onSizeChanged has run. The listener's onFinish fires when the helper goes
 * idle with the content at the full range.
 */
package com.minolio.viewlib.swipecontainer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.customview.widget.ViewDragHelper;

/**
 * Layout whose content can be dragged off screen in one direction; once it is dragged past half
 * the range (or flung) it slides out and the listener's onFinish is called, otherwise it settles
 * back. The content is the first child; all children are laid out over the padded area.
 */
public class SwipeBackLayout extends ViewGroup {

    /**
     * The direction in which the content is dragged to close it; TOP drags it downwards from the
     * top edge.
     */
    public enum DragDirection {
        /**
         * LEFT moves the content rightwards, RIGHT leftwards and BOTTOM upwards, as the clamps in
         * DragHelperCallback show.
         */
        LEFT, TOP, RIGHT, BOTTOM
    }

    public interface SwipeBackListener {
        /**
         * @param fractionAnchor dragged distance as a fraction of the finish anchor, at most 1
         * @param fractionScreen dragged distance as a fraction of the whole drag range
         */
        void onViewPositionChanged(float fractionAnchor, float fractionScreen);

        /** The content has been dragged fully off screen. */
        void onFinish();
    }

    /**
     * Copies of SwipeContainer's use types; only TYPE_LIST changes behaviour here, in canDrag.
     */
    public static final int TYPE_LIST = SwipeContainer.TYPE_LIST;
    public static final int TYPE_NOMAL = SwipeContainer.TYPE_NOMAL;
    public static final int TYPE_LEFT_MENU = SwipeContainer.TYPE_LEFT_MENU;

    /** Share of the drag range past which a release closes the content. */
    public static final float BACK_FACTOR = 0.5f;
    /** Fling speed, in dp per second, that closes the content whatever the distance. */
    public static final int AUTO_FINISHED_SPEED_LIMIT_DP = 2000;

    public DragDirection dragDirection = DragDirection.TOP;
    /**
     * canDrag treats every use type other than TYPE_LIST the same way.
     */
    public int useType = TYPE_NOMAL;
    public boolean disableDrag;
    /**
     * Set while the list shown in the content is scrolled away from its top; a list-type layout
     * then leaves the downward drag to the list.
     */
    public boolean listViewIsTop;
    public SwipeBackListener swipeBackListener;

    /**
     * Created with sensitivity 1.0 and the inner callback, which reads this layout's fields
     * directly.
     */
    public final ViewDragHelper viewDragHelper;
    /**
     * In pixels per second, as the helper reports velocities; for example, 2000 dp/s at density 3
     * gives 6000 px/s.
     */
    public final float autoFinishSpeed;
    /**
     * The first child, refreshed on each layout. It is null until the first layout with a child,
     * and canDrag refuses the drag until then.
     */
    public View target;
    /**
     * Set from this layout's full size in onSizeChanged, padding included.
     */
    public int verticalDragRange;
    public int horizontalDragRange;
    /**
     * Mirrors the helper's last reported state. onLayout uses it to keep a dragged child in place,
     * and the move to idle triggers the finish check.
     */
    public int draggingState = ViewDragHelper.STATE_IDLE;
    /**
     * The absolute distance of the content from its padded rest position along the drag axis,
     * updated on every move.
     */
    public int draggingOffset;
    /**
     * The distance past which a release closes the content: the drag range times BACK_FACTOR. For
     * a 1920 px high TOP layout that is 1920 * 0.5 = 960 px.
     */
    public float finishAnchor;
    /** Where the current gesture went down. */
    public float downX;
    public float downY;
    /** Set when the current gesture belongs to the content, not to the drag. */
    public boolean gestureIgnored;

    public SwipeBackLayout(Context context) {
        this(context, null);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewDragHelper = ViewDragHelper.create(this, 1.0f, new DragHelperCallback());
        autoFinishSpeed = AUTO_FINISHED_SPEED_LIMIT_DP * context.getResources().getDisplayMetrics().density;
    }

    public void setDragDirection(DragDirection dragDirection) {
        this.dragDirection = dragDirection;
    }

    public DragDirection getDragDirection() {
        return dragDirection;
    }

    public void setUseType(int useType) {
        this.useType = useType;
    }

    public void setDisableDrag(boolean disableDrag) {
        this.disableDrag = disableDrag;
    }

    public void setListViewIsTop(boolean listViewIsTop) {
        this.listViewIsTop = listViewIsTop;
    }

    public void setOnSwipeBackListener(SwipeBackListener listener) {
        this.swipeBackListener = listener;
    }

    public final boolean isVertical() {
        return dragDirection == DragDirection.TOP || dragDirection == DragDirection.BOTTOM;
    }

    public final int getDragRange() {
        // Horizontal directions use the width and vertical ones the height; both stay 0 until
        // onSizeChanged has run.
        return isVertical() ? verticalDragRange : horizontalDragRange;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int maxWidth = 0;
        int maxHeight = 0;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // The first pass measures with the parent's specs only to find the largest child for
            // unbounded sides.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            maxWidth = Math.max(maxWidth, child.getMeasuredWidth());
            maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
        }
        // An unbounded side takes the size of the largest child.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            // Example: with an unbounded width, a widest child of 300 and padding of 8 on each
            // side make this layout 316 wide.
            width = maxWidth + getPaddingLeft() + getPaddingRight();
        }
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            height = maxHeight + getPaddingTop() + getPaddingBottom();
        }
        setMeasuredDimension(width, height);
        // Children fill the padded area, as the content of a full-screen layer.
        int childWidthSpec = MeasureSpec.makeMeasureSpec(
                Math.max(0, width - getPaddingLeft() - getPaddingRight()), MeasureSpec.EXACTLY);
        int childHeightSpec = MeasureSpec.makeMeasureSpec(
                Math.max(0, height - getPaddingTop() - getPaddingBottom()), MeasureSpec.EXACTLY);
        // This second pass replaces the first, so every visible child ends up exactly the padded
        // size, held at 0 when the padding is larger than the size.
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                child.measure(childWidthSpec, childHeightSpec);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        if (count == 0) {
            return;
        }
        // The first child is always the drag target, whatever its visibility.
        target = getChildAt(0);
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (child == target && draggingState != ViewDragHelper.STATE_IDLE) {
                // A relayout during a drag keeps the dragged position.
                child.layout(child.getLeft(), child.getTop(), child.getLeft() + width, child.getTop() + height);
            } else {
                // Otherwise each child, the target included, goes to the padded origin, so an idle
                // relayout drops any offset left from an earlier drag.
                child.layout(left, top, left + width, top + height);
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The ranges use the full size, so dragging to the range moves the content off by this
        // layout's whole width or height.
        verticalDragRange = h;
        horizontalDragRange = w;
        // The anchor is computed only here, for the direction in effect at the size change.
        finishAnchor = getDragRange() * BACK_FACTOR;
    }

    public final boolean canDrag() {
        // A drag needs a laid-out target, an enabled view and the disable flag left clear.
        if (disableDrag || !isEnabled() || target == null) {
            return false;
        }
        if (useType == TYPE_LIST && listViewIsTop) {
            return false;
        }
        return true;
    }

    /**
     * Whether a scrollable view under the content can still scroll towards the drag's start,
     * in which case the gesture belongs to it.
     */
    public final boolean canChildScroll(View view, float x, float y) {
        // A view that is not visible cannot take the gesture, and neither can its children.
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        int direction;
        // For TOP, the check is whether the view can still scroll up (direction -1), that is,
        // whether its content is not at its top, since a downward finger move would scroll it
        // first. The other cases mirror this on their own axis and side.
        switch (dragDirection) {
            case TOP:
                direction = -1;
                if (view.canScrollVertically(direction)) return true;
                break;
            case BOTTOM:
                direction = 1;
                if (view.canScrollVertically(direction)) return true;
                break;
            case LEFT:
                direction = -1;
                if (view.canScrollHorizontally(direction)) return true;
                break;
            default:
                direction = 1;
                if (view.canScrollHorizontally(direction)) return true;
                break;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are tried from last to first, so views drawn on top are checked before the
            // ones beneath them.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                // The point is moved into the child's coordinates using the parent's scroll and
                // the child's position; the child's translation is removed only in the recursive
                // call.
                float localX = x + view.getScrollX() - child.getLeft();
                float localY = y + view.getScrollY() - child.getTop();
                if (localX >= 0 && localY >= 0 && localX < child.getWidth() && localY < child.getHeight()
                        && canChildScroll(child, localX - child.getTranslationX(), localY - child.getTranslationY())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Cancelling the helper drops any half-tracked gesture, so a later drag starts clean.
        if (!canDrag()) {
            viewDragHelper.cancel();
            return false;
        }
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            // The down point is made relative to the content, which may still be offset from an
            // earlier drag.
            float x = downX - target.getLeft();
            float y = downY - target.getTop();
            // When the touched content can still scroll this way, the gesture is left to it.
            gestureIgnored = canChildScroll(target, x, y);
        } else if (action == MotionEvent.ACTION_MOVE && !gestureIgnored && draggingState == ViewDragHelper.STATE_IDLE) {
            // A move against the closing direction (e.g. up for TOP) is a scroll of the content.
            float dx = ev.getX() - downX;
            float dy = ev.getY() - downY;
            // Each move is checked while the helper is idle and the gesture is not yet ignored.
            // Once ignored, the gesture stays ignored until the next down; once a drag is under
            // way, moves are no longer checked.
            int slop = viewDragHelper.getTouchSlop();
            boolean against;
            switch (dragDirection) {
                case TOP:
                    // Example for TOP with an 8 px slop: dy = -10 is against the drag (upwards),
                    // and dx = 12 with dy = 5 is against it (mostly sideways), while dx = 12 with
                    // dy = 20 is not.
                    against = dy < -slop || (Math.abs(dx) > slop && Math.abs(dx) > Math.abs(dy));
                    break;
                case BOTTOM:
                    against = dy > slop || (Math.abs(dx) > slop && Math.abs(dx) > Math.abs(dy));
                    break;
                case LEFT:
                    against = dx < -slop || (Math.abs(dy) > slop && Math.abs(dy) > Math.abs(dx));
                    break;
                default:
                    against = dx > slop || (Math.abs(dy) > slop && Math.abs(dy) > Math.abs(dx));
                    break;
            }
            gestureIgnored = against;
        }
        if (gestureIgnored) {
            viewDragHelper.cancel();
            return false;
        }
        try {
            // The helper decides when the slop has been passed and asks tryCaptureView before
            // taking the target.
            return viewDragHelper.shouldInterceptTouchEvent(ev);
        } catch (IllegalArgumentException | ArrayIndexOutOfBoundsException e) {
            // Pointer bookkeeping can fail on multi-touch; the gesture is then not taken.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canDrag()) {
            return super.onTouchEvent(event);
        }
        try {
            // Every event goes to the helper, which moves the captured view and calls back into
            // DragHelperCallback.
            viewDragHelper.processTouchEvent(event);
        } catch (IllegalArgumentException | ArrayIndexOutOfBoundsException e) {
            return false;
        }
        // Returning true keeps the rest of the gesture's events coming to this view.
        return true;
    }

    @Override
    public void computeScroll() {
        // Drives the settle after release one step per frame, until the helper reports that it is
        // done.
        if (viewDragHelper.continueSettling(true)) {
            postInvalidateOnAnimation();
        }
    }

    public final void smoothScrollTo(int finalLeft, int finalTop) {
        // A settle starts only when the helper has a captured view that is not already at the
        // target; computeScroll then carries it on.
        if (viewDragHelper.settleCapturedViewAt(finalLeft, finalTop)) {
            postInvalidateOnAnimation();
        }
    }

    public final void finish() {
        if (swipeBackListener != null) {
            swipeBackListener.onFinish();
        }
    }

    /**
     * Only a fling mostly along the drag axis and towards the closing side counts. For TOP, yvel =
     * 7000 px/s downwards with xvel = 100 beats a 6000 px/s limit.
     */
    public final boolean backBySpeed(float xvel, float yvel) {
        switch (dragDirection) {
            case TOP:
                return Math.abs(yvel) > Math.abs(xvel) && yvel > autoFinishSpeed;
            case BOTTOM:
                return Math.abs(yvel) > Math.abs(xvel) && -yvel > autoFinishSpeed;
            case LEFT:
                return Math.abs(xvel) > Math.abs(yvel) && xvel > autoFinishSpeed;
            default:
                return Math.abs(xvel) > Math.abs(yvel) && -xvel > autoFinishSpeed;
        }
    }

    public class DragHelperCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            // Only the first child can be captured, and only while dragging is allowed.
            return child == target && canDrag();
        }

        @Override
        public int getViewVerticalDragRange(@NonNull View child) {
            // A zero range on the cross axis keeps the helper from starting a drag along that
            // axis.
            return isVertical() ? verticalDragRange : 0;
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            return isVertical() ? 0 : horizontalDragRange;
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            int base = getPaddingTop();
            if (dragDirection == DragDirection.TOP) {
                // For TOP, the top may range from the padding down to one full height below it.
                // With padding 0 and height 1920, a top of -40 becomes 0 and a top of 2000 becomes
                // 1920.
                return Math.min(Math.max(top, base), base + verticalDragRange);
            }
            if (dragDirection == DragDirection.BOTTOM) {
                return Math.min(Math.max(top, base - verticalDragRange), base);
            }
            // For horizontal directions the vertical position stays at the padding, and the mirror
            // rule holds in the horizontal clamp below.
            return base;
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            int base = getPaddingLeft();
            if (dragDirection == DragDirection.LEFT) {
                return Math.min(Math.max(left, base), base + horizontalDragRange);
            }
            if (dragDirection == DragDirection.RIGHT) {
                return Math.min(Math.max(left, base - horizontalDragRange), base);
            }
            return base;
        }

        @Override
        public void onViewDragStateChanged(int state) {
            if (state == draggingState) {
                return;
            }
            // onFinish fires only on the move to idle after dragging or settling, with the content
            // at or past the full range, and never while the range is still 0.
            if ((draggingState == ViewDragHelper.STATE_DRAGGING || draggingState == ViewDragHelper.STATE_SETTLING)
                    && state == ViewDragHelper.STATE_IDLE && draggingOffset >= getDragRange() && getDragRange() > 0) {
                // Settled fully off screen.
                finish();
            }
            // The state is stored only after the check, so the check compares against the previous
            // state.
            draggingState = state;
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            if (isVertical()) {
                // The offset is measured from the padded origin as an absolute value, so both
                // directions on one axis give the same positive number.
                draggingOffset = Math.abs(top - getPaddingTop());
            } else {
                draggingOffset = Math.abs(left - getPaddingLeft());
            }
            int range = getDragRange();
            // Example: 480 px dragged, with an anchor of 960 and a range of 1920, reports 0.5 and
            // 0.25.
            float fractionAnchor = finishAnchor > 0 ? Math.min(1f, draggingOffset / finishAnchor) : 0f;
            float fractionScreen = range > 0 ? Math.min(1f, (float) draggingOffset / range) : 0f;
            if (swipeBackListener != null) {
                swipeBackListener.onViewPositionChanged(fractionAnchor, fractionScreen);
            }
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            // A release without movement needs no settle.
            if (draggingOffset == 0) {
                return;
            }
            int range = getDragRange();
            // At the full range the content is already off screen, so no settle is started here.
            if (draggingOffset >= range) {
                return;
            }
            // Either a fast enough fling or reaching the anchor closes the content; otherwise the
            // settle target stays at the padded rest position.
            boolean isBack = backBySpeed(xvel, yvel) || draggingOffset >= finishAnchor;
            int finalLeft = getPaddingLeft();
            int finalTop = getPaddingTop();
            if (isBack) {
                switch (dragDirection) {
                    case TOP:
                        finalTop += verticalDragRange;
                        break;
                    case BOTTOM:
                        finalTop -= verticalDragRange;
                        break;
                    case LEFT:
                        finalLeft += horizontalDragRange;
                        break;
                    default:
                        finalLeft -= horizontalDragRange;
                        break;
                }
            }
            // The settle runs through computeScroll, and its end triggers the finish check in
            // onViewDragStateChanged; settling back to rest leaves the offset at 0, so nothing
            // finishes.
            smoothScrollTo(finalLeft, finalTop);
        }
    }
}
