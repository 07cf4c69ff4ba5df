/*
 * Dialog click handler that starts a resolution for an Activity, a Fragment or a
 * LifecycleFragment. Each case has its own subclass, picked by one of the factory methods. A click
 * calls startResolution and then dismisses the dialog in every case.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class IntentResolutionListener implements DialogInterface.OnClickListener {

    public static IntentResolutionListener createForActivity(Activity activity, @Nullable Intent intent, int requestCode) {
        return new f7d(intent, activity, requestCode);
    }

    public static IntentResolutionListener createForFragment(@NonNull Fragment fragment, @Nullable Intent intent, int requestCode) {
        return new y6d(intent, fragment, requestCode);
    }

    public static IntentResolutionListener createForFragmentActivity(@NonNull LifecycleFragment lifecycleFragment, @Nullable Intent intent, int requestCode) {
        return new l7d(intent, lifecycleFragment, 2);
    }

    public abstract void startResolution();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // startResolution may throw ActivityNotFoundException; it is caught here so the click
        // handler does not rethrow it, and the finally block still closes the dialog.
        try {
            this.startResolution();
        } catch (ActivityNotFoundException e) {
            if (Build.FINGERPRINT.contains("generic")) {
                "Failed to start resolution intent."
                        .concat(" This may occur when resolving Google Play services connection issues on emulators with Google APIs but not Google Play Store.");
            }
        } finally {
            dialog.dismiss();
        }

    }
}
