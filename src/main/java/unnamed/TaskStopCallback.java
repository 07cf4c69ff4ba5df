/*
 * Ties pending ResultListener tasks to an activity's lifecycle through its lifecycle fragment.
 * getOrCreate reuses the callback registered under "TaskOnStopCallback", or else creates one that
 * registers itself. addTask records tasks by weak reference. onStop stops every task that is still
 * reachable and empties the list.
 */
package unnamed;

import android.app.Activity;

import androidx.annotation.MainThread;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class TaskStopCallback extends LifecycleCallback {

    /**
     * Weak references keep this list from holding tasks alive; entries whose listener has been
     * collected are skipped in onStop.
     */
    public final List<WeakReference<ResultListener<?>>> pendingTasks =
            new ArrayList<>();

    public TaskStopCallback(CallbackFragment mFragment) {
        super(mFragment);
        // Registering in the constructor lets a later getOrCreate on the same activity find this
        // instance instead of making another.
        mLifecycleFragment.addCallback("TaskOnStopCallback", this);
    }

    public static TaskStopCallback getOrCreate(Activity activity) {
        CallbackFragment fragment = LifecycleCallback.getFragment(activity);
        TaskStopCallback callback = fragment.getCallbackOrNull("TaskOnStopCallback", TaskStopCallback.class);

        if (callback == null) {
            callback = new TaskStopCallback(fragment);
        }
        return callback;
    }

    @Override
    @MainThread
    public final void onStop() {
        // Uses the same lock as addTask, so a task added from another thread cannot change the
        // list while it is being iterated.
        synchronized (pendingTasks) {
            for (WeakReference<ResultListener<?>> ref : pendingTasks) {
                ResultListener<?> task = ref.get();
                if (task != null) {
                    task.stop();
                }
            }
            // After onStop the list is empty, so a task must be added again to be stopped by a
            // later onStop.
            pendingTasks.clear();
        }
    }

    public final <T> void addTask(ResultListener<T> task) {
        synchronized (pendingTasks) {
            pendingTasks.add(new WeakReference<>(task));
        }
    }
}
