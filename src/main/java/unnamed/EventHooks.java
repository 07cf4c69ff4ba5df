package unnamed;

/**
 * Four static lifecycle hooks taking a LifecycleHost; every body is empty, so calls do nothing.
 */
public final class EventHooks {
    public static void onPause(LifecycleHost lifecycleOwner) {
    }

    public static void onStart(LifecycleHost lifecycleOwner) {
    }

    public static void onStop(LifecycleHost lifecycleOwner) {
    }

    public static void onResume(LifecycleHost lifecycleOwner) {
    }
}
