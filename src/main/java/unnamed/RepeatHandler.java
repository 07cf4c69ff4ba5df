/*
 * Runs the repeat loop for CountButtonController on the given looper. Messages 1 and -1 call the
 * counting listener with true or false and re-post themselves after the key repeat delay while the
 * controller's long press stays active. Messages 2 and -2 report the end of an increment or
 * decrement repeat to the optional secondary listener.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.ViewConfiguration;

public class RepeatHandler extends Handler {
    public final CountButtonController controller;
    public final CountButtonController.CountingListener listener;
    public final CountButtonController.SecondaryCountingListener secondaryListener;

    public RepeatHandler(CountButtonController controller, Looper looper, CountButtonController.CountingListener listener, CountButtonController.SecondaryCountingListener secondaryListener) {
        super(looper);
        this.controller = controller;
        this.listener = listener;
        this.secondaryListener = secondaryListener;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            // End messages reach only the secondary listener and are dropped when it is null.
            case -2:
                if (secondaryListener != null) {
                    secondaryListener.counting(false);
                    break;
                }
                break;
            case -1:
                // A step runs only while the press is active. It re-posts itself after the platform
                // key repeat delay, so the listener fires once per repeat interval.
                if (CountButtonController.isLongPressActive(controller)) {
                    listener.counting(false);
                    // Clearing pending 1 steps keeps a stale increment from running inside this
                    // decrement loop.
                    CountButtonController.getHandler2(controller).removeMessages(1);
                    CountButtonController.getHandler2(controller).sendEmptyMessageDelayed(-1, ViewConfiguration.getKeyRepeatDelay());
                    break;
                }
                break;
            case 1:
                // Example: after the long click sends 1, the listener gets true, then gets it
                // again every getKeyRepeatDelay() ms until the press ends.
                if (CountButtonController.isLongPressActive(controller)) {
                    listener.counting(true);
                    CountButtonController.getHandler2(controller).removeMessages(-1);
                    CountButtonController.getHandler2(controller).sendEmptyMessageDelayed(1, ViewConfiguration.getKeyRepeatDelay());
                    break;
                }
                break;
            case 2:
                if (secondaryListener != null) {
                    secondaryListener.counting(true);
                    break;
                }
                break;
        }
    }
}
