/*
 * Drives long-press auto-repeat for a minus and a plus button. A long click sets the shared
 * longPressActive flag and sends the first step (-1 for minus, 1 for plus) to a RepeatHandler,
 * which keeps re-posting it while the flag holds. Lifting or cancelling the touch clears the flag,
 * drops pending steps and, if a repeat was running, sends an end message (-2 or 2). The handler is
 * built only once the posted initHandler runs, and events before that do nothing.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

public class CountButtonController {
    /**
     * Held weakly, so the controller does not keep the parent view reachable; get() may then
     * return null.
     */
    public WeakReference<View> viewRef;
    /**
     * Stays null until initHandler runs, and every listener returns false without acting while it
     * is null.
     */
    public Handler handler;
    /**
     * RepeatHandler reads this through isLongPressActive, and repeat steps continue only while it
     * is true.
     */
    public boolean longPressActive;

    @SuppressLint("ClickableViewAccessibility")
    public CountButtonController(@NonNull View parent, @NonNull View minusBtn, @NonNull View plusBtn, @NonNull final CountingListener listener
            , @Nullable final SecondaryCountingListener secondaryCountingListener) {
        try {
            viewRef = new WeakReference<>(parent);
            // Posting defers handler creation until the view can run posted work, because
            // initHandler reads the view's own handler.
            viewRef.get().post(() -> initHandler(listener, secondaryCountingListener));

            minusBtn.setOnLongClickListener(v -> onDecrementLongClick(v));
            minusBtn.setOnTouchListener((v, e) -> onDecrementTouch(v, e));

            plusBtn.setOnLongClickListener(v -> onIncrementLongClick(v));
            plusBtn.setOnTouchListener((v, e) -> onIncrementTouch(v, e));
        } catch (Exception ignored) { }
    }

    /**
     * Static accessors let RepeatHandler read the flag and the handler.
     */
    public static boolean isLongPressActive(CountButtonController controller) {
        return controller.longPressActive;
    }

    public static Handler getHandler2(CountButtonController controller) {
        return controller.handler;
    }

    private void initHandler(CountingListener listener, SecondaryCountingListener secondaryCountingListener) {
        try {
            // The handler uses the parent view's looper, so every step runs on that view's thread.
            handler = new RepeatHandler(this, viewRef.get().getHandler().getLooper(), listener, secondaryCountingListener);
        } catch (Exception ignored) { }
    }

    private boolean onDecrementLongClick(View v) {
        if (handler == null) {
            return false;
        }

        // Clearing pending increment steps first keeps both directions from repeating at once.
        handler.removeMessages(1);
        longPressActive = true;
        handler.sendEmptyMessage(-1);

        return true;
    }

    private boolean onDecrementTouch(View v, MotionEvent e) {
        if (handler == null) {
            return false;
        }

        // Example: ACTION_UP after a long press sends -2 and stops the -1 loop; a plain tap only
        // clears the flag.
        switch (e.getAction()) {
            case MotionEvent.ACTION_UP: // 1
            case MotionEvent.ACTION_CANCEL: // 3
            case MotionEvent.ACTION_POINTER_UP: // 6
                if (longPressActive) {
                    handler.sendEmptyMessage(-2);
                }
                longPressActive = false;
                handler.removeMessages(-1);
        }

        // Returning false leaves the touch to the view, so its long-click detection still runs.
        return false;
    }

    private boolean onIncrementLongClick(View v) {
        if (handler == null) {
            return false;
        }

        // This mirrors the decrement path with opposite codes, clearing pending -1 steps and
        // starting the 1 loop.
        handler.removeMessages(-1);
        longPressActive = true;
        handler.sendEmptyMessage(1);

        return true;
    }

    private boolean onIncrementTouch(View v, MotionEvent e) {
        if (handler == null) {
            return false;
        }

        switch (e.getAction()) {
            case MotionEvent.ACTION_UP: // 1
            case MotionEvent.ACTION_CANCEL: // 3
            case MotionEvent.ACTION_POINTER_UP: // 6
                if (longPressActive) {
                    // A message of 2 marks the end of an increment repeat.
                    handler.sendEmptyMessage(2);
                }

                longPressActive = false;
                handler.removeMessages(1);
        }

        return false;
    }

    /**
     * Called on each repeat step, with true for an increment and false for a decrement.
     */
    public interface CountingListener {
        void counting(boolean appear);
    }

    /**
     * Called once when a repeat ends, with true after an increment and false after a decrement.
     */
    public interface SecondaryCountingListener {
        void counting(boolean appear);
    }
}
