/*
 * Shows a toast whose view is a padded text view with the given background color, text color and
 * content gravity. The work is posted to the main looper, so callers on any thread may use it, and
 * the call returns before the toast appears. The shorter overload uses START|TOP gravity.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

public class ToastUtils {
    public static void showCustomToast(Context context, String message, int duration, int backgroundColor, int TextColorId) {
        showCustomToast(context, message, duration, backgroundColor, TextColorId, Gravity.START|Gravity.TOP);
    }
    public static void showCustomToast(Context context, String message, int duration, int backgroundColor, int textColor, int contentGravity) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                AppCompatTextView toastTextView = new AppCompatTextView(context);
                // setPadding takes pixels, so 60 is not scaled for screen density.
                toastTextView.setPadding(60, 60, 60, 60);
                toastTextView.setBackgroundColor(backgroundColor);
                toastTextView.setTextColor(textColor);
                toastTextView.setText(message);
                toastTextView.setGravity(contentGravity);

                // makeText supplies the duration; its default view is then replaced by
                // toastTextView.
                Toast toast = Toast.makeText(context, message, duration);
                toast.setView(toastTextView);
                toast.show();
            }
        });
    }

}
