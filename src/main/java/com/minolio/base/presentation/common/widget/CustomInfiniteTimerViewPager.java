/*
 * Adds timed auto-advance to the looping pager. startTimer schedules a java.util.Timer task that
 * posts to the UI thread every intervalTime ms. While the adapter has more than one real page,
 * that task calls startRolling, which begins a fake drag and drives it with a ValueAnimator across
 * one page width in rollingDuration ms. The animator's end and cancel callbacks, and
 * cancelRolling, close the fake drag so the pager settles on a page. Touches stop the timer on
 * down and restart it on up when freezeOnTouch is set. The intercept logic measures the swipe
 * angle to decide whether ancestors may take the gesture.
 */
package com.minolio.base.presentation.common.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.AccelerateInterpolator;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.minolio.base.SsgApplication;

import java.util.Timer;
import java.util.TimerTask;

import unnamed.AccessibilityUtils;
import unnamed.InfinitePagerAdapter;
import unnamed.KeyboardUtils;
import unnamed.LoopingPagerAdapter;
import unnamed.VideoEventHelper;
import unnamed.VideoItemConfig;
import unnamed.ViewUtils;

@Deprecated
public class CustomInfiniteTimerViewPager extends CustomInfiniteViewPager {

    /**
     * Non-null only while auto-rolling is scheduled; startTimer creates it only when null, so
     * repeated calls never stack tasks, and stopTimer cancels and clears it.
     */
    public Timer timer;
    /**
     * Length in milliseconds of one animated page move; it is read when each animator is built, so
     * a change applies from the next roll.
     */
    public long rollingDuration = 800;
    /**
     * Delay before the first tick and period between ticks, in milliseconds; it is read only when
     * the Timer is scheduled, so a change takes effect after stopTimer and startTimer.
     */
    public long intervalTime = 3000;
    /**
     * Compared with equals against FORWARD, so any other value, not only BACKWARD, makes timed
     * rolls go backward; it must not be null because it is the receiver of equals.
     */
    public String rollingMode = ROLLING_MODE_FORWARD; // FORWARD, BACKWARD
    public Animator rollingAnimator;
    /**
     * Last animated value seen by applyRollingFrame; each frame drags by the gap from this value,
     * then stores the new value.
     */
    public int animatedOffset = 0;

    public boolean dragOffsetHalf = false;
    @Nullable
    public StatusChangeListener statusChangeListener;

    /**
     * Pointer position at ACTION_DOWN, used as the origin of the swipe angle measured on each
     * move.
     */
    public float downX;
    public float downY;
    public float currentX;
    public float currentY;
    /**
     * Set while a second pointer is down; the angle check is skipped then.
     */
    public boolean multiTouch;
    // 터치 시 자동 롤링 정지 여부
    public boolean freezeOnTouch = true;
    /**
     * While true, every intercept call clears the ancestors' disallow flag and returns false
     * without reaching ViewPager; that call does not change this field itself.
     */
    public Boolean isParentInterceptTouch = false;
    public OnInterceptWhenFreezeListener onInterceptWhenFreezeListener;


    /**
     * Told true when startTimer gets past its page check and false on every stopTimer, even if no
     * timer was created or cancelled.
     */
    public interface StatusChangeListener {
        void onStatusChanged(boolean isChanged);
    }

    public interface OnInterceptWhenFreezeListener {
        void onTouchEventWhenFreeze(MotionEvent event);
    }

    private static final String ROLLING_MODE_FORWARD = "FORWARD";
    private static final String ROLLING_MODE_BACKWARD = "BACKWARD";

    public CustomInfiniteTimerViewPager(Context context) {
        super(context);
    }

    public CustomInfiniteTimerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /* default값 : 800 */
    public void setRollingDuration(long rollingDuration) {
        this.rollingDuration = rollingDuration;
    }

    /* default값 : 3000 */
    public void setIntervalTime(long intervalTime) {
        this.intervalTime = intervalTime;
    }

    /* default값 : "FORWARD" */
    public void setRollingMode(String rollingMode) {
        this.rollingMode = rollingMode;
    }

    public void setStatusChangeListener(@Nullable StatusChangeListener statusChangeListener) {
        this.statusChangeListener = statusChangeListener;
    }

