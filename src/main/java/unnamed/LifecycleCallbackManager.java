/*
 * Lets callers listen to activity lifecycle events of the whole application through a simple
 * abstract class. Each registerCallbacks call wraps the listener in a new platform
 * ActivityLifecycleCallbacks that forwards all seven events, registers it with the Application and
 * records it in the registry's set. resetCallbacks later unregisters every recorded wrapper from
 * the same Application.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.app.Application.ActivityLifecycleCallbacks;
import android.content.Context;
import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

public class LifecycleCallbackManager {
    public final CallbackRegistry registry;

    public LifecycleCallbackManager(Context context) {
        // The application context must be an Application, otherwise this cast throws
        // ClassCastException in the constructor.
        Application application = (Application) context.getApplicationContext();
        this.registry = new CallbackRegistry(application);
    }

    /**
     * Returns true once the wrapper is registered; registering the same listener twice creates two
     * wrappers, so that listener then receives every event twice.
     */
    public boolean registerCallbacks(LifecycleCallbacks callbacks) {
        if (registry != null) {
            return CallbackRegistry.registerIn(registry, callbacks);
        }
        return false;
    }

    public void resetCallbacks() {
        if (registry != null) {
            CallbackRegistry.resetIn(registry);
        }
    }

    public static class CallbackRegistry {

        public final Application application;
        /**
         * Keeps the wrappers rather than the listeners, because unregistering needs the exact
         * object that was handed to the Application.
         */
        public final Set<ActivityLifecycleCallbacks> callbacks = new HashSet<>();

        public CallbackRegistry(Application application) {
            this.application = application;
        }

        public static void resetIn(CallbackRegistry registry) {
            registry.unregisterAll();
        }

        public static boolean registerIn(CallbackRegistry registry, LifecycleCallbacks callbacks) {
            return registry.addCallbacks(callbacks);
        }

        public final void unregisterAll() {
            for (ActivityLifecycleCallbacks callbacks : callbacks) {
                application.unregisterActivityLifecycleCallbacks(callbacks);
            }
        }

        public final boolean addCallbacks(final LifecycleCallbacks listener) {
            // A null application makes registration a no-op that returns false.
            if (application != null) {
                // A fresh wrapper is created per call, so each registration has its own identity
                // for later removal.
                ActivityLifecycleCallbacks callback = new ActivityLifecycleCallbacks() {

                    @Override
                    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                        listener.onActivityCreated(activity, savedInstanceState);
                    }

                    @Override
                    public void onActivityStarted(Activity activity) {
                        listener.onActivityStarted(activity);
                    }

                    @Override
                    public void onActivityResumed(Activity activity) {
                        listener.onActivityResumed(activity);
                    }

                    @Override
                    public void onActivityPaused(Activity activity) {
                        listener.onActivityPaused(activity);
                    }

                    @Override
                    public void onActivityStopped(Activity activity) {
                        listener.onActivityStopped(activity);
                    }

                    @Override
                    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                        listener.onActivitySaveInstanceState(activity, outState);
                    }

                    @Override
                    public void onActivityDestroyed(Activity activity) {
                        listener.onActivityDestroyed(activity);
                    }
                };
                // Registration comes before recording, so if registerActivityLifecycleCallbacks
                // throws, nothing is added to the set.
                application.registerActivityLifecycleCallbacks(callback);
                callbacks.add(callback);
                return true;
            }
            return false;
        }

    }

    /**
     * Every hook has an empty body, so subclasses override only the events they need and ignore
     * the rest.
     */
    public static abstract class LifecycleCallbacks {

        public void onActivityStopped(Activity activity) { }
        public void onActivityStarted(Activity activity) { }
        public void onActivityResumed(Activity activity) { }
        public void onActivityPaused(Activity activity) { }
        public void onActivityDestroyed(Activity activity) { }
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
    }

}
