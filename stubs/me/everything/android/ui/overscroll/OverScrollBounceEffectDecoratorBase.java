// Stand-in for the overscroll-decor library (me.everything:overscroll-decor-android), which the
// registry does not serve; written from the app's callers.
package me.everything.android.ui.overscroll;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import me.everything.android.ui.overscroll.adapters.IOverScrollDecoratorAdapter;

/**
 * A small bounce effect: attaches itself to the adapter's view as its touch listener; a drag
 * that goes on past the start or the end of the content moves the view along the axis (damped by
 * the drag ratios), and on release the view slides back to rest.
 */
public abstract class OverScrollBounceEffectDecoratorBase implements IOverScrollDecor, View.OnTouchListener {
    public static final float DEFAULT_TOUCH_DRAG_MOVE_RATIO_FWD = 3f;
    public static final float DEFAULT_TOUCH_DRAG_MOVE_RATIO_BCK = 1f;
    public static final float DEFAULT_DECELERATE_FACTOR = -2f;

    protected static final long MIN_BOUNCE_BACK_DURATION_MS = 200L;
    protected static final long MAX_BOUNCE_BACK_DURATION_MS = 800L;

    private static final IOverScrollStateListener NO_STATE_LISTENER = new IOverScrollStateListener() {
        @Override
        public void onOverScrollStateChange(IOverScrollDecor decor, int oldState, int newState) {
        }
    };
    private static final IOverScrollUpdateListener NO_UPDATE_LISTENER = new IOverScrollUpdateListener() {
        @Override
        public void onOverScrollUpdate(IOverScrollDecor decor, int state, float offset) {
        }
    };

    protected final IOverScrollDecoratorAdapter viewAdapter;
    protected final float touchDragRatioFwd;
    protected final float touchDragRatioBck;
    protected final float decelerateFactor;

    private IOverScrollStateListener stateListener = NO_STATE_LISTENER;
    private IOverScrollUpdateListener updateListener = NO_UPDATE_LISTENER;
    private int currentState = IOverScrollState.STATE_IDLE;
    private boolean hasLastPosition;
    private float lastPosition;
    private float dragOffset;
    private ValueAnimator bounceBackAnimator;

    protected OverScrollBounceEffectDecoratorBase(IOverScrollDecoratorAdapter viewAdapter,
            float touchDragRatioFwd, float touchDragRatioBck, float decelerateFactor) {
        this.viewAdapter = viewAdapter;
        this.touchDragRatioFwd = touchDragRatioFwd;
        this.touchDragRatioBck = touchDragRatioBck;
        this.decelerateFactor = decelerateFactor;
        attach();
    }

    /** The touch position along the decorator's axis, in screen coordinates. */
    protected abstract float touchPosition(MotionEvent event);

    /** The view's present translation along the decorator's axis. */
    protected abstract float viewOffset(View view);

    protected abstract void translateView(View view, float offset);

    protected abstract void translateViewAndEvent(View view, float offset, MotionEvent event);

    protected void attach() {
        View view = getView();
        view.setOnTouchListener(this);
        view.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    @Override
    public void detach() {
        cancelBounceBack();
        View view = getView();
        view.setOnTouchListener(null);
        view.setOverScrollMode(View.OVER_SCROLL_ALWAYS);
    }

    @Override
    public View getView() {
        return viewAdapter.getView();
    }

    @Override
    public int getCurrentState() {
        return currentState;
    }

    @Override
    public void setOverScrollStateListener(IOverScrollStateListener listener) {
        stateListener = listener != null ? listener : NO_STATE_LISTENER;
    }

    @Override
    public void setOverScrollUpdateListener(IOverScrollUpdateListener listener) {
        updateListener = listener != null ? listener : NO_UPDATE_LISTENER;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastPosition = touchPosition(event);
                hasLastPosition = true;
                return false;
            case MotionEvent.ACTION_MOVE:
                return handleMove(event);
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                return handleUpOrCancel();
            default:
                return false;
        }
    }

    private boolean handleMove(MotionEvent event) {
        float position = touchPosition(event);
        if (!hasLastPosition) {
            lastPosition = position;
            hasLastPosition = true;
            return false;
        }
        float delta = position - lastPosition;
        lastPosition = position;
        View view = getView();

        if (currentState != IOverScrollState.STATE_DRAG_START_SIDE
                && currentState != IOverScrollState.STATE_DRAG_END_SIDE) {
            int dragState;
            if (delta > 0 && viewAdapter.isInAbsoluteStart()) {
                dragState = IOverScrollState.STATE_DRAG_START_SIDE;
            } else if (delta < 0 && viewAdapter.isInAbsoluteEnd()) {
                dragState = IOverScrollState.STATE_DRAG_END_SIDE;
            } else {
                return false;
            }
            cancelBounceBack();
            dragOffset = viewOffset(view);
            setState(dragState);
        }

        boolean startSide = currentState == IOverScrollState.STATE_DRAG_START_SIDE;
        boolean outward = startSide ? delta > 0 : delta < 0;
        float ratio = outward ? touchDragRatioFwd : touchDragRatioBck;
        float offset = dragOffset + delta / (ratio != 0 ? ratio : 1f);

        if (startSide ? offset <= 0 : offset >= 0) {
            // Dragged back past the rest position: the content scrolls normally again.
            dragOffset = 0;
            translateViewAndEvent(view, 0, event);
            updateListener.onOverScrollUpdate(this, currentState, 0);
            setState(IOverScrollState.STATE_IDLE);
            return true;
        }
        dragOffset = offset;
        translateViewAndEvent(view, offset, event);
        updateListener.onOverScrollUpdate(this, currentState, offset);
        return true;
    }

    private boolean handleUpOrCancel() {
        hasLastPosition = false;
        if (currentState != IOverScrollState.STATE_DRAG_START_SIDE
                && currentState != IOverScrollState.STATE_DRAG_END_SIDE) {
            return false;
        }
        startBounceBack();
        return true;
    }

    private void startBounceBack() {
        final View view = getView();
        float from = viewOffset(view);
        dragOffset = 0;
        setState(IOverScrollState.STATE_BOUNCE_BACK);
        if (from == 0) {
            setState(IOverScrollState.STATE_IDLE);
            return;
        }
        float distance = Math.abs(from);
        float size = Math.max(1f, Math.max(view.getWidth(), view.getHeight()));
        long duration = MIN_BOUNCE_BACK_DURATION_MS
                + (long) ((MAX_BOUNCE_BACK_DURATION_MS - MIN_BOUNCE_BACK_DURATION_MS) * Math.min(1f, distance / size));
        ValueAnimator animator = ValueAnimator.ofFloat(from, 0f);
        animator.setDuration(duration);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                translateView(view, value);
                updateListener.onOverScrollUpdate(OverScrollBounceEffectDecoratorBase.this,
                        IOverScrollState.STATE_BOUNCE_BACK, value);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (bounceBackAnimator == animation) {
                    bounceBackAnimator = null;
                }
                if (!cancelled && currentState == IOverScrollState.STATE_BOUNCE_BACK) {
                    setState(IOverScrollState.STATE_IDLE);
                }
            }
        });
        bounceBackAnimator = animator;
        animator.start();
    }

    private void cancelBounceBack() {
        ValueAnimator animator = bounceBackAnimator;
        bounceBackAnimator = null;
        if (animator != null) {
            animator.cancel();
        }
    }

    private void setState(int newState) {
        int oldState = currentState;
        currentState = newState;
        if (oldState != newState) {
            stateListener.onOverScrollStateChange(this, oldState, newState);
        }
    }
}