    /**
     * Builds an animator without starting it; its value climbs by one page width from position
     * times that width, where the width is getWidth() minus 1. With width 1081 and position 2 the
     * value runs from 2160 to 3240. Only the gaps between frames are used, so the starting value
     * does not change how far the drag moves.
     */
    public final Animator createRollingAnimator(final boolean forward, int position) {
        final int screenWidth = getWidth() - 1;
        animatedOffset = position * screenWidth;
        ValueAnimator animator = ValueAnimator.ofInt(animatedOffset, animatedOffset + screenWidth);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                //no-op
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // endFakeDrag throws when no fake drag is active, hence the check; any other
                // exception is swallowed.
                if (isFakeDragging()) {
                    try {
                        endFakeDrag();
                    } catch (Exception e) {
                        //no-op
                    }
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                if (isFakeDragging()) {
                    try {
                        endFakeDrag();
                    } catch (Exception e) {
                        //no-op
                    }
                }
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
                //no-op
            }
        });
        animator.setInterpolator(new AccelerateInterpolator());
        animator.addUpdateListener(animation -> applyRollingFrame(forward, animation));
        animator.setDuration(rollingDuration);
        return animator;
    }

    /**
     * Turns one animation frame into a fake drag step, negated when going forward because dragging
     * content left reveals the next page. Values 2160 then 2190 give a difference of 30, so
     * fakeDragBy(-30) forward. With dragOffsetHalf the step becomes 30 / 2 + 5 = 20, using integer
     * division, and the 5 is added on every frame.
     */
    private void applyRollingFrame(final boolean forward, final ValueAnimator animation) {

        int currentAnimatedOffset = (int) animation.getAnimatedValue();
        int difference = currentAnimatedOffset - animatedOffset;
        int valueHalf = 1;
        if (dragOffsetHalf) {
            valueHalf = 2;
            difference = difference / valueHalf;
            int weight = 5;
            difference = difference + weight;
        }
        // Stored even when no fake drag is active, so the next frame's gap still spans only one
        // frame.
        animatedOffset = currentAnimatedOffset;
        if (isFakeDragging()) {
            int factor = forward ? -1 : 1;
            float offset = factor * difference;
            try {
                fakeDragBy(offset);
            } catch (Exception e) {
                //no-op
            }
        }
    }

    public final void startRolling(String mode) {
        // Finishes any roll in progress first, so two animators never drive the same fake drag.
        cancelRolling();

        // When this check is true no roll starts, and the fake drag ended by cancelRolling stays
        // ended.
        if (AccessibilityUtils.checkAccessibilityPermissions(getContext())) {
            return;
        }

        boolean forward = mode.equals(ROLLING_MODE_FORWARD);
        rollingAnimator = createRollingAnimator(forward, getCurrentItem());
        // beginFakeDrag returns false while the user is dragging; the animator is then left
        // unstarted.
        boolean beginRet = beginFakeDrag();
        if (beginRet) {
            rollingAnimator.start();
        }
    }

    /**
     * Moves one page in rollingMode's direction, while onClickPrev moves the opposite way, so in
     * BACKWARD mode "next" goes backward.
     */
    public void onClickNext() {
        boolean forward = rollingMode.equals(ROLLING_MODE_FORWARD);
        String mode = forward ? ROLLING_MODE_FORWARD : ROLLING_MODE_BACKWARD;
        startRolling(mode);
    }

    public void onClickPrev() {
        boolean forward = rollingMode.equals(ROLLING_MODE_FORWARD);
        String mode = forward ? ROLLING_MODE_BACKWARD : ROLLING_MODE_FORWARD;
        startRolling(mode);
    }

    public final void cancelRolling() {
        // end() jumps to the final value, which runs a last update frame and then onAnimationEnd,
        // closing the fake drag.
        if (rollingAnimator != null && rollingAnimator.isRunning()) {
            rollingAnimator.end();
        }
        // Covers a fake drag that is still open without a running animator; any exception is
        // swallowed.
        if (isFakeDragging()) {
            try {
                endFakeDrag();
            } catch (Exception e) {
                //no-op
                // Force to End it
            }
        }
    }

    /**
     * When hasMultiplePages is false, disables paging and stops instead of scheduling.
     */
    public void startTimer() {
        // not Infinity
        if(!hasMultiplePages()){
            setPagingDisabled();
            stopTimer();
            return;
        }

        if (timer == null) {
            timer = new Timer();
            TimerTask task = new TimerTask() {

                @Override
                public void run() {
                    // TimerTask runs on the Timer's background thread, so the step is posted to
                    // the view's UI thread before it touches the pager.
                    post(() -> autoScrollStep());
                }

                private void autoScrollStep() {
                    // The page count is rechecked on every tick, so an adapter that shrinks to one
                    // real page stops the timer from inside its own task.
                    if (canAutoScroll(CustomInfiniteTimerViewPager.this)) {
                        // Re-enables paging that an earlier single-page check may have turned off.
                        setPagingEnabled();
                        rollInDirection(CustomInfiniteTimerViewPager.this, getRollingMode(CustomInfiniteTimerViewPager.this));
                    } else {
                        setPagingDisabled();
                        stopTimer();
                    }
                }
            };
            timer.schedule(task, intervalTime, intervalTime);
        }

        if (statusChangeListener != null) {
            statusChangeListener.onStatusChanged(true);
        }
    }

    public void stopTimer() {
        if (timer != null) {
            timer.cancel();
            // Clearing the reference lets the next startTimer build a fresh Timer, since a
            // cancelled one cannot be reused.
            timer = null;
        }

        cancelRolling();

        if (statusChangeListener != null) {
            statusChangeListener.onStatusChanged(false);
        }
    }

    /**
     * Looping and infinite adapters report their real page count, so they need more than one real
     * page. Any other adapter counts as multiple for every count except 1, and a null adapter
     * gives false.
     */
    public final boolean hasMultiplePages() {
        PagerAdapter adapter = getAdapter();
        if (adapter != null) {
            if (adapter instanceof LoopingPagerAdapter) {
                return ((LoopingPagerAdapter) adapter).getRealCount() > 1;
            }
            if (adapter instanceof InfinitePagerAdapter) {
                return ((InfinitePagerAdapter) adapter).getRealCount() > 1;
            }
            return getAdapter().getCount() != 1;
        }
        return false;
    }

    public void setDragOffsetHalf(boolean dragOffsetHarf) {
        this.dragOffsetHalf = dragOffsetHarf;
    }

    //----------------------------------
    // static methods
    //----------------------------------
    public static String getRollingMode(CustomInfiniteTimerViewPager pager) {
        return pager.rollingMode;
    }

    /**
     * Each static helper forwards to the given pager's instance method; the timer task calls them
     * with the enclosing pager.
     */
    public static void rollInDirection(CustomInfiniteTimerViewPager pager, String mode) {
        pager.startRolling(mode);
    }

    public static boolean canAutoScroll(CustomInfiniteTimerViewPager pager) {
        return pager.hasMultiplePages();
    }

    public void setFreezeOnTouch(boolean freezeOnTouch) {
        this.freezeOnTouch = freezeOnTouch;
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        if (isParentInterceptTouch) {
            setParentInterceptTouch(false);
            return false;
        }
        // ACTION_MASK strips the pointer index, so the pointer cases match for any pointer.
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                multiTouch = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!multiTouch) {
                    currentX = ev.getX();
                    currentY = ev.getY();
                    double angle = ViewUtils.getAngle(downX, downY, currentX, currentY);
                    // With one pointer, an angle from ViewUtils.getAngle strictly between 55 and
                    // 140, or between -140 and -55, stops ancestors from intercepting; any other
                    // angle lets them intercept again. It is rechecked on every move, so the
                    // choice can flip mid-gesture.
                    if (55 < angle && 140 > angle ||
                            -55 > angle && -140 < angle) {
                        setParentInterceptTouch(true);
                    } else {
                        setParentInterceptTouch(false);
                    }
                }
                break;
            // Set the multi-touch flag to true.
            case MotionEvent.ACTION_POINTER_DOWN:
                multiTouch = true;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                multiTouch = false;
                setParentInterceptTouch(false);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                multiTouch = false;
                setParentInterceptTouch(false);
                break;
        }
        // The parent class returns false while paging is disabled; an IllegalArgumentException
        // from it is printed and treated as no intercept.
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * Passes the flag to the parent, grandparent and great-grandparent, stopping at the first
     * missing one.
     */
    private void setParentInterceptTouch(boolean intercept) {
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(intercept);
            if (getParent().getParent() != null) {
                getParent().getParent().requestDisallowInterceptTouchEvent(intercept);
                if (getParent().getParent().getParent() != null) {
                    getParent().getParent().getParent().requestDisallowInterceptTouchEvent(intercept);
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        int action = event.getAction();
        // Runs on every touch event, not only on down, using the application-wide activity
        // context.
        KeyboardUtils.hide(SsgApplication.sActivityContext);
        // The timer is stopped on DOWN and restarted on UP or CANCEL.
        if (action == MotionEvent.ACTION_DOWN) {
            if (!freezeOnTouch) {
                // no-op
            } else {
                stopTimer();
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (!freezeOnTouch) {
                // no-op
            } else {
                // Starts the timer on release even if it was not running before the touch.
                startTimer();
            }
        }
        return super.onTouchEvent(event);
    }

    public void setOnInterceptWhenFreezeListener(OnInterceptWhenFreezeListener onInterceptWhenFreezeListener) {
        this.onInterceptWhenFreezeListener = onInterceptWhenFreezeListener;
    }

    @Override
    public void onErrorVideo(VideoItemConfig videoItem) {
        // Both video callbacks hand this pager to VideoEventHelper.
        VideoEventHelper.onErrorVideo(this, videoItem);
    }

    @Override
    public void onVideoCompleted(VideoItemConfig videoItem) {
        VideoEventHelper.onVideoCompleted(this, videoItem);
    }
}
