/*
 * Runs task through a continuation. If task is canceled, zzc is called on wmd.b(taskSource).
 * Otherwise wmd.a(taskSource).then(task) runs, and its result goes to zzb, or its exception to
 * zza, on that same target.
 */
package unnamed;

public final class TaskRunnable implements Runnable {
    public final vlb task;
    public final wmd taskSource;

    public TaskRunnable(wmd taskSource, vlb task) {
        this.taskSource = taskSource;
        this.task = task;
    }

    @Override
    public final void run() {
        Object result;
        if (this.task.isCanceled()) {
            wmd.b(this.taskSource).zzc();
            return;
        }
        try {
            result = wmd.a(this.taskSource).then(this.task);
        } catch (mh9 e) {
            // An mh9 that wraps an Exception reports the cause; if the cause is not an Exception,
            // or there is none, the mh9 itself is reported.
            if (e.getCause() instanceof Exception) {
                wmd.b(this.taskSource).zza((Exception) e.getCause());
                return;
            } else {
                wmd.b(this.taskSource).zza(e);
                return;
            }
        } catch (Exception e2) {
            wmd.b(this.taskSource).zza(e2);
            return;
        }
        wmd.b(this.taskSource).zzb(result);
    }
}
