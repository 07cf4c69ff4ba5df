/*
 * A process-wide queue. getInstance creates the single instance lazily under the class lock,
 * addJob appends under the instance lock, and doOnCreateJob drains the queue.
 */
package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Work that has to wait for the main activity: jobs queued here run once, in the order they were
 * added, when MainActivity.onCreate calls doOnCreateJob, and are then dropped.
 */
public final class OnCreateJobManager {
    private static OnCreateJobManager sInstance;

    /** One piece of deferred work; it gets the activity that was created. */
    public interface OnCreateJob {
        void run(Activity activity);
    }

    private final List<OnCreateJob> jobs = new ArrayList<>();

    public static synchronized OnCreateJobManager getInstance() {
        if (sInstance == null) {
            sInstance = new OnCreateJobManager();
        }
        return sInstance;
    }

    public synchronized void addJob(OnCreateJob job) {
        // Null jobs are dropped, so the loop never needs a null check.
        if (job != null) {
            jobs.add(job);
        }
    }

    public void doOnCreateJob(Activity activity) {
        List<OnCreateJob> pending;
        synchronized (this) {
            // The queue is copied and cleared under the lock and the jobs run outside it. This
            // lets a job call addJob without deadlock; such a job then waits for the next
            // doOnCreateJob.
            pending = new ArrayList<>(jobs);
            jobs.clear();
        }
        for (OnCreateJob job : pending) {
            job.run(activity);
        }
    }
}
