/*
 * Stacks three full-size frames (menu, secondary menu, then content) and moves only the content
 * frame sideways. contentOffset is the shared state: moveContentTo and the drag callback set it,
 * updateBehindVisibility reads it to show the menu being uncovered, and onLayout applies it again
 * after each layout pass. Drags run through a ViewDragHelper, whose settle animation computeScroll
 * advances frame by frame.
 */
package com.jeremyfeinstein.slidingmenu;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.customview.widget.ViewDragHelper;

/**
 * Holds a menu behind the content (and, in LEFT_RIGHT mode, a secondary menu on the right); the
 * content slides sideways, by a drag from its edge or by showMenu/showSecondaryMenu, to reveal a
 * menu, leaving behindOffset of the content in view. attachToActivity puts it between the window
 * (SLIDING_WINDOW) or the content frame (SLIDING_CONTENT) and the activity's views.
 */
public class SlidingMenu extends FrameLayout {

    public static final int SLIDING_WINDOW = 0;
    public static final int SLIDING_CONTENT = 1;

    public static final int LEFT = 0;
    public static final int RIGHT = 1;
    public static final int LEFT_RIGHT = 2;

    /** Width of the content edge, in dp, from which a drag opens a menu. */
    public static final int EDGE_SIZE_DP = 24;

    public final FrameLayout behindFrame;
    public final FrameLayout secondaryFrame;
    public final FrameLayout aboveFrame;
    public final ViewDragHelper dragHelper;
    public final int edgeSize;

    public View menu;
    public View secondaryMenu;
    public View content;
    public int mode = LEFT;
    /** Part of the content, in pixels, that stays in view while a menu is open. */
    public int behindOffset;
    public boolean slidingEnabled = true;
    /** Current horizontal offset of the content: positive shows the menu, negative the secondary menu. */
    public int contentOffset;

    public SlidingMenu(Context context) {
        this(context, null);
    }

