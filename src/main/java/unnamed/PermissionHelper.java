package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * Base for requesting runtime permissions from an Activity or Fragment; the factories pick the
 * implementation by API level and host type.
 */
public abstract class PermissionHelper<T> {
    public T host;

    /**
     * @param host Activity or Fragment instance in which you want to request permissions
     */
    public PermissionHelper(@NonNull T host) {
        this.host = host;
    }

    /**
     * Returns a helper instance for the specified Activity.
     *
     * @param activity Activity in which you want to request permissions
     * @return PermissionHelper instance for the specified Activity
     */
    @NonNull
    public static PermissionHelper<? extends Activity> newInstance(Activity activity) {
        // Before API 23 (M) permissions are granted at install, so every host type gets a b76
        // there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return new b76<>(activity);
        } else {
            // AppCompatActivity is tested before the plain Activity fallback because it is itself
            // an Activity.
            if (activity instanceof AppCompatActivity) {
                return new rp((AppCompatActivity) activity);
            } else {
                return new d7(activity);
            }
        }
    }

    /**
     * Returns a helper instance for the specified Fragment.
     *
     * @param fragment Fragment in which you want to request permissions
     * @return PermissionHelper instance for the specified Fragment
     */
    @NonNull
    public static PermissionHelper<Fragment> newInstance(Fragment fragment) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return new b76<>(fragment);
        } else {
            return new fva(fragment);
        }
    }

    /**
     * Returns a helper instance for the specified {@link android.app.Fragment}.
     *
     * @param fragment Fragment in which you want to request permissions
     * @return PermissionHelper instance for the specified Fragment
     */
    @NonNull
    public static PermissionHelper<android.app.Fragment> newInstance(android.app.Fragment fragment) {
        // Platform android.app.Fragment, kept apart from the AndroidX Fragment overload above.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return new b76<>(fragment);
        } else {
            return new sl3(fragment);
        }
    }

    /**
     * Returns Context.
     *
     * @return android.content.Context of {@link #getHost()}
     */
    public abstract Context getContext();

    /**
     * Returns Activity or Fragment instance in which you want to request permissions.
     *
     * @return Object of type <T>
     */
    @NonNull
    public T getHost() {
        return host;
    }

    /**
     * Request permissions. Delegates to {@link #directRequestPermissions(int, String...)}.
     *
     * @param requestCode The request code passed in requestPermissions(android.app.Activity,
     * String[], int).
     * @param permissions The requested permissions. Must be non-null and not empty.
     * @see #directRequestPermissions(int, String...)
     */
    public void requestPermissions(int requestCode, @NonNull String... permissions) {
        // Subclasses may override this to add steps before the request; by default it goes
        // straight through.
        directRequestPermissions(requestCode, permissions);
    }

    /**
     * Request permissions.
     *
     * @param requestCode The request code passed in requestPermissions(android.app.Activity,
     * String[], int).
     * @param permissions The requested permissions. Must be non-null and not empty.
     */
    public abstract void directRequestPermissions(int requestCode,
            @NonNull String... permissions);
}
