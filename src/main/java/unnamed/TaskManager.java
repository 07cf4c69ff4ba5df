package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Runs BaseTasks on worker threads. A task's doTask runs on a worker; its completion or exception
 * callback comes back on the main thread when the task was built there, else on the worker.
 */
public final class TaskManager {
    private static TaskManager sInstance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<BaseTask, Future<?>> runningTasks = new ConcurrentHashMap<>();
    private ExecutorService executor;

    public static synchronized TaskManager getInstance() {
        if (sInstance == null) {
            sInstance = new TaskManager();
        }
        return sInstance;
    }

    public synchronized void init() {
        if (executor == null || executor.isShutdown()) {
            executor = Executors.newCachedThreadPool();
        }
    }

    public void requestTask(BaseTask task) {
        init();
        runningTasks.put(task, executor.submit(task));
    }

    /**
     * Called on the worker thread by BaseTask.run.
     */
    public void doExecuteTask(final BaseTask task) {
        try {
            task.doTask();
        } catch (Exception e) {
            task.setTaskStatus(BaseTask.EXECUTE_TASK_ERROR);
        }
        runningTasks.remove(task);
        Runnable done = new Runnable() {
            @Override
            public void run() {
                if (task.getTaskStatus() == BaseTask.EXECUTE_TASK_ERROR) {
                    task.onTaskException();
                } else {
                    task.onTaskCompleted(task);
                }
            }
        };
        if (task.isMainThread()) {
            mainHandler.post(done);
        } else {
            done.run();
        }
    }

    public void removeExcuteTask(BaseTask task) {
        Future<?> future = runningTasks.remove(task);
        if (future != null) {
            future.cancel(true);
        }
    }

    public synchronized void doDestroy() {
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
        runningTasks.clear();
    }
}
