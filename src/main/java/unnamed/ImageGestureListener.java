/*
 * Turns raw touch events on a view into three callbacks: tap, long press and pinch. A press starts
 * a delayed long-press task on a main-thread Handler. Moving past the touch slop cancels that task
 * and drops the pending tap, and a second finger switches to pinch tracking. touchState,
 * longPressFired and the down coordinates are shared across calls, so events must arrive in their
 * normal down, move, up order for a single view.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class ImageGestureListener implements View.OnTouchListener {
    public ImageGestureCallback callback;
    public float downX;
    public float downY;
    public View touchedView;

    /**
     * These values are stored in touchState. IDLE means no tap can fire on release, PRESSED means
     * a tap is still possible, and PINCH means moves are measured as distances between two
     * fingers.
     */
    public final int STATE_IDLE = 0x0;
    public final int STATE_PRESSED = 0x01;
    public final int STATE_PINCH = 0x02;

    public int longPressTimeout;
    public int touchSlop;

    public int touchState;

    public float initialPinchDistance;
    public float lastPinchDistance;
    public int pinchCount = 0;

    public boolean longPressFired = false;
    /**
     * Created with the constructing thread's Looper, which the constructor then requires to be the
     * main looper, so the long-press callback always runs on the main thread.
     */
    public Handler handler = new Handler();
    public LongPressRunnable longPressRunnable = new LongPressRunnable();

    public class LongPressRunnable implements Runnable {
        @Override
        public void run() {
            // Setting this flag before the callback lets the following ACTION_UP see that a long
            // press already fired and skip the tap.
            longPressFired = true;
            if (callback != null) {
                callback.OnImageLongClick();
            }
        }
    }

    public ImageGestureListener(Context context, ImageGestureCallback callback) {
        this.callback = callback;
        lastPinchDistance = 1.0F;
        initialPinchDistance = 1.0F;
        touchState = 0x0;

        // Throws when built off the main thread. By this point the field initializer has already
        // bound the Handler to the current thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new RuntimeException();
        }

        longPressTimeout = ViewConfiguration.getLongPressTimeout();
        ViewConfiguration config = ViewConfiguration.get(context);
        touchSlop = config.getScaledTouchSlop();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        try {
            // Masking strips the pointer index bits, so a second finger's down or up event matches
            // the POINTER cases below.
            int action = event.getAction() & MotionEvent.ACTION_MASK;
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    this.touchedView = v;
                    downX = event.getX();
                    downY = event.getY();

                    // Schedules the long press longPressTimeout milliseconds from now. Any later
                    // move past the slop, second finger, release or cancel removes it before it
                    // can run.
                    startTimeout();
                    touchState = STATE_PRESSED;
                    break;

                case MotionEvent.ACTION_UP:
                    // A tap needs the state to still be PRESSED, meaning no slop-exceeding move
                    // and no pinch, and needs the long press not to have fired.
                    if ((touchState == STATE_PRESSED) && !longPressFired) { // 이미지 탭
                        if (callback != null) {
                            callback.OnImageClick();
                        }
                    }
                    stopTimeout();
                    touchState = STATE_IDLE;
                    break;

                case MotionEvent.ACTION_CANCEL:
                    stopTimeout();
                    break;

                case MotionEvent.ACTION_MOVE: {
                    // pinchCount counts consecutive moves in which the finger distance grew, and
                    // any shrink or equal reading resets it. For example, distances 100, 110 and
                    // 120 give counts 1 and 2, so the pinch fires on the third move and the count
                    // restarts at 0. lastPinchDistance carries over from the previous gesture.
                    if (touchState == STATE_PINCH) {
                        float pinchDistance = calculatePinchDistance(event);
                        if (lastPinchDistance < pinchDistance) {
                            pinchCount++;
                        } else {
                            pinchCount = 0;
                        }

                        lastPinchDistance = pinchDistance;
                        if (pinchCount > 1) {
                            pinchCount = 0;
                            if (callback != null) {
                                callback.OnImagePinch();
                            }
                        }

                    } else {
                        final float x = event.getX();
                        final float y = event.getY();

                        // Either axis moving more than touchSlop pixels from the down point counts
                        // as a drag. It cancels both the long press and the tap.
                        if ((Math.abs(x - downX) > touchSlop) || (Math.abs(y - downY) > touchSlop)) {
                            touchState = STATE_IDLE;
                            stopTimeout();
                        }
                    }
                } break;

                case MotionEvent.ACTION_POINTER_DOWN:
                    // A second finger ends any pending tap or long press. initialPinchDistance is
                    // recorded here, but the growth test compares against lastPinchDistance.
                    touchState = STATE_PINCH;
                    stopTimeout();
                    initialPinchDistance = calculatePinchDistance(event);
                    break;

                case MotionEvent.ACTION_POINTER_UP:
                    // Returning to IDLE means the final ACTION_UP of a pinch never reports a tap.
                    touchState = STATE_IDLE;
                    break;
            }
        } catch (Exception e) {

        }
        // Every event is consumed, even when an exception was swallowed above, so the view's own
        // click handling never receives these events.
        return true;
    }

    /**
     * Euclidean distance between pointers 0 and 1. For example, offsets of 30 and 40 give 50. The
     * event must carry at least two pointers.
     */
    private float calculatePinchDistance(final MotionEvent event) {
        float y1 = event.getY(0);
        float y2 = event.getY(1);
        float x = event.getX(0) - event.getX(1);
        float y = y1 - y2;
        return (float)Math.sqrt((x * x) + (y * y));
    }

    public void startTimeout() {
        longPressFired = false;
        handler.postDelayed(longPressRunnable, longPressTimeout);
    }

    public void stopTimeout() {
        // Once the task has run it is no longer queued, so removal is only needed while it is
        // still pending.
        if (!longPressFired) {
            handler.removeCallbacks(longPressRunnable);
        }
    }

    public interface ImageGestureCallback {
        void OnImageClick();
        void OnImageLongClick();
        void OnImagePinch();
    }
}