    public SlidingMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // Density turns dp into pixels: at density 3.0 the edge is 72 px and the default
        // behindOffset is 180 px.
        edgeSize = Math.round(EDGE_SIZE_DP * density);
        behindOffset = Math.round(60 * density);
        behindFrame = new FrameLayout(context);
        secondaryFrame = new FrameLayout(context);
        aboveFrame = new FrameLayout(context);
        // Children draw in the order they are added, so the content frame, added last, covers both
        // menus.
        addView(behindFrame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(secondaryFrame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(aboveFrame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dragHelper = ViewDragHelper.create(this, 1.0f, new DragCallback());
        updateBehindVisibility();
    }

    /**
     * Moves the activity's views into this menu's content and puts the menu in their place.
     *
     * @param slideStyle SLIDING_WINDOW (the whole window slides, action bar included) or
     *                   SLIDING_CONTENT (only the content frame slides)
     */
    public void attachToActivity(Activity activity, int slideStyle) {
        if (slideStyle != SLIDING_WINDOW && slideStyle != SLIDING_CONTENT) {
            throw new IllegalArgumentException("slideStyle must be either SLIDING_WINDOW or SLIDING_CONTENT");
        }
        if (getParent() != null) {
            throw new IllegalStateException("This SlidingMenu appears to already be attached");
        }
        if (slideStyle == SLIDING_WINDOW) {
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            View decorChild = decor.getChildAt(0);
            // The window background is drawn by the decor; the sliding content needs its own.
            decorChild.setBackground(decor.getBackground());
            // The root must leave the decor first, since a view that still has a parent cannot be
            // added to another; the menu then takes its place.
            decor.removeView(decorChild);
            decor.addView(this);
            setContent(decorChild);
        } else {
            // Only the first child moves into the menu; any other children stay in the content
            // frame, beneath the menu, which is added after them.
            ViewGroup contentParent = activity.findViewById(android.R.id.content);
            View child = contentParent.getChildAt(0);
            contentParent.removeView(child);
            contentParent.addView(this);
            setContent(child);
            if (child != null && child.getBackground() == null) {
                child.setBackground(activity.getWindow().getDecorView().getBackground());
            }
        }
    }

    public void setContent(View view) {
        content = view;
        aboveFrame.removeAllViews();
        if (view != null) {
            // A view that has a parent cannot be added again, so it is freed from any earlier one
            // first.
            detach(view);
            aboveFrame.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        showContent(false);
    }

    public View getContent() {
        return content;
    }

    public void setMenu(View view) {
        menu = view;
        behindFrame.removeAllViews();
        if (view != null) {
            detach(view);
            behindFrame.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public View getMenu() {
        return menu;
    }

    public void setSecondaryMenu(View view) {
        secondaryMenu = view;
        secondaryFrame.removeAllViews();
        if (view != null) {
            detach(view);
            secondaryFrame.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public View getSecondaryMenu() {
        return secondaryMenu;
    }

    public static void detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public void setMode(int mode) {
        if (mode != LEFT && mode != RIGHT && mode != LEFT_RIGHT) {
            throw new IllegalStateException("SlidingMenu mode must be LEFT, RIGHT, or LEFT_RIGHT");
        }
        this.mode = mode;
        // Any menu closes at once, since an open offset may point to a side on which the new mode
        // has no menu.
        showContent(false);
    }

    public int getMode() {
        return mode;
    }

    public void setBehindOffset(int offset) {
        behindOffset = offset;
        // Takes effect at the next layout, which resizes the menus and an open content offset.
        requestLayout();
    }

    public int getBehindOffset() {
        return behindOffset;
    }

    public void setSlidingEnabled(boolean enabled) {
        slidingEnabled = enabled;
    }

    public boolean isSlidingEnabled() {
        return slidingEnabled;
    }

    public final boolean hasLeftMenu() {
        return mode == LEFT || mode == LEFT_RIGHT;
    }

    public final boolean hasRightMenu() {
        return mode == RIGHT || mode == LEFT_RIGHT;
    }

    /** How far the content moves to open a menu. */
    public final int getMenuWidth() {
        // Example: width 1080 and behindOffset 180 give 900; a width smaller than the offset gives
        // 0, not a negative move.
        return Math.max(0, getWidth() - behindOffset);
    }

    public void showMenu() {
        showMenu(true);
    }

    /** Opens the left menu (the right one in RIGHT mode). */
    public void showMenu(boolean animate) {
        // In RIGHT mode the only menu sits on the right, so opening it moves the content left, to
        // a negative offset.
        moveContentTo(mode == RIGHT ? -getMenuWidth() : getMenuWidth(), animate);
    }

    public void showSecondaryMenu() {
        showSecondaryMenu(true);
    }

    /** Opens the right menu in LEFT_RIGHT mode; otherwise the same as showMenu. */
    public void showSecondaryMenu(boolean animate) {
        if (mode == LEFT_RIGHT) {
            moveContentTo(-getMenuWidth(), animate);
        } else {
            showMenu(animate);
        }
    }

    public void showContent() {
        showContent(true);
    }

    public void showContent(boolean animate) {
        moveContentTo(0, animate);
    }

    public void toggle() {
        toggle(true);
    }

    public void toggle(boolean animate) {
        if (isMenuShowing()) {
            showContent(animate);
        } else {
            showMenu(animate);
        }
    }

    /** Whether any menu is open (or being opened). */
    public boolean isMenuShowing() {
        return contentOffset != 0;
    }

    public boolean isSecondaryMenuShowing() {
        return mode == LEFT_RIGHT && contentOffset < 0;
    }

    public final void moveContentTo(int offset, boolean animate) {
        // Set to the target before any animation, so isMenuShowing and the menus' visibility
        // already match where the content is heading.
        contentOffset = offset;
        updateBehindVisibility();
        // Without animation, before the first layout, or when the frame is already there, any
        // running settle stops and the frame jumps straight to the target.
        if (animate && isLaidOut() && dragHelper.smoothSlideViewTo(aboveFrame, offset, aboveFrame.getTop())) {
            postInvalidateOnAnimation();
        } else {
            dragHelper.abort();
            // offsetLeftAndRight takes a distance, so target minus current left places the frame:
            // left 0 and target 900 shift it by 900.
            aboveFrame.offsetLeftAndRight(offset - aboveFrame.getLeft());
            invalidate();
        }
    }

    /** Only the menu on the side being uncovered is shown. */
    public final void updateBehindVisibility() {
        // Example in LEFT_RIGHT mode: offset 900 shows only the menu, -900 only the secondary
        // menu, and 0 the menu; in RIGHT mode offset 0 shows neither.
        behindFrame.setVisibility(contentOffset > 0 || (contentOffset == 0 && hasLeftMenu()) ? VISIBLE : INVISIBLE);
        secondaryFrame.setVisibility(contentOffset < 0 ? VISIBLE : INVISIBLE);
        if (mode == RIGHT && contentOffset < 0) {
            // In RIGHT mode the only menu is the main one, shown on the right.
            behindFrame.setVisibility(VISIBLE);
            secondaryFrame.setVisibility(INVISIBLE);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // FrameLayout first lays all three frames out at full width, with the content at left 0;
        // the steps below narrow the menus and move the content.
        super.onLayout(changed, left, top, right, bottom);
        int width = right - left;
        int menuWidth = Math.max(0, width - behindOffset);
        // The menus take the part of the width that the content uncovers.
        layoutMenu(behindFrame, mode == RIGHT ? behindOffset : 0, mode == RIGHT ? width : menuWidth);
        layoutMenu(secondaryFrame, behindOffset, width);
        // An open menu keeps its size when the width changes.
        if (contentOffset != 0 && dragHelper.getViewDragState() == ViewDragHelper.STATE_IDLE) {
            contentOffset = contentOffset > 0 ? menuWidth : -menuWidth;
        }
        // The base layout put the content back at 0, so the offset is applied again after every
        // pass.
        aboveFrame.offsetLeftAndRight(contentOffset - aboveFrame.getLeft());
    }

    public final void layoutMenu(View frame, int l, int r) {
        int w = Math.max(0, r - l);
        int h = frame.getMeasuredHeight();
        // Remeasured only when its width changed, keeping the height FrameLayout gave it, so its
        // children fit the narrower span before placement.
        if (frame.getMeasuredWidth() != w) {
            frame.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
        }
        frame.layout(l, frame.getTop(), l + w, frame.getTop() + h);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!slidingEnabled) {
            return false;
        }
        // Example with edgeSize 72 on a 1080-wide view: in LEFT mode a down at x 50 may start a
        // drag while one at 500 goes to the children; in RIGHT mode only x 1008 and up counts.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && !isMenuShowing()) {
            // A closed menu opens only from the content's edge.
            float x = ev.getX();
            boolean nearLeft = hasLeftMenu() && x <= edgeSize && mode != RIGHT;
            boolean nearRight = hasRightMenu() && x >= getWidth() - edgeSize;
            if (!nearLeft && !nearRight) {
                return false;
            }
        }
        // Taking the down here keeps the content's children from getting the tap; onTouchEvent
        // closes the menu on the up.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && isMenuShowing()
                && isOverContent(ev.getX())) {
            // A tap on the content that is still in view closes the menu.
            return true;
        }
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    public final boolean isOverContent(float x) {
        // Uses the frame's current position: at offset 900 any x from 900 up counts, and at -900
        // any x below 180.
        return x >= aboveFrame.getLeft() && x < aboveFrame.getRight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!slidingEnabled) {
            return super.onTouchEvent(ev);
        }
        dragHelper.processTouchEvent(ev);
        // A release that starts a settle leaves the helper busy, so only a release with nothing to
        // settle, such as a tap, closes the menu here.
        if (ev.getActionMasked() == MotionEvent.ACTION_UP && isMenuShowing()
                && dragHelper.getViewDragState() == ViewDragHelper.STATE_IDLE && isOverContent(ev.getX())) {
            showContent(true);
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            postInvalidateOnAnimation();
        }
    }

    public class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            return child == aboveFrame && slidingEnabled;
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            // A range above zero lets the helper capture horizontal moves and sizes the settle
            // duration by this distance.
            return getMenuWidth();
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            // Example with menu width 900: LEFT allows 0 to 900, RIGHT -900 to 0, and LEFT_RIGHT
            // -900 to 900.
            int min = hasRightMenu() ? -getMenuWidth() : 0;
            int max = hasLeftMenu() && mode != RIGHT ? getMenuWidth() : 0;
            return Math.max(min, Math.min(max, left));
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            contentOffset = left;
            updateBehindVisibility();
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            int left = releasedChild.getLeft();
            int half = getMenuWidth() / 2;
            int target;
            if (left > 0) {
                // A fling toward the menu opens it and one away closes it, whatever the distance.
                // At zero speed the middle decides: with width 900, a release at 500 opens and one
                // at 400 closes.
                target = (xvel > 0 || (xvel == 0 && left > half)) ? getMenuWidth() : 0;
            } else if (left < 0) {
                target = (xvel < 0 || (xvel == 0 && -left > half)) ? -getMenuWidth() : 0;
            } else {
                target = 0;
            }
            // Set to the target now; position reports during the settle then walk it through the
            // frames in between until it ends there.
            contentOffset = target;
            if (dragHelper.settleCapturedViewAt(target, releasedChild.getTop())) {
                postInvalidateOnAnimation();
            }
        }
    }
}
