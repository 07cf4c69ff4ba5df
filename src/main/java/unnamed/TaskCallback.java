package unnamed;

/**
 * What a task is told when TaskManager has run it: completed, or failed with an exception.
 */
public interface TaskCallback {
    void onTaskException();

    void onTaskCompleted(BaseTask task);
}
