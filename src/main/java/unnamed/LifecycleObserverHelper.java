/*
 * Offers static no-op versions of each DefaultLifecycleObserver callback. Each method takes the
 * observer as its first argument plus the owner, and does nothing for create, start, resume,
 * pause, stop or destroy.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleObserverHelper {

    public LifecycleObserverHelper() {}

    public static void onCreate(DefaultLifecycleObserver _this, @NonNull LifecycleOwner owner) {}

    public static void onStart(DefaultLifecycleObserver _this, @NonNull LifecycleOwner owner) {}

    public static void onResume(DefaultLifecycleObserver _this, @NonNull LifecycleOwner owner) {}

    public static void onPause(DefaultLifecycleObserver _this, @NonNull LifecycleOwner owner) {}

    public static void onStop(DefaultLifecycleObserver _this, @NonNull LifecycleOwner owner) {}

    public static void onDestroy(DefaultLifecycleObserver _this, @NonNull LifecycleOwner owner) {}

}
