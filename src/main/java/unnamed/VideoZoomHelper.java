/*
 * Adds pinch zoom, panning, flinging and optional double-tap zoom to one view. It changes the
 * view's scale and moves its pivot instead of translating the view. Touches reach onTouch either
 * as the view's touch listener or, for a RecyclerView, through an item touch listener that never
 * claims events. onTouch feeds the scale detector first and pans only while scale is above 1.
 * ScaleListener, FlingRunnable and the double-tap listener share the scale and pivot fields, and
 * every pivot change goes through clampPivotX/clampPivotY to stay inside the view.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.OverScroller;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

public class VideoZoomHelper implements View.OnTouchListener {

    /**
     * Upper zoom bound, used both by pinch clamping and as the double-tap zoom-in target.
     */
    private static final int MAX_ALLOWED_DEFAULT_SCALE = 3;
    private static final float MIN_ALLOWED_DEFAULT_SCALE = 1f;
    private static final int ANIMATION_DURATION = 150;
    public final float minScale = MIN_ALLOWED_DEFAULT_SCALE;
    public final float maxScale = MAX_ALLOWED_DEFAULT_SCALE;

    public WeakReference<View> anchorViewRef;
    public ScaleGestureDetector scaleDetector;
    public GestureDetector gestureDetector;

    public FlingRunnable flingRunnable;
    public VelocityTracker velocityTracker;
    public ZoomAnimator zoomAnimator;
    public InterceptCallback interceptCallback;

    /**
     * Last touch position; it is updated on every move so each move yields a per-event delta.
     */
    public float downX;
    public float downY;
    /**
     * Mirrors the scale last written to the view by pinch or reset; a double tap sets it to the
     * animation's end value.
     */
    public float scale = MIN_ALLOWED_DEFAULT_SCALE;
    public float pivotX;
    public float pivotY;
    public float minFlingVelocity;
    public float maxFlingVelocity;

    public boolean zoomable = true;
    public boolean quickScaleEnabled;
    /**
     * True from onScaleBegin to onScaleEnd; while set, moves do not pan and no fling starts.
     */
    public boolean scaling = false;
    /**
     * Set on ACTION_POINTER_UP and cleared on the next ACTION_DOWN, so no panning happens for the
     * rest of a gesture after a pointer lifts.
     */
    public boolean multiTouching;

    public class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        public float lastSpan;
        public float currentSpan;

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            if (zoomable) {
                float focusX = detector.getFocusX();
                float focusY = detector.getFocusY();
                // The pivot follows the fingers only when the pinch step starts at scale 1 or
                // below; once zoomed, the pivot stays put so the content does not jump.
                boolean needPivot = scale <= 1f;
                // computeScale must run before lastSpan is updated, so the ratio is against the
                // previous event; e.g. span 200 to 240 multiplies scale by 1.2.
                scale *= computeScale(detector);
                // For example, 2.8 * 1.2 = 3.36 is clamped to 3, and 1.1 * 0.8 = 0.88 is clamped
                // to 1.
                scale = Math.max(minScale, Math.min(scale, maxScale));
                lastSpan = currentSpan;

                View anchorView = getAnchorView();
                if (anchorView != null) {
                    if (needPivot) {
                        clampPivotX(anchorView, focusX);
                        clampPivotY(anchorView, focusY);
                    }
                    anchorView.setScaleX(scale);
                    anchorView.setScaleY(scale);
                }
                return true;
            }
            return false;
        }

        public final float computeScale(ScaleGestureDetector detector) {
            // Span is taken as reported by the detector, so the step ratio follows finger movement only.
            currentSpan = (float) Math.hypot(detector.getCurrentSpanX(),
                    detector.getCurrentSpanY());
            // A zero previous span, with fingers at one point, gives factor 1 instead of dividing
            // by zero.
            return lastSpan > 0f ? currentSpan / lastSpan : 1f;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            scaling = true;
            // Seeds the span so the first onScale step is measured from where the pinch began.
            lastSpan = (float) Math.hypot(detector.getCurrentSpanX(),
                    detector.getCurrentSpanY());
            // Keeps a scrolling parent from taking the events while two fingers pinch.
            requestParentDisallowIntercept(true);
            return super.onScaleBegin(detector);
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            scaling = false;
            if (interceptCallback != null) {
                // Reports true when the pinch ends at any scale other than 1.
                interceptCallback.intercept(scale != 1);
            }

            super.onScaleEnd(detector);
        }
    }

    public View getAnchorView() {
        return anchorViewRef != null ? anchorViewRef.get() : null;
    }

    public VideoZoomHelper(View view) {
        anchorViewRef = new WeakReference<>(view);
        // The item touch listener returns false, so the RecyclerView keeps its own handling and
        // the helper only observes events.
        if (view instanceof RecyclerView) {
            ((RecyclerView) view).addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
                @Override
                public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                    VideoZoomHelper.this.onTouch(rv, e);
                    return false;
                }
            });
        } else {
            view.setOnTouchListener(this);
        }
        // Sets up the detectors and the animator; onTouch relies on the scale detector existing.
        init(view);
    }

    public final void init(View view) {
        Context context = view.getContext();
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        // Fling thresholds come from ViewConfiguration, already scaled to screen density.
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        zoomAnimator = new ZoomAnimator(view);
    }

    public final void requestParentDisallowIntercept(boolean disallowIntercept) {
        View view = getAnchorView();
        // Does nothing if the view has been collected or has no parent.
        if (view != null) {
            ViewParent parent = view.getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(disallowIntercept);
            }
        }
    }

    public final void startVelocityTracking(MotionEvent event) {
        // Releases any previous tracker first, so only one tracker is live at a time.
        recycleVelocityTracker();
        velocityTracker = VelocityTracker.obtain();
        if (velocityTracker != null) {
            velocityTracker.addMovement(event);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        try {
            // The scale detector sees every event, even at scale 1, so a pinch can start from the
            // unzoomed state.
            scaleDetector.onTouchEvent(event);
            if (quickScaleEnabled) {
                gestureDetector.onTouchEvent(event);
            }

            // At or below scale 1 nothing pans and the event is left untouched.
            if (!zoomable || scale <= 1f) return false;

            ViewParent parent = v.getParent();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    multiTouching = false;
                    if (parent != null) {
                        // With the pivot on the top or bottom edge, the parent may take the
                        // gesture; otherwise the helper keeps it.
                        if (v.getPivotY() == 0 || v.getPivotY() == v.getHeight()) {
                            parent.requestDisallowInterceptTouchEvent(false);
                        } else {
                            parent.requestDisallowInterceptTouchEvent(true);
                        }
                    }
                    cancelFling();
                    downX = event.getX();
                    downY = event.getY();
                    startVelocityTracking(event);
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    downX = event.getX();
                    downY = event.getY();
                    multiTouching = true;
                    recycleVelocityTracker();
                    break;
                case MotionEvent.ACTION_MOVE:
                    float x = event.getX();
                    float y = event.getY();
                    float dx = x - downX;
                    float dy = y - downY;
                    downX = event.getX();
                    downY = event.getY();

                    if (!scaling && !multiTouching) {
                        // Moving the pivot against the finger pans the content with it: at scale
                        // 2, a 30 px drag right lowers pivot x by 30, and the content moves (2 -
                        // 1) * 30 = 30 px right.
                        clampPivotX(v, v.getPivotX() - dx);
                        clampPivotY(v, v.getPivotY() - dy);
                        if (velocityTracker != null) {
                            velocityTracker.addMovement(event);
                        }
                    }
                    // the view itself sees the move as a cancel while it is being panned
                    event.setAction(MotionEvent.ACTION_CANCEL);
                    break;
                case MotionEvent.ACTION_UP:
                    if (velocityTracker != null) {
                        downX = event.getX();
                        downY = event.getY();
                        velocityTracker.addMovement(event);
                        // Velocity units grow as zoom drops: at scale 3 units are 1000 ms (px/s);
                        // at scale 1.5 they are 2000 ms, doubling the reported velocity.
                        final float velocityFactor = 3 / scale;
                        velocityTracker.computeCurrentVelocity((int) (velocityFactor * 1000), maxFlingVelocity);
                        final float vx = velocityTracker.getXVelocity();
                        final float vy = velocityTracker.getYVelocity();
                        // A fling starts only if the faster axis reaches the system minimum.
                        if (Math.max(Math.abs(vx), Math.abs(vy)) >= minFlingVelocity) {
                            flingRunnable = new FlingRunnable(v.getContext());
                            flingRunnable.fling(v.getWidth(), v.getHeight(), (int) vx, (int) vy);
                            v.post(flingRunnable);
                        }
                    }
                // Reached by fall-through from ACTION_UP too, so the tracker is released after any
                // fling is computed.
                case MotionEvent.ACTION_CANCEL:
                    if (velocityTracker != null) {
                        recycleVelocityTracker();
                    }
                    break;
            }
        } catch (Exception e) {
            // Exceptions are printed and swallowed, and the method still returns false.
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Clamps to the range 0 to width: with width 1080, -40 becomes 0 and 1200 becomes 1080. The
     * value is stored in the field as well as on the view.
     */
    public final void clampPivotX(View view, float pivotX) {
        if (view == null) {
            return;
        }
        final int width = view.getWidth();
        if (pivotX < 0f) {
            pivotX = 0f;
        } else if (pivotX > width) {
            pivotX = width;
        }
        this.pivotX = pivotX;
        view.setPivotX(pivotX);
    }

    public final void clampPivotY(View view, float pivotY) {
        if (view == null) {
            return;
        }
        final int height = view.getHeight();
        if (pivotY < 0f) {
            pivotY = 0f;
        } else if (pivotY > height) {
            pivotY = height;
        }
        this.pivotY = pivotY;
        view.setPivotY(pivotY);
    }

    public final void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            // Nulled after recycling so a released tracker is never reused.
            velocityTracker = null;
        }
    }

    public final void cancelFling() {
        if (flingRunnable != null) {
            // Finishing the scroller makes the next run() return without reposting.
            flingRunnable.cancel();
            flingRunnable = null;
        }
    }

    /**
     * Animates the pivot after a lift by stepping an OverScroller once per posted frame.
     */
    public class FlingRunnable implements Runnable {
        public final OverScroller scroller;

        public FlingRunnable(Context context) {
            scroller = new OverScroller(context);
        }

        public void cancel() {
            scroller.forceFinished(true);
        }

        public void fling(int viewWidth, int viewHeight, int velocityX, int velocityY) {
            // No fling starts while a pinch is in progress.
            if (scaling == true) {
                return;
            }
            View view = getAnchorView();
            if (view == null) {
                return;
            }
            int startX = Math.round(view.getPivotX());
            int startY = Math.round(view.getPivotY());

            // Velocities are negated because the pivot moves against the finger, as in panning;
            // bounds are the view's size and there is no overscroll.
            scroller.fling(startX, startY, -velocityX, -velocityY, 0, viewWidth, 0, viewHeight, 0, 0);
        }

        @Override
        public void run() {
            if (scroller.isFinished()) {
                return;
            }

            // Each frame advances the scroller, moves the pivot through the clamps, and reposts
            // until the scroller reports no more movement.
            if (scroller.computeScrollOffset()) {
                View view = getAnchorView();
                if (view == null) {
                    return;
                }

                int currX = scroller.getCurrX();
                int currY = scroller.getCurrY();
                clampPivotX(view, currX);
                clampPivotY(view, currY);
                view.post(this);
            }
        }
    }

    public void setQuickScaleEnabled(boolean enable) {
        // Ignored while zooming is off; the detector is created once and kept, and disabling only
        // stops feeding it events.
        if (!zoomable) {
            return;
        }

        quickScaleEnabled = enable;
        if (enable) {
            if (gestureDetector == null) {
                GestureDetector.SimpleOnGestureListener gestureListener =
                        new GestureDetector.SimpleOnGestureListener() {
                            @Override
                            public boolean onDoubleTap(MotionEvent e) {
                                // Drops any frame still queued from an earlier double tap before
                                // the clock restarts.
                                getAnchorView().removeCallbacks(zoomAnimator);
                                zoomAnimator.startAnimation();
                                zoomAnimator.setPivot((int) e.getX(), (int) e.getY());
                                // Toggles: when zoomed in, animate back to 1; otherwise animate to
                                // 3 around the tap point.
                                if (scale > 1f) {
                                    zoomAnimator.setScaleRange(scale, 1f);
                                    scale = 1f;
                                } else {
                                    zoomAnimator.setScaleRange(scale, MAX_ALLOWED_DEFAULT_SCALE);
                                    scale = MAX_ALLOWED_DEFAULT_SCALE;
                                }
                                getAnchorView().postOnAnimation(zoomAnimator);
                                return true;
                            }
                        };
                gestureDetector = new GestureDetector(getAnchorView().getContext(), gestureListener);
            }
        }
    }

    /**
     * Time-based zoom over ANIMATION_DURATION ms. Its scale is not written back to the helper's
     * scale field; the double tap sets that field to the end scale when it starts the animation.
     */
    public static class ZoomAnimator implements Runnable {
        public final WeakReference<View> viewRef;
        public final AccelerateDecelerateInterpolator interpolator;
        public long startTime;
        public float startScale;
        public float endScale;

        public int pivotX;
        public int pivotY;

        public ZoomAnimator(View view) {
            viewRef = new WeakReference<>(view);
            interpolator = new AccelerateDecelerateInterpolator();
        }

        public final float getInterpolatedProgress() {
            // Elapsed time over the duration, capped at 1: after 75 ms, t = 0.5, which the
            // accelerate-decelerate curve maps to 0.5.
            float t = Math.min(1f, (float) (System.currentTimeMillis() - startTime) * 1f / ANIMATION_DURATION);
            t = interpolator.getInterpolation(t);
            return t;
        }

        public void startAnimation() {
            startTime = System.currentTimeMillis();
        }

        public void setPivot(int pivotX, int pivotY) {
            this.pivotX = pivotX;
            this.pivotY = pivotY;
        }

        public void setScaleRange(float startScale, float endScale) {
            this.startScale = startScale;
            this.endScale = endScale;
        }

        @Override
        public void run() {
            View view = viewRef.get();
            if (view == null) {
                return;
            }

            // The tap pivot is applied only when zooming in; zooming out keeps the current pivot,
            // so the view shrinks back toward where it was zoomed.
            if (endScale > startScale) {
                view.setPivotX(pivotX);
                view.setPivotY(pivotY);
            }
            final float t = getInterpolatedProgress();
            final float scale = startScale + t * (endScale - startScale);
            view.setScaleX(scale);
            view.setScaleY(scale);

            // Reposts until t reaches 1, so the last frame writes exactly endScale.
            if (t < 1f) {
                ViewCompat.postOnAnimation(view, this);
            }
        }
    }

    public void setDefaultZoom() {
        // Resets to 1 at once with no animation and leaves the pivot where it is; at 1 already,
        // nothing is written.
        if (scale > minScale) {
            scale = minScale;
            View anchorView = getAnchorView();
            if (anchorView != null) {
                anchorView.setScaleX(scale);
                anchorView.setScaleY(scale);
            }
        }
    }

    public void setInterceptSwipeCallback(InterceptCallback callback) {
        this.interceptCallback = callback;
    }

    public void setZoomAble(boolean b) {
        zoomable = b;
        // Turning zoom off also resets the scale, after which onScale and onTouch ignore gestures.
        if (!zoomable) {
            setDefaultZoom();
        }
    }

    public interface InterceptCallback {
        void intercept(boolean b);
    }

}
