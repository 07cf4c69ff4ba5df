package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.VisibleForTesting;

public class ClickDetector {
    @VisibleForTesting
    public GestureClickListener clickListener;
    @VisibleForTesting
    public final float touchSlop;
    @VisibleForTesting
    public long downTime;
    @VisibleForTesting
    public float downX;
    @VisibleForTesting
    public float downY;
    @VisibleForTesting
    public boolean clickPending;
    @VisibleForTesting
    public boolean capturingGesture;

    public static ClickDetector newInstance(Context context) {
        return new ClickDetector(context);
    }

    public ClickDetector(Context context) {
        ViewConfiguration vc = ViewConfiguration.get(context);
        // Device-scaled touch slop in pixels. Movement beyond it on either axis cancels the
        // pending click.
        touchSlop = vc.getScaledTouchSlop();
        init();
    }

    public void init() {
        clickListener = null;
        reset();
    }

    /**
     * @return whether this click detector is currently trying to detect a click.
     */
    public boolean isCapturingGesture() {
        return capturingGesture;
    }

    /**
     * Handles motion events for click handling.
     *
     * @param ev {@link MotionEvent} to process
     * @return true if this class handles the event
     */
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                capturingGesture = true;
                // A down always starts a fresh gesture. Its time and position are the reference
                // for the slop and duration checks.
                clickPending = true;
                downTime = ev.getEventTime();
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_CANCEL:
                capturingGesture = false;
                clickPending = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Each axis is tested on its own. With slop 8, moving 6 on x and 6 on y keeps the
                // click pending.
                if (Math.abs(ev.getX() - downX) > touchSlop
                        || Math.abs(ev.getY() - downY) > touchSlop) {
                    clickPending = false;
                }
                break;
            case MotionEvent.ACTION_UP:
                capturingGesture = false;

                // Checked again on up, because the finger can end outside the slop with no move
                // event delivered after crossing it.
                if (Math.abs(ev.getX() - downX) > touchSlop
                        || Math.abs(ev.getY() - downY) > touchSlop) {
                    clickPending = false;
                }

                if (clickPending) {
                    long clickDuration = ev.getEventTime() - downTime;
                    // A press held past the long-press timeout is not a click. Without a listener
                    // the click is detected but dropped, and onClick's result is ignored.
                    if (clickDuration <= ViewConfiguration.getLongPressTimeout()
                            && clickListener != null) {
                        clickListener.onClick();
                    }
                }
                clickPending = false;
                break;
            default:
                // Other actions are ignored.
        }
        // Always true, so every event is claimed, including ignored actions.
        return true;
    }

    /**
     * Resets this click detector's tracking of the current touch event.
     */
    public void reset() {
        capturingGesture = false;
        clickPending = false;
    }

    /**
     * Sets a {@link GestureClickListener} to be notified when click is detected.
     *
     * @param listener the listener to notify with click events.
     */
    public void setClickListener(GestureClickListener listener) {
        clickListener = listener;
    }

    /** A listener that will be notified when a click has occurred. */
    public interface GestureClickListener {
        /**
         * Fired when a click was detected.
         */
        boolean onClick();
    }
}
