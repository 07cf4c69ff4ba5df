/*
 * Process-wide singleton that shows a text message in a PopupWindow and hides it after a timeout.
 * Each showToast overload fills in defaults and ends in the five-argument one. That method arms a
 * Timer and posts showPopup to the main thread, and the timer later posts a dismiss there. A new
 * message cancels the pending hide and dismisses the current popup, so only the latest message and
 * its timeout apply.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.StringRes;

import java.util.Timer;
import java.util.TimerTask;

public class ToastManager {
    public final static long DEFAULT_TIMEOUT = 3000;
    public static volatile ToastManager instance;
    /**
     * Created only in getInstance, so getInstance must run before any showToast call posts through
     * it.
     */
    public static Handler mainHandler;
    public long durationMs = DEFAULT_TIMEOUT;
    public TimerTask hideTask;
    public Timer hideTimer;

    public PopupWindow popupWindow;
    public TextView toastText;

    public static ToastManager getInstance() {
        if (instance == null) {
            synchronized (ToastManager.class) {
                if (instance == null) {
                    instance = new ToastManager();
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }

        return instance;
    }

    /**
     * The TimerTask fires on the Timer's own thread, so the dismiss is posted to the main thread.
     * It dismisses whichever popup is current when it runs.
     */
    public final void scheduleHide() {
        if (hideTask != null) hideTask.cancel();
        if (hideTimer != null) hideTimer.cancel();

        hideTask = new TimerTask() {
            @Override
            public void run() {
                if (popupWindow != null) {
                    mainHandler.post(this::dismissPopup);
                }
            }

            private void dismissPopup() {
                popupWindow.dismiss();
            }
        };
        hideTimer = new Timer();
        hideTimer.schedule(hideTask, durationMs);
    }

    public void showToast(Context context, @StringRes int resId, long duration) {
        showToast(context, context.getString(resId), duration);
    }

    public void showToast(Context context, String message, long duration) {
        showToast(context, message, duration, 0);
    }

    public void showToast(Context context, String message, long duration, int marginBottomDp) {
        showToast(context, message, duration, Gravity.BOTTOM | Gravity.CENTER, marginBottomDp);
    }

    private void showPopup(Context context, String message, int gravity, int px) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(LayoutIds.custom_toast_msg, null);

        toastText = popupView.findViewById(ViewIds.TextView_toast_design);
        toastText.setText(message);

        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Not touchable, so touches go to the window beneath while the message shows.
        popupWindow.setTouchable(false);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setAnimationStyle(StyleRes2.ssg_toast);

        if (popupView.getContext() != null) {
            try {
                // With the default bottom gravity, px is the vertical offset from the bottom edge;
                // showToast without a margin passes 0.
                popupWindow.showAtLocation(popupView, gravity, 0, px);
                AccessibilityUtils.sendAccessibilityEvent(context, message);
            } catch (Exception e) {
            }
        }
    }

    public void showToast(Context context, String message, long duration, int gravity, int px) {
        if (StringUtils3.isEmpty(message)) return;

        // Example: a duration of 2000 hides the popup about 2000 ms after this call, since the
        // timer starts before the popup is posted.
        this.durationMs = duration;
        this.scheduleHide();

        mainHandler.post(() -> showPopup(context, message, gravity, px));
    }
}
